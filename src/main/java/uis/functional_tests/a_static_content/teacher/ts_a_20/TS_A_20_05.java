/*
 * Checks the static content of the teacher's set-evaluation form: the title, the labels, the first
 * option, tooltip and enabled state of the subject/date, student and grade selects, the order of
 * the grade options, and the save button. setUpBeforeAll logs in, opens the page and parses it
 * into one static Tea_SetEval_Page that every test reads through getters and is-methods.
 * OrderAnnotation fixes the run order, and test 1 re-parses the page into that shared field before
 * the rest read it. Each test passes the value it read, the expected value and an element key to a
 * Check method.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_20;

import java.util.ArrayList;
import java.util.List;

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
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.support.Grade;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.20.05: teacher's <Set Evaluation page>")
public class TS_A_20_05 {

    // The expected subject and student names below are compared with what the form shows after
    // logging in with this account.
    private static final String TEACHER = "keen";
    private static final String SUBJECT = "Fundamentals of Computer Networks";
    private static final String STUDENT_FULLNAME = "Mia Orange";
    // Shared by every test and assigned in setUpBeforeAll and again in page_title. It stays null
    // until one of them runs, so any getter called before that would throw NullPointerException.
    private static Tea_SetEval_Page page;
    // Read once when the class is initialised; Subject_content joins it to SUBJECT to build the
    // expected first option.
    private static String examDate = Configurations.PREDEFINED_EXAM_DATE;

    @BeforeAll
    public static void setUpBeforeAll() {
        // open TEA_SETEVAL
        Login_Actions.loginIfNecessary(TEACHER);
        // Runs after the login so the form loads in this teacher's session before the page object
        // below parses it.
        Click.openUrlAndWait(Url.URL_TEA_SETEVAL);
        // parse elements on the page
        page = new Tea_SetEval_Page();
    }

    // Logs out once after the last test, pairing with the single login in setUpBeforeAll.
    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    //*****************************************************************
    //    TITLE
    //******************************************************************
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.20.05.01: title <Add New Grade>")
    public void page_title() {
        // initialization
        page = new Tea_SetEval_Page();
        // test
        String titleText = page.getTitleText();
        // check
        Check.checkText(titleText, "Add New Grade", "tea.setEvaluation.form.title");
    }

    //*****************************************************************
    //    SUBJECT and DATE SELECTION
    //******************************************************************
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.20.06.01: label <Subject and date of exam:>")
    void Subject_label_text() {
        // test
        String subjectDateLabelText = page.getSubjectDateLabelText();
        // check
        Check.checkText(subjectDateLabelText, "Subject and date of exam:",
                "tea.setEvaluation.form.dateOfExaminationLabel");
    }

    // Reads the options of the subject/date select and checks only the first one, against the
    // subject name joined to the predefined exam date.
    @Order(3)
    @Test
    @Tag("MAJOR")
    @DisplayName("TC.A.20.07.01: select <Subject and date of exam:> - content")
    void Subject_content() {
        // test
        List<String> list = new ArrayList<>(page.getAllSubjectExamDateSelectionText());
        // list.get(0) throws IndexOutOfBoundsException when the select has no options, so an empty
        // select makes this test error out before any Check call.
        String text = list.get(0);
        // Builds "Fundamentals of Computer Networks - " followed by examDate; the separator is a
        // space, a hyphen and a space.
        String expected = SUBJECT + " - " + examDate;
        // check
        Check.checkText(text, expected, "tea.setEvaluation.form.examTermDateSelect");
    }

    // Tooltip checks go through checkTooltip rather than checkText, with the expected tooltip text
    // and the same element key as the content check.
    @Order(4)
    @Test
    @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.07.02: select <Subject and date of exam:> - tooltip")
    void Subject_tooltip() {
        // test
        String subjectDateSelectionTooltipText = page.getSubjectDateSelectionTooltipText();
        // check
        Check.checkTooltip(subjectDateSelectionTooltipText, "Subject and Date select tooltip",
                "tea.setEvaluation.form.examTermDateSelect");
    }

    // Reads only whether the subject/date select is enabled; its options are covered by the
    // content test above.
    @Order(5)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.07.03: select <Subject and date of exam:> - enabled")
    void Subject_enabled() {
        // test
        boolean subjectDateSelectionEnabled = page.isSubjectDateSelectionEnabled();
        // check
        Check.checkIsEnabled(subjectDateSelectionEnabled, "tea.setEvaluation.form.examTermDateSelect");
    }

    //*****************************************************************
    //    STUDENT SELECTION
    //******************************************************************
    @Order(6)
    @Test
    @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.08.01: label <Student:>")
    void Student_label_text() {
        // test
        String studentLabelText = page.getStudentLabelText();
        // check
        Check.checkText(studentLabelText, "Student:", "tea.setEvaluation.form.studentLabel");

    }

    // Same pattern as Subject_content: only the first student option is compared, here with the
    // full name in STUDENT_FULLNAME.
    @Order(7)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.09.01: select <Student:> - content")
    void Student_content() {
        // test
        List<String> list = new ArrayList<>(page.getAllStudentSelectionText());
        // Throws IndexOutOfBoundsException if no student options are listed.
        String text = list.get(0);
        // check
        Check.checkText(text, STUDENT_FULLNAME, "tea.setEvaluation.form.studentSelect");
    }

    // Shares its element key with Student_content and Student_enabled, so all three checks refer
    // to the same select.
    @Order(8)
    @Test
    @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.09.02: select <Student:> - tooltip")
    void Student_tooltip() {
        // test
        String studentSelectionTooltipText = page.getStudentSelectionTooltipText();
        // check
        Check.checkTooltip(studentSelectionTooltipText, "Student select tooltip",
                "tea.setEvaluation.form.studentSelect");
    }

    // Enabled check for the student select; like the other enabled tests it passes a boolean
    // rather than text.
    @Order(9)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.09.03: select <Student:> - enabled")
    void Student_enabled() {
        // test
        boolean studentSelectionEnabled = page.isStudentSelectionEnabled();
        // check
        Check.checkIsEnabled(studentSelectionEnabled, "tea.setEvaluation.form.studentSelect");
    }

    //*****************************************************************
    //    GRADE SELECTION
    //******************************************************************
    @Order(10)
    @Test
    @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.10.01: label <Grade:>")
    void Grade_label_text() {
        // test
        String gradeLabelText = page.getGradeLabelText();
        // check
        Check.checkText(gradeLabelText, "Grade:", "tea.setEvaluation.form.gradeLabel");

    }

    // Checks the first grade option alone; Grade_sorted below covers the whole list.
    @Order(11)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.11.01: select <Grade:> - content")
    void Grade_content() {
        // test
        List<String> list = new ArrayList<>(page.getAllGradeSelectionText());
        // Throws IndexOutOfBoundsException when the grade select is empty.
        String text = list.get(0);
        // check
        Check.checkText(text, "A", "tea.setEvaluation.form.gradeSelect");
    }

    @Order(12)
    @Test
    @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.11.02: select <Grade:> - tooltip")
    void Grade_tooltip() {
        // test
        String gradeSelectionTooltipText = page.getGradeSelectionTooltipText();
        // check
        Check.checkTooltip(gradeSelectionTooltipText, "Grade tooltip", "tea.setEvaluation.form.gradeSelect");
    }

    @Order(13)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.11.03: select <Grade:> - enabled")
    void Grade_enabled() {
        // test
        boolean gradeSelectionEnabled = page.isGradeSelectionEnabled();
        // check
        Check.checkIsEnabled(gradeSelectionEnabled, "tea.setEvaluation.form.gradeSelect");
    }

    // Compares the whole option list, not just the first entry. The actual side comes from the
    // page in display order, and the expected side comes from the oracle's valid grades.
    @Order(14)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.11.04: select <Grade:> - sorted set")
    void Grade_sorted() {
        // test
        List<String> actContent = page.getAllGradeSelectionTextList();
        // The expected list is put in alphabetical order with Utils.sortAlphabetically, so the
        // expected side never depends on the order in which getValidGrades returns the grades.
        List<String> expContent = Utils.sortAlphabetically(Grade.getValidGrades());
        // check
        Check.checkContentsOfTwoLists(actContent, expContent, "tea.setEvaluation.form.gradeSelect");
    }

    //*****************************************************************
    //    SAVE BUTTON
    //******************************************************************
    @Order(15)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.12.01: button <Save evaluation> - text")
    void Save_button_text() {
        // test
        String saveButtonText = page.getSaveButtonText();
        // check
        Check.checkText(saveButtonText, "Save evaluation", "tea.setEvaluation.form.saveButton");

    }

    // The expected tooltip here differs from the button text checked in Save_button_text.
    @Order(16)
    @Test
    @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.12.02: button <Save evaluation> - tooltip")
    void Save_button_tooltip() {
        // test
        String saveButtonTooltipText = page.getSaveButtonTooltipText();
        // check
        Check.checkTooltip(saveButtonTooltipText, "Save student's evaluation", "tea.setEvaluation.form.saveButton");
    }

    // Reads the enabled state of the save button as the page first loads; none of these tests
    // makes a selection beforehand.
    @Order(17)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
    @DisplayName("TC.A.20.12.03: button <Save evaluation> - enabled")
    void Save_button_enabled() {
        // test
        boolean saveButtonEnabled = page.isSaveButtonEnabled();
        // check
        Check.checkIsEnabled(saveButtonEnabled, "tea.setEvaluation.form.saveButton");
    }


}
