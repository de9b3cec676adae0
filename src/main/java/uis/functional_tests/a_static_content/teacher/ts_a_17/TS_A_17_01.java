/*
 * Checks the static content of the participants modal that a teacher opens from the exam-dates
 * page: its title, table title, column headers, and the Grade and Close buttons. The teacher is
 * logged in, the page is opened and the modal is launched only once, in setup, and the page
 * objects are held in static fields. All ten tests then run in their @Order sequence against that
 * same open modal without changing it. Teardown closes the modal and logs out.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_17;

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

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.pageobjects.teacher.parts.Tea_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 *  Subject {@value SUBJECT} (at least one student)
 *  Student {@value STUDENT_FULL_NAME} (at least one student)
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("MODAL_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.17.01: modal window <" + "Exam Date Participants" + ">")
public class TS_A_17_01 {

    private final static String TEACHER = "strict";
    private final static String SUBJECT = "Software Quality Assurance";
    private final static String STUDENT_FULL_NAME = "Mia Orange";
    // Together with SUBJECT, this selects which exam-date row's participants button setup clicks,
    // so a row with this date must exist for the subject.
    private static String examDate = Configurations.PREDEFINED_EXAM_DATE;

    // These are static because the static @BeforeAll and @AfterAll methods need them. modalPage is
    // replaced by tests 1 to 4, and tests 5 to 10 read whichever instance was assigned last.
    static Tea_MyExamDates_Page page;
    static Tea_MyExamDates_ModalParticipants_Page modalPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // Login and navigation happen before the page object is built and the participants button
        // is clicked.
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);

        page = new Tea_MyExamDates_Page();
        // The modal page object comes from the click itself. If only tests 5 to 10 run, this
        // instance is the one they use.
        modalPage = page.clickOnParticipantsButton(SUBJECT, examDate);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        // The modal is closed by its close icon before logout is clicked in the page header. Both
        // calls depend on the fields set in setup, so a failed setup also makes teardown fail.
        modalPage.close.clickOnCloseIcon();

        page.header.clickOnLogout();
    }

    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "01.01: enabled <X>")
    public void X_enabled() {
        // A new page object is made for the modal that is already open. No navigation or click
        // happens here, so the modal opened in setup must still be showing.
        modalPage = new Tea_MyExamDates_ModalParticipants_Page();

        boolean closeIconEnabled = modalPage.close.isCloseIconEnabled();
        Check.checkIsEnabled(closeIconEnabled, "closeModalButtonCross");
    }

    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "02.01: window's title <" + "Exam Date Participants" + ">")
    public void Title_content() {
        modalPage = new Tea_MyExamDates_ModalParticipants_Page();

        final String titleText = modalPage.getTitleText();
        Check.checkText(
                titleText, "Exam Date Participants",
                "tea.myExamDates.participantsModal.title");
    }

    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "03.01: table title <" + "Exam Date Participants" + "> - content")
    public void tableTitle_notEmpty() {
        modalPage = new Tea_MyExamDates_ModalParticipants_Page();

        final String title = modalPage.getSubtitleSubjectNameAndExamDate();
        // Only emptiness is checked, not whether the text actually contains SUBJECT or examDate.
        final boolean isNotEmpty = !title.isEmpty();
        final String reason = "Table title is empty";
        Check.checkCorrectness(isNotEmpty, "tea.myExamDates.participantsModal.table", reason);
    }

    @Order(4)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "04.01: table <" + "Exam Date Participants" + "> - columns")
    public void table_columns() {
        modalPage = new Tea_MyExamDates_ModalParticipants_Page();

        final String[] actual = modalPage.getTableHeaderColumnsText();
        // The expected headers come from the page-object constant, so changing the column labels
        // means updating that constant rather than this test.
        final String[] expected = Tea_MyExamDates_ModalParticipants_Page.TXT_TABLE_HEADER;
        Check.checkContentsOfTwoArrays(actual, expected, "tea.myExamDates.participantsModal.table");
    }

    @Test
    @Order(5)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "05.01: button <" + "Grade" + "> - text")
    void Grade_button_text() {
        // The Grade button is found in the table row of STUDENT_FULL_NAME, so that student must be
        // a participant of this exam date, as the class comment requires.
        final String textOnGradeButton = modalPage.getTextOnGradeButton(STUDENT_FULL_NAME);
        Check.checkText(
                textOnGradeButton, "Grade",
                "tea.myExamDates.participantsModal.table.subject-");
    }

    @Test
    @Order(6)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "05.02: button <" + "Grade" + "> - tooltip")
    void Grade_button_tooltip() {
        final String tooltipOnGradeButton = modalPage.getTooltipOnGradeButton(STUDENT_FULL_NAME);
        // The tooltip must equal "Set new Grade" for the same student row that the text check
        // uses.
        Check.checkTooltip(
                tooltipOnGradeButton, "Set new Grade",
                "tea.myExamDates.participantsModal.table.subject-");
    }

    @Test
    @Order(7)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "05.03: button <" + "Grade" + "> - enabled")
    void Grade_button_enabled() {
        final boolean gradeButtonEnabled = modalPage.isGradeButtonEnabled(STUDENT_FULL_NAME);
        // An enabled Grade button is expected even though no test clicks it, which keeps the class
        // passive.
        Check.checkIsEnabled(gradeButtonEnabled, "tea.myExamDates.participantsModal.table.subject-");
    }

    @Test
    @Order(8)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "06.01: button <" + "Close" + "> - text")
    void Close_button_text() {
        final String closeButtonText = modalPage.getCloseButtonText();
        Check.checkText(
                closeButtonText, "Close",
                "tea.myExamDates.participantsModal.closeButtonTitle");
    }

    @Test
    @Order(9)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "06.02: button <" + "Close" + "> - tooltip")
    void Close_button_tooltip() {
        final String closeButtonTooltipText = modalPage.getCloseButtonTooltipText();
        // The Close button's expected tooltip, "Close modal dialog", differs from its visible
        // text, "Close", so the two are checked separately.
        Check.checkTooltip(
                closeButtonTooltipText, "Close modal dialog",
                "tea.myExamDates.participantsModal.closeButtonTitle");
    }

    @Test
    @Order(10)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "06.03: button <" + "Close" + "> - enabled")
    void Close_button_enabled() {
        final boolean closeButtonEnabled = modalPage.isCloseButtonEnabled();
        // Only whether the button is enabled is checked here; the button is never clicked, because
        // teardown closes the modal with the X icon instead.
        Check.checkIsEnabled(closeButtonEnabled, "tea.myExamDates.participantsModal.closeButtonTitle");
    }

}
