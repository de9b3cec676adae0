/*
 * Checks the static content of the teacher's New Exam Dates form: label texts, the selected
 * subject, the default participant count, tooltips, the empty date field and its placeholder, and
 * whether each control is enabled. Setup logs in as one teacher, opens the page and builds a
 * single page object kept in a static field that all tests read. Tests run in @Order sequence.
 * Each test passes a Check helper one value read through the page object, the expected value and
 * the key of the element.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_19;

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
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions(value = { @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "PAGE_CONTENT"), @Tag(value = "PASSIVE") })
@TestMethodOrder(value = MethodOrderer.OrderAnnotation.class)
@DisplayName(value = "TS.A.19: teacher's <New Exam Dates page>")
public class TS_A_19_05 {

    // The expected subject and default values below are tied to this account's data.
    private static final String TEACHER = "strict";
    private static final String SUBJECT = "Operating Systems";

    // Shared by all tests; it is static because @BeforeAll is static and sets it once per class.
    private static Tea_NewExamDates_Page page;


    @BeforeAll
    public static void setUpBeforeAll() {

        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_NEWEXAMDATES);
        // Created only after the page has loaded, so it is built against the New Exam Dates page.
        page = new Tea_NewExamDates_Page();
    }

    @AfterAll
    public static void tearDownAfterAll () {

        // Logs out so the next class can log in with its own teacher account.
        Login_Actions.logoutIfPossible();
    }


    @Order(value = 1)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.05.01: title <New Exam Dates>")
    public void page_title() {

        // Rebuilt here because this public method is also run on a new instance from TS_A_19_13.
        // In that case this class's @BeforeAll may not have assigned the field, or may have
        // assigned it for an earlier page, so the method reads whatever page is currently open.
        page = new Tea_NewExamDates_Page();

        // Then
        Check.checkText(
                page.getTitleText(),
                "New Exam Date",
                "tea.newExamDates.form.title");
    }

    @Order(value = 2)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.06.01: label <Subject:>")
    void Subject_label_text() {

        Check.checkText(
                page.getSubjectLabelText(),
                "Subject:",
                "tea.newExamDates.form.subjectLabel");
    }

    @Order(value = 3)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.07.01: select <Subject> - content")
    void Subject_content() {

        // Expects the subject select to show this teacher's subject as its current choice.
        Check.checkText(
                page.getSelectionSubject(),
                SUBJECT,
                "tea.newExamDates.form.subjectSelect");
    }

    @Order(value = 4)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.07.02: select <Subject> - tooltip")
    void Subject_tooltip() {

        // Tooltips go through checkTooltip rather than checkText, with the expected tooltip string
        // as the second argument.
        Check.checkTooltip(
                page.getSubjectSelectionTooltipText(),
                "Subject select tooltip",
                "tea.newExamDates.form.subjectSelect");
    }

    @Order(value = 5)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.07.03: select <Subject> - enabled")
    void Subject_enabled() {

        // Only the boolean state is passed; the helper decides pass or fail from it.
        Check.checkIsEnabled(
                page.isSubjectSelectionEnabled(),
                "tea.newExamDates.form.subjectSelect");
    }


    @Order(value = 6)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.08.01: label <Max participants:>")
    void Participants_label_text() {

        Check.checkText(
                page.getParticipantsLabelText(),
                "Max participants:",
                "tea.newExamDates.form.maxParticipantsLabel");
    }

    @Order(value = 7)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.09.01: text field <Max participants> - content")
    void Participants_content() {

        // The participant count is expected to start at 1 before any user input.
        Check.checkText(
                page.getParticipantsSpinnerText(),
                "1",
                "tea.newExamDates.form.maxParticipantsInput");
    }

    @Order(value = 8)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.09.02: text field <Max participants> - tooltip")
    void Participants_tooltip() {

        Check.checkTooltip(
                page.getParticipantsSpinnerTooltipText(),
                "Max participants tooltip",
                "tea.newExamDates.form.maxParticipantsInput");
    }


    @Order(value = 9)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.09.03: text field <Max participants> - enabled")
    void Participants_enabled() {

        Check.checkIsEnabled(
                page.isParticipantsSpinnerEnabled(),
                "tea.newExamDates.form.maxParticipantsInput");
    }


    @Order(value = 10)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.10.01: label <Date and time of examination:>")
    void ExamDate_label_text() {

        Check.checkText(
                page.getExamDateLabelText(),
                "Date and time of examination:",
                "tea.newExamDates.form.dateOfExamLabel");
    }

    @Order(value = 11)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.11.01: text field <Date and time of examination:> - content")
    void ExamDate_content() {

        // Text handed to the helper together with the condition; it describes the state the test
        // does not expect.
        String fieldState = "Input field is NOT empty";

        // The condition is true only when the value read from the date field is an empty string.
        Check.checkCorrectness(
                page.getExamDate().isEmpty(),
                "tea.newExamDates.form.dateOfExamInput",
                fieldState);
    }

    @Order(value = 12)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.11.02: text field <Date and time of examination:> - tooltip")
    void ExamDate_tooltip() {

        Check.checkTooltip(
                page.getExamDateInputTooltipText(),
                "Date and time of examination tooltip",
                "tea.newExamDates.form.dateOfExamInput");
    }

    @Order(value = 13)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.11.03: text field <Date and time of examination:> - placeholder")
    void ExamDate_placeholder() {

        // The placeholder is compared as plain text, so any change to the format shown to users
        // must be mirrored here.
        Check.checkPlaceholder(
                page.getExamDateInputPlaceholderText(),
                "yyyy-MM-dd HH:mm",
                "tea.newExamDates.form.dateOfExamInput");
    }

    @Order(value = 14)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.11.04: text field <Date and time of examination:> - enabled")
    void ExamDate_enabled() {

        Check.checkIsEnabled(
                page.isExamDateInputEnabled(),
                "tea.newExamDates.form.dateOfExamInput");
    }


    @Order(value = 15)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.12.01: button <Save new exam date> - text")
    void Save_button_text() {

        // Button text and tooltip are checked in separate tests, so each can fail on its own.
        Check.checkText(
                page.getSaveButtonText(),
                "Save new exam date",
                "tea.newExamDates.form.saveButton");
    }

    @Order(value = 16)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.12.02: button <Save new exam date> - tooltip")
    void Save_button_tooltip() {

        Check.checkTooltip(
                page.getSaveButtonTooltipText(),
                "Create and save new exam date",
                "tea.newExamDates.form.saveButton");
    }

    @Order(value = 17)
    @Test
    @Tag(value = "MAJOR")
    @DisplayName(value = "TC.A.19.12.03: button <Save new exam date> - enabled")
    void Save_button_enabled() {

        // Last test in the order; the save button is expected to be enabled before any field is
        // filled.
        Check.checkIsEnabled(
                page.isSaveButtonEnabled(),
                "tea.newExamDates.form.saveButton");
    }
}
