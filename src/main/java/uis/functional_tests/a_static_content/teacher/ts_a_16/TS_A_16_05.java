/*
 * Checks the titles, columns, button labels, tooltips and enabled states in the Taught Subjects
 * table for a teacher who teaches at least one subject. setUpBeforeAll logs in, opens the subjects
 * page and builds a shared page object. Each ordered test reads one element through page.taught
 * and passes it to Check. The title and column tests are public and build a fresh page object
 * themselves. TS_A_16_10 can therefore call them on a new instance of this class without this
 * class's setup having run.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_16;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.pageobjects.teacher.parts.Tea_MySubjects_Table_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Test suite: table "Taught Subjects".
 * <br>===================================================</br>
 * Minor:
 * <br>TC.A.16.05.01 - title "Taught Subjects"</br>
 * <br>TC.A.16.06.01 - columns</br>
 * <br>TC.A.16.07.01 - button "New exam date" - text</br>
 * <br>TC.A.16.07.02 - button "New exam date" - tooltip</br>
 * <br>TC.A.16.07.03 - button "New exam date" - enabled</br>
 * <br>TC.A.16.08.01 - button "Students" - text</br>
 * <br>TC.A.16.08.02 - button "Students" - tooltip</br>
 * <br>TC.A.16.08.03 - button "Students" - enabled</br>
 *
 * <br>Major:
 * <br>TC.A.16.09.01 - button "Remove" - text</br>
 * =================================================================
 */
@SuppressWarnings("ConstantConditions")
@Extensions({
    @ExtendWith(TestSetting.class),
    @ExtendWith(TestEvaluation.class)
})
@Tags({
    @Tag("PAGE_CONTENT"),
    @Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.16.05: table <Taught Subjects>")
public class TS_A_16_05 {

    private static final String TEACHER = "strict";
    // Static and shared by all tests; the first two tests replace it, and the later ones use
    // whichever instance was last assigned.
    private static Tea_MySubjects_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_MYSUBJECTS);
        page = new Tea_MySubjects_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Order(1)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.05.01: table <Taught Subjects> - title")
    public void table_title() {
        // Rebuilding here means the method does not rely on setUpBeforeAll; when TS_A_16_10 calls
        // it, the static field may never have been set by this class.
        page = new Tea_MySubjects_Page();
        String text = page.taught.getTitleText();
        Check.checkText(text, "Taught Subjects", "tea.mySubjects.table.title");
    }

    @Order(2)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.06.01: table <Taught Subjects> - columns")
    public void table_columns() {
        page = new Tea_MySubjects_Page();
        String[] texts = page.taught.getTableHeaderColumnsText();
        Check.checkContentsOfTwoArrays(
            texts,
            Tea_MySubjects_Table_Page.TXT_TABLE_HEADER,
            "tea.mySubjects.table");
    }

    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.16.07.01: button <New exam date> - text")
    void NewExamDates_button_text() {
        // Argument 1 selects the table row whose button is read; every test from here on assumes
        // that row exists, so the account must teach at least one subject.
        String text = page.taught.getTextOnNewExamDatesButton(1);
        Check.checkText(text, "New exam date", "tea.mySubjects.table.newTermButton-");
    }

    @Order(4)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.07.02: button <New exam date> - tooltip")
    void NewExamDates_button_tooltip() {
        String tooltip = page.taught.getTooltipOnNewExamDatesButton(1);
        Check.checkTooltip(
            tooltip,
            "Create new exam date for this subject",
            "tea.mySubjects.table.newTermButton-");
    }

    @Order(5)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.07.03: button <New exam date> - enabled")
    void NewExamDates_button_enabled() {
        boolean openEnabled = page.taught.isNewExamDatesButtonEnabled(1);
        Check.checkIsEnabled(openEnabled, "tea.mySubjects.table.newTermButton-");
    }

    @Order(6)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.08.01: button <Students> - text")
    void Students_button_text() {
        // Keeps only the first whitespace-separated token. For example, "Students 12" splits into
        // ["Students", "12"] and is compared with "Students", which is what "Students ".trim()
        // evaluates to. Text that starts with whitespace would make texts[0] an empty string.
        String[] texts = page.taught.getTextOnStudentsButton(1).split("\\s");
        Check.checkText(texts[0], "Students ".trim(), "tea.mySubjects.table.listOfStudentsButton-");
    }

    @Order(7)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.08.02: button <Students> - tooltip")
    void Students_button_tooltip() {
        String tooltip = page.taught.getTooltipOnStudentsButton(1);
        Check.checkTooltip(
            tooltip,
            "Show list of students",
            "tea.mySubjects.table.listOfStudentsButton-");
    }

    @Order(8)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.08.03: button <Students> - enabled")
    void Students_button_enabled() {
        boolean openEnabled = page.taught.isStudentsButtonEnabled(1);
        Check.checkIsEnabled(openEnabled, "tea.mySubjects.table.listOfStudentsButton-");
    }

    // Tagged MAJOR, while the tooltip test for the same button below is MINOR.
    @Order(9)
    @Tag("MAJOR")
    @Test
    @DisplayName("TC.A.16.09.01: button <Remove> - text")
    void Remove_button_text() {
        String text = page.taught.getTextOnRemoveButton(1);
        Check.checkText(text, "Remove", "tea.mySubjects.table.unregisterSubjectButton-");
    }

    @Order(10)
    @Tags({
        // Repeats PAGE_CONTENT, which the class-level tags already carry, alongside MINOR.
        @Tag("MINOR"),
        @Tag("PAGE_CONTENT")
    })
    @Test
    @DisplayName("TC.A.16.09.02: button <Remove> - tooltip")
    void Remove_button_tooltip() {
        String tooltip = page.taught.getTooltipOnRemoveButton(1);
        Check.checkTooltip(
            tooltip,
            "Stop teaching this subject",
            "tea.mySubjects.table.unregisterSubjectButton-");
    }

}
