/*
 * Checks the teacher's menu page: the view title and, for each of eight menu items, its label
 * text, tooltip text, enabled state and link target. Every test builds its own Tea_Menu_Page,
 * reads one value from it, and passes that value, an expected value and a key string to Check.
 * Methods run in the fixed order of their @Order values, 1 to 33. Each method is a JUnit test
 * template that TestTemplateProvider runs once. No fields are shared between the tests.
 */
package uis.test_templates;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.TestTemplate;
import org.junit.jupiter.api.extension.ExtendWith;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.test_utils.Check;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@ExtendWith(TestTemplateProvider.class)
public class TS_A_13_T{


    // #########################################################
    // ##########  Title element  ##########
    // #########################################################

    @Order(1)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.01.01: Title - text")
    void Title_text(){
        // Title_text is package-private while the rest are public; JUnit runs both. A fresh page
        // object per test means no test depends on an object left by an earlier one.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getTitleText();
        // Verify
        Check.checkText(actual, "Teacher's View", "tea.view.title");
    }


    // #########################################################
    // ##########  Menu #2, Overview item  ##########
    // #########################################################

    @Order(2)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.02.01: menu item <Overview> - text")
    public void Overview_text(){
        // The key "tea.menu.overview" is shared by all four Overview checks, so a failure is
        // reported against the item, not the kind of check.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getOverviewLinkText();
        // Verify
        Check.checkText(actual, "Overview", "tea.menu.overview");
    }


    /**
     * The expected tooltip is the label followed by " tooltip", the pattern used by every tooltip
     * test in this class; the title has no tooltip test.
     */
    @Order(3)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.02.02: menu item <Overview> - tooltip")
    public void Overview_tooltip(){
        // The tooltip reuses the label's key rather than having a tooltip-specific one.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getOverviewLinkTooltipText();
        // Verify
        Check.checkText(actual, "Overview tooltip", "tea.menu.overview");
    }


    /**
     * Enabled checks carry CRITICAL and SMOKE, so a run filtered on SMOKE covers them together
     * with the link checks.
     */
    @Order(4)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.02.03: menu item <Overview> - enabled")
    public void Overview_enabled(){
        // The page returns a boolean here, and checkIsEnabled takes no expected value, only the
        // key.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isOverviewLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.overview");
    }


    /**
     * LINK appears only on the fourth test of each item, so link checks can be selected or
     * excluded together by tag.
     */
    @Order(5)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.02.04: menu item <Overview> - link")
    public void Overview_link(){
        // The link target goes through the same checkText as labels, but its expected value comes
        // from a Url constant instead of a literal, so a changed route is edited in Url, not here.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getOverviewLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_OVERVIEW, "tea.menu.overview");
    }


    // #########################################################
    // ##########  Menu #3, My Subjects item  ##########
    // #########################################################

    @Order(6)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.03.01: menu item <MySubjects> - text")
    public void MySubjects_text(){
        // Order values follow 4N-6 for item N's text test: My Subjects is item 3, so 4*3-6 = 6,
        // matching TC.A.13.03.01.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getMySubjectsLinkText();
        // Verify
        Check.checkText(actual, "My Subjects", "tea.menu.mySubjects");
    }


    /**
     * The tooltip check for item 3 sits at Order 7, one after its text check.
     */
    @Order(7)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.03.02: menu item <MySubjects> - tooltip")
    public void MySubjects_tooltip(){
        // The expected "My Subjects tooltip" is the text-check literal plus " tooltip".
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getMySubjectsLinkTooltipText();
        // Verify
        Check.checkText(actual, "My Subjects tooltip", "tea.menu.mySubjects");
    }


    /**
     * Item 3's enabled check is at Order 8 and is tagged SMOKE like every other enabled check.
     */
    @Order(8)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.03.03: menu item <MySubjects> - enabled")
    public void MySubjects_enabled(){
        // The key "tea.menu.mySubjects" matches the one passed by the other three My Subjects
        // tests.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isMySubjectsLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.mySubjects");
    }


    /**
     * This link check is the last of item 3's four tests: Order 9 = 4*3-3.
     */
    @Order(9)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.03.04: menu item <MySubjects> - link")
    public void MySubjects_link(){
        // The expected value is Url.URL_TEA_MYSUBJECTS, so this check fails if the menu points
        // anywhere else.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getMySubjectsLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_MYSUBJECTS, "tea.menu.mySubjects");
    }


    // #########################################################
    // ##########  Menu #4, My Exam Dates item  ##########
    // #########################################################

    @Order(10)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.04.01: menu item <MyExamDates> - text")
    public void MyExamDates_text(){
        // Item 4: 4*4-6 = 10, matching Order 10 and TC.A.13.04.01.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getMyExamDatesLinkText();
        // Verify
        Check.checkText(actual, "My Exam Dates", "tea.menu.myExamDates");
    }


    /**
     * As with every tooltip check, it is tagged MINOR, so a run filtered by severity can leave it
     * out.
     */
    @Order(11)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.04.02: menu item <MyExamDates> - tooltip")
    public void MyExamDates_tooltip(){
        // The tooltip is read through its own getter, separate from the label getter.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getMyExamDatesLinkTooltipText();
        // Verify
        Check.checkText(actual, "My Exam Dates tooltip", "tea.menu.myExamDates");
    }


    /**
     * Order 12 places this check after the text and tooltip of the same item.
     */
    @Order(12)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.04.03: menu item <MyExamDates> - enabled")
    public void MyExamDates_enabled(){
        // The key "tea.menu.myExamDates" ties this result to item 4.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isMyExamDatesLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.myExamDates");
    }


    /**
     * Link check for item 4, Order 13 = 4*4-3.
     */
    @Order(13)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.04.04: menu item <MyExamDates> - link")
    public void MyExamDates_link(){
        // The expected value is Url.URL_TEA_MYEXAMDATES.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getMyExamDatesLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_MYEXAMDATES, "tea.menu.myExamDates");
    }


    // #########################################################
    // ##########  Menu #5, New Exam Dates item  ##########
    // #########################################################

    @Order(14)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.05.01: menu item <NewExamDates> - text")
    public void NewExamDates_text(){
        // Item 5: 4*5-6 = 14, matching TC.A.13.05.01.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getNewExamDatesLinkText();
        // Verify
        Check.checkText(actual, "New Exam Dates", "tea.menu.newExamDates");
    }


    /**
     * The tooltip for item 5 follows the same label-plus-suffix pattern.
     */
    @Order(15)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.05.02: menu item <NewExamDates> - tooltip")
    public void NewExamDates_tooltip(){
        // The actual value comes from getNewExamDatesLinkTooltipText, not from the label getter.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getNewExamDatesLinkTooltipText();
        // Verify
        Check.checkText(actual, "New Exam Dates tooltip", "tea.menu.newExamDates");
    }


    /**
     * A CRITICAL enabled check, at Order 16.
     */
    @Order(16)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.05.03: menu item <NewExamDates> - enabled")
    public void NewExamDates_enabled(){
        // The key "tea.menu.newExamDates" is shared by the four New Exam Dates tests.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isNewExamDatesLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.newExamDates");
    }


    /**
     * Link check for item 5, Order 17 = 4*5-3.
     */
    @Order(17)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.05.04: menu item <NewExamDates> - link")
    public void NewExamDates_link(){
        // The expected value is Url.URL_TEA_NEWEXAMDATES.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getNewExamDatesLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_NEWEXAMDATES, "tea.menu.newExamDates");
    }


    // #########################################################
    // ##########  Menu #6, Set Evaluation item  ##########
    // #########################################################

    @Order(18)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.06.01: menu item <Set Evaluation> - text")
    public void SetEval_text(){
        // Item 6: 4*6-6 = 18; the method names shorten the label to SetEval, but the expected text
        // is the full "Set Evaluation".
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getSetEvalLinkText();
        // Verify
        Check.checkText(actual, "Set Evaluation", "tea.menu.setEvaluation");
    }


    /**
     * The tooltip literal uses the full label, not the shortened method name.
     */
    @Order(19)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.06.02: menu item <Set Evaluation> - tooltip")
    public void SetEval_tooltip(){
        // The key is "tea.menu.setEvaluation", spelled out in full, unlike the method names.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getSetEvalLinkTooltipText();
        // Verify
        Check.checkText(actual, "Set Evaluation tooltip", "tea.menu.setEvaluation");
    }


    /**
     * Enabled check for item 6 at Order 20.
     */
    @Order(20)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.06.03: menu item <Set Evaluation> - enabled")
    public void SetEval_enabled(){
        // isSetEvalLinkEnabled supplies the boolean that checkIsEnabled receives.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isSetEvalLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.setEvaluation");
    }


    /**
     * Link check for item 6, Order 21 = 4*6-3.
     */
    @Order(21)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.06.04: menu item <Set Evaluation> - link")
    public void SetEval_link(){
        // The expected value is Url.URL_TEA_SETEVAL.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getSetEvalLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_SETEVAL, "tea.menu.setEvaluation");
    }


    // #########################################################
    // ##########  Menu #7, Evaluation Table item  ##########
    // #########################################################

    @Order(22)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.07.01: menu item <Evaluation Table> - text")
    public void EvalTable_text(){
        // Item 7: 4*7-6 = 22; EvalTable is the shortened method-name form of "Evaluation Table".
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getEvalTableLinkText();
        // Verify
        Check.checkText(actual, "Evaluation Table", "tea.menu.evaluationTable");
    }


    /**
     * The tooltip check for item 7 is at Order 23.
     */
    @Order(23)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.07.02: menu item <Evaluation Table> - tooltip")
    public void EvalTable_tooltip(){
        // The expected "Evaluation Table tooltip" is again the text literal plus the suffix.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getEvalTableLinkTooltipText();
        // Verify
        Check.checkText(actual, "Evaluation Table tooltip", "tea.menu.evaluationTable");
    }


    /**
     * Enabled check for item 7 at Order 24.
     */
    @Order(24)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.07.03: menu item <Evaluation Table> - enabled")
    public void EvalTable_enabled(){
        // The key "tea.menu.evaluationTable" matches the other three item-7 tests.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isEvalTableLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.evaluationTable");
    }


    /**
     * Link check for item 7, Order 25 = 4*7-3.
     */
    @Order(25)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.07.04: menu item <Evaluation Table> - link")
    public void EvalTable_link(){
        // The expected value is Url.URL_TEA_EVALTABLE.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getEvalTableLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_EVALTABLE, "tea.menu.evaluationTable");
    }


    // #########################################################
    // ##########  Menu #8, Others' Subjects item  ##########
    // #########################################################

    @Order(26)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.08.01: menu item <Others' Subjects> - text")
    public void OthersSubjects_text(){
        // Item 8: 4*8-6 = 26; the expected label keeps its apostrophe, "Others' Subjects", inside
        // the Java string.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getOthersSubjectsLinkText();
        // Verify
        Check.checkText(actual, "Others' Subjects", "tea.menu.otherSubjects");
    }


    /**
     * The tooltip literal carries the same apostrophe as the label.
     */
    @Order(27)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.08.02: menu item <Others' Subjects> - tooltip")
    public void OthersSubjects_tooltip(){
        // The key here is "tea.menu.otherSubjects", the same string used by all four item-8 tests.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getOthersSubjectsLinkTooltipText();
        // Verify
        Check.checkText(actual, "Others' Subjects tooltip", "tea.menu.otherSubjects");
    }


    /**
     * Enabled check for item 8 at Order 28.
     */
    @Order(28)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.08.03: menu item <Others' Subjects> - enabled")
    public void OthersSubjects_enabled(){
        // The boolean comes from isOthersSubjectsLinkEnabled.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isOthersSubjectsLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.otherSubjects");
    }


    /**
     * Link check for item 8, Order 29 = 4*8-3.
     */
    @Order(29)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.08.04: menu item <Others' Subjects> - link")
    public void OthersSubjects_link(){
        // The expected value is Url.URL_TEA_OTHERSSUBJECTS.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getOthersSubjectsLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_OTHERSSUBJECTS, "tea.menu.otherSubjects");
    }


    // #########################################################
    // ##########  Menu #9, List of All Teachers item  ##########
    // #########################################################

    @Order(30)
    @TestTemplate
    @Tags({@Tag("MAJOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.09.01: menu item <List of All Teachers> - text")
    public void ListOfAll_text(){
        // Item 9: 4*9-6 = 30; ListOfAll stands for the full label "List of All Teachers".
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getListOfAllLinkText();
        // Verify
        Check.checkText(actual, "List of All Teachers", "tea.menu.listOfAllTeachers");
    }


    /**
     * The tooltip check for the last item is at Order 31.
     */
    @Order(31)
    @TestTemplate
    @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.09.02: menu item <List of All Teachers> - tooltip")
    public void ListOfAll_tooltip(){
        // The expected tooltip is "List of All Teachers tooltip".
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getListOfAllLinkTooltipText();
        // Verify
        Check.checkText(actual, "List of All Teachers tooltip", "tea.menu.listOfAllTeachers");
    }


    /**
     * Enabled check for item 9 at Order 32.
     */
    @Order(32)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE")})
    @DisplayName("TC.A.13.09.03: menu item <List of All Teachers> - enabled")
    public void ListOfAll_enabled(){
        // The key "tea.menu.listOfAllTeachers" ties this check to item 9.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        boolean enabled = menuPage.isListOfAllLinkEnabled();
        // Verify
        Check.checkIsEnabled(enabled, "tea.menu.listOfAllTeachers");
    }


    /**
     * The final test, Order 33 = 4*9-3, runs last in the class.
     */
    @Order(33)
    @TestTemplate
    @Tags({@Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK")})
    @DisplayName("TC.A.13.09.04: menu item <List of All Teachers> - link")
    public void ListOfAll_link(){
        // The expected value is Url.URL_TEA_LISTOFALL.
        Tea_Menu_Page menuPage = new Tea_Menu_Page();
        // Actual Result
        String actual = menuPage.getListOfAllLink();
        // Verify
        Check.checkText(actual, Url.URL_TEA_LISTOFALL, "tea.menu.listOfAllTeachers");
    }

}
