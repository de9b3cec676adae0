/*
 * Checks, for each student, the subjects that have a registerable exam date on the Other Exam
 * Dates page. Each run logs in, opens the page from the overview menu and compares the subjects
 * shown with an available date against the expected ones. It then makes three passes over the
 * sorted expected names. These check the teacher-and-date row, the participants button and the
 * register button for the configured exam date. After each run the test logs out and checks the
 * success alert.
 */
package uis.functional_tests.b_db_content.student.ts_b_06;

import static org.junit.jupiter.api.Assertions.assertAll;
import static uis.support.test_utils.Check.checkContentsOfTwoLists;
import static uis.support.test_utils.Check.checkIsEnabled;
import static uis.support.test_utils.Check.checkText;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Configurations;
import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tag("DB_PAGE_CONTENT")
@Tag("PASSIVE")
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.06.02: student's <Other Exam Dates page> - exam dates available")
public class TS_B_06_02 {
    static Login_Page loginPage;
    String examDate;

    @BeforeAll
    public static void setUpBeforeAll (){
        Home_Actions.restoreDB();
    }

    @BeforeEach
    public void setUp () {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
        // The configured date is used both to build the expected row text and to locate each
        // subject's participants and register buttons.
        examDate = Configurations.PREDEFINED_EXAM_DATE;
    }

    @AfterEach
    public void tearDown() {
        loginPage = loginPage.header.clickOnLogout();
        String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();

        checkText(successLogoutAlertText, "Success! You have been successfully logged out.", "loginPage.successAlert");
    }

    @Tag("MAJOR")
    @ParameterizedTest(name="TC.B.06.02.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndSubjects_With_RegisterableExamDate")
    void test (String userName, Set<String> expSubjects) {
        loginPage.setUsername(userName).setPassword("pass")
                 .clickOnLoginButton();
        Stu_OtherExamDates_Page page =
                new Stu_Overview_Page().menu.clickOnOtherExamDatesLink();

        List<String> expSubjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

        // Only subjects whose exam date is offered are read here, not every subject in the table.
        List<String> actSubjectsNames = page.getSubjectsWithExamDateAvailableList();
        checkContentsOfTwoLists(actSubjectsNames, expSubjectsNames,"stu.otherExamDates.table");

        /* CHECK TEACHER AND EXAM DATE */
        for (String subjectName : expSubjectsNames) {
            /* get actual exam dates */
            List<String> teachersAndExamDates = page.getAllTeachersAndTheirsExamDates(subjectName);
            // Each listed subject must show exactly one teacher-and-date entry; the count is
            // compared as text, so one entry must give "1".
            int actualNumberOfExamDates = teachersAndExamDates.size();
            checkText(""+actualNumberOfExamDates, "1", "stu.otherExamDates.table");

            /* get expected exam dates */
            List<Teacher> teachers = TeachersSet.getInstance().getAllTeachersForSubject(subjectName);
            // Expected row text comes from the oracle's teacher data. It takes the first teacher's
            // full name, and when there are exactly two teachers the second name is appended with
            // no separator. A space and the date follow, so "Ann Bell" and "Carl Dunn" give "Ann
            // BellCarl Dunn " plus the date. With three or more teachers only the first is used,
            // and an empty list makes get(0) throw.
            String expTeacher =  teachers.get(0).getFullName();
            if (teachers.size() == 2) {
                expTeacher = expTeacher + teachers.get(1).getFullName();
            }
            expTeacher = expTeacher + " " + examDate;

            /* check actual with expected */
            String actTeacher = teachersAndExamDates.get(0);
            checkText(actTeacher, expTeacher, "stu.otherExamDates.table");
        }

        /* CHECK PARTICIPANTS BUTTONS ARE DISPLAYED AND ENABLED */
        for (String subjectName : expSubjectsNames) {
            // The expected count is the size of a Set, so each participant name is counted once.
            Set<String> participants = Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);

            String textOnButton = page.getTextOnParticipantsButton(subjectName, examDate);
            // The literal "Participants " supplies the space before the bracket. With 3
            // participants and a maximum of 20 the expected text is "Participants (3/20)".
            String expectedText = String.format("%s(%d/%d)",
                                                "Participants ",
                                                participants.size(),
                                                Const.EXAM_DATE_MAX_PARTICIPANTS);
            boolean enabled = page.isParticipantsButtonEnabled(subjectName, examDate);

            // assertAll runs both checks and reports their failures together, so a wrong button
            // text does not stop the enabled state from being checked for the same subject.
            assertAll("Problem on <Other Exam Dates>",
                () -> checkText(textOnButton, expectedText,
                                "stu.otherExamDates.table.participantsButton-"),
                () -> checkIsEnabled(enabled, "stu.otherExamDates.table.participantsButton-")
            );
        }

        /* CHECK REGISTER BUTTONS ARE DISPLAYED AND ENABLED */
        for (String subjectName : expSubjectsNames) {
            // The register button is found by subject name and the configured date. For every
            // subject with an available date it must read "Register" and be enabled.
            String textOnButton = page.getTextOnRegisterButton(subjectName, examDate);
            boolean enabled = page.isRegisterButtonEnabled(subjectName, examDate);

            assertAll("Problem on <Other Exam Dates>",
                () -> checkText(textOnButton, "Register",
                                "stu.otherExamDates.table.registerButton-"),
                () -> checkIsEnabled(enabled, "stu.otherExamDates.table.registerButton-")
            );
        }
   }
}
