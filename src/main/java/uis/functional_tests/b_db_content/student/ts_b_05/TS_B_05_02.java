package uis.functional_tests.b_db_content.student.ts_b_05;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.pageobjects.student.parts.Stu_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <h5>Test Scenario: TS.B.05.02 - student's &lt;My Exam Dates page&gt; - modal window Exam Date Participants</h5>
 * For a student confirm the participants shown in the <i>Exam Date Participants</i> modal for each subject.
 */
@Extensions({
        @ExtendWith(TestSetting.class),
        @ExtendWith(TestEvaluation.class)
})
@Tags({
        @Tag("DB_MODAL_CONTENT"),
        @Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.05.02: student's <My Exam Dates page> - modal window Exam Date Participants")
public class TS_B_05_02 {
    static Login_Page loginPage;

    // This is an instance field. JUnit creates a new instance per case by default, so setUp
    // assigns it before each case.
    String examDate;

    @BeforeAll
    public static void setUpBeforeAll() {
        // The database is restored once per class. Opening and closing the modal only reads data,
        // so the participant lists stay as the oracle states.
        Home_Actions.restoreDB();
    }

    /**
     * Open the <i>Login page</i>
     */
    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();

        examDate = Configurations.PREDEFINED_EXAM_DATE;
    }

    /**
     * After a test scenario is completed or some check fails Move from the current page to the <i>Login page</i> by
     * clicking the <i>Logout</i> link on the header and check if logout is successful
     */
    @AfterEach
    public void tearDown() {
        loginPage = loginPage.header.clickOnLogout();
        String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();
        Check.checkText(successLogoutAlertText, "Success! You have been successfully logged out.",
                "loginPage.successAlert");
    }

    /**
     * <h5>TC.B.05.02.01: {index}. student={0}</h5>
     * <b>TS.B.05.02 - student's &lt;My Exam Dates page&gt; - modal window Exam Date Participants</b> <br>
     * For some student xxx check if for each subject on <i>My Exam Dates page</i> <br>
     * <ul>
     *     <li>The number of students participating in the exam on <i>Exam Date Participants</i> modal <br>
     *         corresponds the data in the test oracle</li>
     *     <li>The modal's subtitle (subject name and exam date) and the list of participants correspond to the
     *         data in the test oracle</li>
     * </ul>
     */
    @ParameterizedTest(name = "TC.B.05.02.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndEnrolledSubjects_With_ExamDate")
    void test(String userName, Set<String> expSubjects) {

        loginPage
                .setUsername(userName)
                .setPassword("pass")
                .clickOnLoginButton();
        Stu_MyExamDates_Page page = new Stu_Overview_Page()
                .menu.clickOnMyExamDatesLink();

        // The loop follows the expected subjects, not the page rows, so each expected subject must
        // have a Participants button on the page.
        List<String> subjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

        for (String subjectName : subjectsNames) {
            Set<String> participants = Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
            // Participants come back as an unordered set and are sorted by full name before being
            // compared with the modal rows.
            List<String> expParticipants = Utils.sortFullNamesAlphabetically(participants);
            // For example, for "Math" this builds "Math - " followed by the predefined date.
            String expSubtitle = subjectName + " - " + examDate;

            // The button is found by subject name, so row order on the page does not matter here.
            Stu_MyExamDates_ModalParticipants_Page modalPage = page.clickOnParticipantsButton(subjectName);
            String actSubtitle = modalPage.getSubtitleSubjectNameAndExamDate();
            int actNumberOfParticipants = modalPage.getNumberOfRows();
            List<String> actParticipants = modalPage.getAllParticipantsList();

            // All three checks run even if one fails. A failure ends the loop, and the modal stays
            // open for tearDown.
            Assertions.assertAll("Problem on <My Exam Dates page>",
                    () ->
                            Check.checkText(actSubtitle, expSubtitle, "stu.myExamDates.participantsModal.table.title-"),
                    () -> Check.checkText("" + actNumberOfParticipants, "" + expParticipants.size(),
                            "stu.myExamDates.participantsModal.table"),
                    () -> Check.checkContentsOfTwoLists(actParticipants, expParticipants,
                            "stu.myExamDates.participantsModal.table")
            );

            // Closing returns a fresh My Exam Dates page object, which replaces the old one. The
            // URL check confirms the modal is gone before the next subject is opened.
            page = modalPage.clickOnCloseButton();
            Check.checkActualUrl(Url.URL_STU_MYEXAMDATES);
        }
    }

}
