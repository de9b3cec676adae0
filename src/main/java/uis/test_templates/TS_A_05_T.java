/*
 * Checks the student view's title and the five entries of its menu (Overview, My Subjects, Other
 * Subjects, My Exam Dates, Other Exam Dates), testing each entry's label, tooltip, enabled state
 * and link target. Every test builds its own Stu_Menu_Page, reads one value from it and passes
 * that value to Check with a key string, and with an expected value where one applies, so no state
 * passes between tests. The class-level MethodOrderer runs the tests in ascending @Order value
 * from 1 to 21, which groups them per menu entry in the order text, tooltip, enabled, link.
 * TestTemplateProvider, registered through @ExtendWith, supplies the invocation contexts in which
 * each @TestTemplate method runs.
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
import uis.support.pageobjects.student.parts.Stu_Menu_Page;
import uis.support.test_utils.Check;

/**
 * Menu.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@ExtendWith(TestTemplateProvider.class)
public class TS_A_05_T {

    @Order(1)
    @TestTemplate
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.01.01: Title - text")
    void Title_text() {
        // A new page object for each test means a failing test leaves nothing behind for the later
        // ones, and the same holds for every test below.
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getTitleText();

        // Assert.
        Check.checkText(actual,
                "Student's View",
                "stu.view.title");
    }

    /**
     * Orders 2 to 5 cover the Overview entry. The last number in each display name, 05.02.01 to
     * 05.02.04, matches the test's position within that group.
     */
    @Order(2)
    @TestTemplate
    @Tags({ @Tag("MAJOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.02.01: menu item <Overview> - text")
    public void Overview_text() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getOverviewLinkText();

        // Assert.
        Check.checkText(actual,
                "Overview",
                "stu.menu.overview");
    }

    /**
     * Passes the same key as the text check, so only the expected string, "Overview tooltip"
     * versus "Overview", tells the two calls apart.
     */
    @Order(3)
    @TestTemplate
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.02.02: menu item <Overview> - tooltip")
    public void Overview_tooltip() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getOverviewLinkTooltipText();

        // Assert.
        Check.checkText(actual,
                "Overview tooltip",
                "stu.menu.overview");
    }

    /**
     * Only the enabled and link tests carry CRITICAL and SMOKE. A run filtered on SMOKE therefore
     * executes orders 4, 5, 8, 9, 12, 13, 16, 17, 20 and 21, and none of the title, text or
     * tooltip checks.
     */
    @Order(4)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.02.03: menu item <Overview> - enabled")
    public void Overview_enabled() {
        // checkIsEnabled gets no expected value, only the boolean and the key, so the expectation
        // that the entry is enabled is fixed inside Check.
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        boolean actual = menuPage.isOverviewLinkEnabled();

        // Assert.
        Check.checkIsEnabled(actual, "stu.menu.overview");
    }

    /**
     * The expected target comes from a Url constant rather than a literal, so a changed address is
     * edited in Url alone.
     */
    @Order(5)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK") })
    @DisplayName("TC.A.05.02.04: menu item <Overview> - link")
    public void Overview_link() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String link = menuPage.getOverviewLink();

        // Assert.
        Check.checkText(link,
                Url.URL_STU_OVERVIEW,
                "stu.menu.overview");
    }

    /**
     * Orders 6 to 9 repeat the Overview pattern for My Subjects, with every call using the key
     * "stu.menu.mySubjects".
     */
    @Order(6)
    @TestTemplate
    @Tags({ @Tag("MAJOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.03.01: menu item <MySubjects> - text")
    public void MySubjects_text() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getMySubjectsLinkText();

        // Assert.
        Check.checkText(actual,
                "My Subjects",
                "stu.menu.mySubjects");
    }

    @Order(7)
    @TestTemplate
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.03.02: menu item <MySubjects> - tooltip")
    public void MySubjects_tooltip() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getMySubjectsLinkTooltipText();

        // Assert.
        Check.checkText(actual,
                "My Subjects tooltip",
                "stu.menu.mySubjects");
    }

    @Order(8)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.03.03: menu item <MySubjects> - enabled")
    public void MySubjects_enabled() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        boolean actual = menuPage.isMySubjectsLinkEnabled();

        // Assert.
        Check.checkIsEnabled(actual, "stu.menu.mySubjects");
    }

    /**
     * Link tests sit at order 4n+1, where n is the entry's position from 1 to 5. For My Subjects,
     * n = 2 gives 4 × 2 + 1 = 9.
     */
    @Order(9)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK") })
    @DisplayName("TC.A.05.03.04: menu item <MySubjects> - link")
    public void MySubjects_link() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String link = menuPage.getMySubjectsLink();

        // Assert.
        Check.checkText(link,
                Url.URL_STU_MYSUBJECTS,
                "stu.menu.mySubjects");
    }

    /**
     * Orders 10 to 13 cover Other Subjects, numbered 05.04.01 to 05.04.04 in the display names.
     */
    @Order(10)
    @TestTemplate
    @Tags({ @Tag("MAJOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.04.01: menu item <OtherSubjects> - text")
    public void OtherSubjects_text() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getOtherSubjectsLinkText();

        // Assert.
        Check.checkText(actual,
                "Other Subjects",
                "stu.menu.otherSubjects");
    }

    @Order(11)
    @TestTemplate
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.04.02: menu item <OtherSubjects> - tooltip")
    public void OtherSubjects_tooltip() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getOtherSubjectsLinkTooltipText();

        // Assert.
        Check.checkText(actual,
                "Other Subjects tooltip",
                "stu.menu.otherSubjects");
    }

    @Order(12)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.04.03: menu item <OtherSubjects> - enabled")
    public void OtherSubjects_enabled() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        boolean actual = menuPage.isOtherSubjectsLinkEnabled();

        // Assert.
        Check.checkIsEnabled(actual, "stu.menu.otherSubjects");
    }

    /**
     * Unlike its siblings, this test has no Act and Assert markers, but it does the same two
     * steps.
     */
    @Order(13)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK") })
    @DisplayName("TC.A.05.04.04: menu item <OtherSubjects> - link")
    public void OtherSubjects_link() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();
        // Act: reads the entry's link from the fresh page object.
        String link = menuPage.getOtherSubjectsLink();
        // Assert: compares the link against the constant Url.URL_STU_OTHERSUBJECTS under the
        // entry's key.
        Check.checkText(link,
                Url.URL_STU_OTHERSUBJECTS,
                "stu.menu.otherSubjects");
    }

    /**
     * Orders 14 to 17 cover My Exam Dates, numbered 05.05.01 to 05.05.04 in the display names.
     */
    @Order(14)
    @TestTemplate
    @Tags({ @Tag("MAJOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.05.01: menu item <MyExamDates> - text")
    public void MyExamDates_text() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getMyExamDatesLinkText();

        // Assert.
        Check.checkText(actual,
                "My Exam Dates",
                "stu.menu.myExamDates");
    }

    @Order(15)
    @TestTemplate
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.05.02: menu item <MyExamDates> - tooltip")
    public void MyExamDates_tooltip() {
        // The expected tooltip in every group is the entry's label followed by " tooltip", as here
        // with "My Exam Dates tooltip".
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getMyExamDatesLinkTooltipText();

        // Assert.
        Check.checkText(actual,
                "My Exam Dates tooltip",
                "stu.menu.myExamDates");
    }

    @Order(16)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.05.03: menu item <MyExamDates> - enabled")
    public void MyExamDates_enabled() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        boolean actual = menuPage.isMyExamDatesLinkEnabled();

        // Assert.
        Check.checkIsEnabled(actual, "stu.menu.myExamDates");
    }

    @Order(17)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK") })
    @DisplayName("TC.A.05.05.04: menu item <MyExamDates> - link")
    public void MyExamDates_link() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String link = menuPage.getMyExamDatesLink();

        // Assert.
        Check.checkText(link,
                Url.URL_STU_MYEXAMDATES,
                "stu.menu.myExamDates");
    }

    /**
     * Orders 18 to 21 form the last group, 05.06. A further entry appended after it would need
     * orders 22 to 25 to keep the per-entry grouping.
     */
    @Order(18)
    @TestTemplate
    @Tags({ @Tag("MAJOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.06.01: menu item <OtherExamDates> - text")
    public void OtherExamDates_text() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getOtherExamDatesLinkText();

        // Assert.
        Check.checkText(actual,
                "Other Exam Dates",
                "stu.menu.otherExamDates");
    }

    @Order(19)
    @TestTemplate
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.06.02: menu item <OtherExamDates> - tooltip")
    public void OtherExamDates_tooltip() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String actual = menuPage.getOtherExamDatesLinkTooltipText();

        // Assert.
        Check.checkText(actual,
                "Other Exam Dates tooltip",
                "stu.menu.otherExamDates");
    }

    /**
     * Like the other enabled tests, this one is tagged CRITICAL and SMOKE, not MAJOR or MINOR.
     */
    @Order(20)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.05.06.03: menu item <OtherExamDates> - enabled")
    public void OtherExamDates_enabled() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        boolean actual = menuPage.isOtherExamDatesLinkEnabled();

        // Assert.
        Check.checkIsEnabled(actual, "stu.menu.otherExamDates");
    }

    /**
     * Order 21 makes this the last test to run in the class.
     */
    @Order(21)
    @TestTemplate
    @Tags({ @Tag("CRITICAL"), @Tag("SMOKE"), @Tag("TEMPLATE"), @Tag("LINK") })
    @DisplayName("TC.A.05.06.04: menu item <OtherExamDates> - link")
    public void OtherExamDates_link() {
        Stu_Menu_Page menuPage = new Stu_Menu_Page();

        // Act.
        String link = menuPage.getOtherExamDatesLink();

        // Assert.
        Check.checkText(link,
                Url.URL_STU_OTHEREXAMDATES,
                "stu.menu.otherExamDates");
    }
}
