/*
 * Checks the fixed content of the students modal that a teacher opens from the subjects page.
 * setUpBeforeAll logs in as one teacher, opens the subjects page and opens the modal for one
 * subject, once for the whole class. Each ordered test then reads one element of that same open
 * modal and passes the value to a Check method together with an element identifier. None of the
 * tests closes the modal. tearDownAfterAll closes it with the X icon and then logs out through the
 * header.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_15;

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
import uis.support.pageobjects.teacher.parts.Tea_MySubjects_ModalStudents_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Test suite: modal window "List of students".
 * <br>===================================================</br>
 * Minor:
 * <br>TC.A.15.01.01 - enabled "X"</br>
 * <br>TC.A.15.02.01 - title "List of students"</br>
 * <br>TC.A.15.03.01 - table title is filled</br>
 * <br>TC.A.15.04.01 - table columns</br>
 * <br>TC.A.15.05.01 - table with no record "No students"</br>
 * <br>TC.A.15.06.01 - button "Close" - text</br>
 * <br>TC.A.15.06.02 - button "Close" - tooltip</br>
 * <br>TC.A.15.06.03 - button "Close" - enabled</br>
 * =================================================================
 */
@SuppressWarnings("ConstantConditions")
@Extensions({
    @ExtendWith(TestSetting.class),
    @ExtendWith(TestEvaluation.class)
})
@Tags({
    @Tag("MODAL_CONTENT"),
    @Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.15.01: modal window <List of students>")
public class TS_A_15_01 {

    // Login name passed to loginIfNecessary; the table checks below depend on which subjects and
    // students this account has.
    private static final String TEACHER = "strict";
    // Row label used to pick which subject's Students button opens the modal.
    private static final String SUBJECT = "Operating Systems";

    // Static because JUnit calls the @BeforeAll and @AfterAll methods statically and by default
    // creates a new test instance per method, so only static fields carry the page objects across
    // tests.
    static Tea_MySubjects_Page page;
    static Tea_MySubjects_ModalStudents_Page modalPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_MYSUBJECTS);
        // clickOnMySubjectsLink returns the page object that the rest of the class uses, replacing
        // the instance it was called on.
        page = new Tea_MySubjects_Page().menu.clickOnMySubjectsLink();
        // Keeps the modal page object returned by the click; every test reads from it.
        modalPage = page.taught.clickOnStudentsButton(SUBJECT);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        // Closes the modal before clicking logout in the page header, reusing both objects built
        // in setUpBeforeAll.
        modalPage.close.clickOnCloseIcon();
        page.header.clickOnLogout();
    }

    @Order(1)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.01.01: enabled <X>")
    void X_enabled() {
        boolean isEnabled = modalPage.close.isCloseIconEnabled();
        Check.checkIsEnabled(isEnabled, "closeModalButtonCross");

    }

    @Order(2)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.02.01: window's title <Exam Date Participants>")
    void Title_content() {
        String text = modalPage.getTitleText();
        Check.checkText(text, "List of students", "tea.mySubjects.studentsModal.title");
    }

    @Order(3)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.03.01: table title <List of students> - content")
    void tableTitle_notEmpty() {
        String tableTitle = modalPage.getSubjectTitleText();
        String failText = "Table title is empty";
        // Passes only when the subject title text has at least one character; failText is given to
        // Check for the failing case.
        Check.checkCorrectness((!tableTitle.isEmpty()),
            "tea.mySubjects.studentsModal.table",
            failText);
    }

    @Order(4)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.04.01: table <List of students> - columns")
    void table_columns() {
        String[] texts = modalPage.getTableHeaderColumnsText();
        // Compares the header cell texts with the page object's own TXT_TABLE_HEADER constant
        // rather than literals written here.
        Check.checkContentsOfTwoArrays(texts, Tea_MySubjects_ModalStudents_Page.TXT_TABLE_HEADER, "tea.mySubjects.studentsModal.table");
    }

    @Order(5)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.05.01: table <List of students> - no record")
    void table_noRecord() {
        String text = modalPage.getEmptyTableText();
        // Expects the empty-table message, so this passes only while SUBJECT has no students
        // listed for this teacher.
        Check.checkText(text, "No students", "tea.mySubjects.studentsModal.table");
    }

    @Order(6)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.06.01: button <Close> - text")
    void Close_button_text() {
        String text = modalPage.getCloseButtonText();
        Check.checkText(text, "Close", "tea.mySubjects.studentsModal.closeButtonTitle");
    }

    @Order(7)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.06.02: button <Close> - tooltip")
    void Close_button_tooltip() {
        String tooltip = modalPage.getCloseButtonTooltipText();
        // The expected tooltip differs from the visible label "Close" checked in the previous
        // test.
        Check.checkTooltip(tooltip, "Close modal dialog", "tea.mySubjects.studentsModal.closeButtonTitle");
    }

    @Order(8)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.15.06.03: button <Close> - enabled")
    void Close_button_enabled() {
        boolean isEnabled = modalPage.isCloseButtonEnabled();
        Check.checkIsEnabled(isEnabled, "tea.mySubjects.studentsModal.closeButtonTitle");
    }

}
