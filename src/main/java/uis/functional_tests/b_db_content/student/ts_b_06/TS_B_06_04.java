/*
 * Checks, for each student with registerable exam dates, the participants modal of every expected
 * subject on the Other Exam Dates page. For each subject, the test opens the modal at the
 * configured exam date and checks its subtitle. It then compares the participant rows with the
 * oracle's list, or checks the empty-table text when that list is empty. Finally it closes the
 * modal and confirms the URL. The login, logout and one-time restoreDB handling matches the other
 * scenarios in this package.
 */
package uis.functional_tests.b_db_content.student.ts_b_06;

import static uis.support.test_utils.Check.checkActualUrl;
import static uis.support.test_utils.Check.checkContentsOfTwoLists;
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
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.pageobjects.student.parts.Stu_OtherExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tag("DB_MODAL_CONTENT")
@Tag("PASSIVE")
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.06.04: student's <Other Exam Dates page> - exam dates available")
public class TS_B_06_04 {
    static Login_Page loginPage;
    /**
     * Set from configuration in setUp. It picks the participants button, the oracle lookup and the
     * expected subtitle, so all three refer to the same date.
     */
    String examDate;

    @BeforeAll
    public static void setUpBeforeAll (){
        // Runs once per class, not per case.
        Home_Actions.restoreDB();
    }

    @BeforeEach
    public void setUp () {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
        examDate = Configurations.PREDEFINED_EXAM_DATE;
    }

    @AfterEach
    public void tearDown() {
        // loginPage is overwritten with the page object that logout returns.
        loginPage = loginPage.header.clickOnLogout();
        String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();

        checkText(successLogoutAlertText, "Success! You have been successfully logged out.", "loginPage.successAlert");
    }

    @ParameterizedTest(name="TC.B.06.04.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndSubjects_With_RegisterableExamDate")
    void test (String userName, Set<String> expSubjects) {
        loginPage.setUsername(userName).setPassword("pass")
                 .clickOnLoginButton();
        Stu_OtherExamDates_Page page =
                new Stu_Overview_Page().menu.clickOnOtherExamDatesLink();

        List<String> expSubjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

        /* CHECK PARTICIPANTS BUTTONS ON MODAL WINDOW */
        for (String subjectName : expSubjectsNames) {
            // The expected participants come from the test oracle for this subject and date, not
            // from the page itself.
            Set<String> participants = Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
            List<String> expParticipants = Utils.sortFullNamesAlphabetically(participants);
            // Opens the modal for this subject's row at the configured date. The checks below all
            // read from the returned modal object.
            Stu_OtherExamDates_ModalParticipants_Page modalPage =
                    page.clickOnParticipantsButton(subjectName, examDate);

            String actualSubtitle = modalPage.getSubtitleSubjectNameAndExamDate();
            // The subtitle must be the subject name, a spaced hyphen, then the date. For example,
            // subject "Math" gives "Math - " followed by the configured date.
            checkText(actualSubtitle, subjectName + " - " + examDate,
                      "stu.otherExamDates.participantsModal.table.title-");

            // With expected participants, both the row count and the names are checked. With none,
            // only the empty-table message is checked.
            if (expParticipants.size()>0) {
                int actNumberOfParticipants = modalPage.getNumberOfRows();
                List<String> actParticipants = modalPage.getAllParticipantsList();
                // The counts are compared as text. For example, 3 rows against 3 expected
                // participants compares "3" with "3".
                checkText(""+actNumberOfParticipants, ""+expParticipants.size() ,"stu.otherExamDates.participantsModal.table");
                checkContentsOfTwoLists(actParticipants, expParticipants, "stu.otherExamDates.participantsModal.table");
            } else {
                /* CHECK TEXT ABOUT MISSING PARTICIPANTS */
                String noRecords = modalPage.getEmptyTableText();
                checkText(noRecords, "No participants", "stu.otherExamDates.participantsModal.table.noRecords-");
            }

            // Closing the modal returns a fresh page object, which replaces page so the next
            // subject's button is clicked on it. The URL check confirms that closing the modal
            // left the browser on the Other Exam Dates page.
            page = modalPage.clickOnCloseButton();
            checkActualUrl(Url.URL_STU_OTHEREXAMDATES);
    }
    }
}
