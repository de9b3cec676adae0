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
import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <h5>Test Scenario: TS.B.05.01 - student's &lt;My Exam Dates page&gt;</h5>
 * For a student confirm the subjects with exam dates and the buttons Unregister and Participants.
 */
@Extensions({
        @ExtendWith(TestSetting.class),
        @ExtendWith(TestEvaluation.class)
})
@Tags({
        @Tag("DB_PAGE_CONTENT"),
        @Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.05.01: student's <My Exam Dates page>")
public class TS_B_05_01 {
    static Login_Page loginPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // The database is restored once for the class. Each case only reads, so all cases see the
        // data the oracle expects.
        Home_Actions.restoreDB();
    }

    /**
     * Open the <i>Login page</i>
     */
    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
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
     * <h5>TC.B.05.01.01: {index}. student={0}</h5>
     * <b>TS.B.05.01 - student's &lt;My Exam Dates page&gt;</b> <br>
     * For some student xxx check if <br>
     * <ul>
     *     <li>The number of subjects and their titles on <i>My Exam Dates page</i> <br>
     *         corresponds to those in the test oracle</li>
     *     <li>{button {Unregister} status} corresponds to the data in the test oracle</li>
     *     <li>{button {Participants} status, text with free spaces} corresponds to the data in the test oracle</li>
     * </ul>
     */
    @Tag("MAJOR")
    @ParameterizedTest(name = "TC.B.05.01.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndEnrolledSubjects_With_ExamDate")
    void test(String userName, Set<String> expSubjects) {

        // Every student logs in with the same password, "pass".
        loginPage.setUsername(userName).setPassword("pass").clickOnLoginButton();
        Stu_MyExamDates_Page page = new Stu_Overview_Page()
                .menu.clickOnMyExamDatesLink();
        int actNumberOfSubjects = page.getNumberOfRows();
        List<String> actSubjects = page.getTableSubjectExamDateTextsList();
        // The expected set is unordered, so it is sorted alphabetically before being compared with
        // the rows in page order.
        List<String> expSubjectsSorted = Utils.sortAlphabetically(expSubjects);

        // Check number of subjects and lists items
        Assertions.assertAll("Problem on <My Exam Dates page>",
                () ->
                        Check.checkText("" + actNumberOfSubjects, "" + expSubjectsSorted.size(),
                                "stu.myExamDates.table"),
                () -> Check.checkContentsOfTwoLists(actSubjects, expSubjectsSorted,
                        "stu.myExamDates.table")
        );

        // Check buttons Unregister
        for (int i = 1; i <= actNumberOfSubjects; i++) {
            // Rows are 1-based and limited to the displayed count. An extra or missing row is
            // caught only by the count check above.
            String textOnButton = page.getTextOnUnregisterButton(i);
            boolean actButtonEnabled = page.isUnregisterButtonEnabled(i);
            // The Unregister button must be enabled on every row. A failing row stops the loop, so
            // later rows go unchecked.
            Assertions.assertAll("Problem on <My Exam Dates page>",
                    () ->
                            Check.checkText(textOnButton, "Unregister",
                                    "stu.myExamDates.table.unregisterButton-"),
                    () -> Check.checkIsEnabled(actButtonEnabled,
                            "stu.myExamDates.table.unregisterButton-")
            );
        }

        // All subjects on this page are checked against one predefined exam date. Participants are
        // looked up per subject at this date.
        String examDate = Configurations.PREDEFINED_EXAM_DATE;

        // Check buttons Participants
        for (int i = 1; i <= actNumberOfSubjects; i++) {
            // The name comes from the page row, not the expected list, so the participant lookup
            // follows what is displayed.
            String subjectName = page.getSubjectName(i);
            Set<String> participants = Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
            String textOnButton = page.getTextOnParticipantsButton(i);
            page.getTooltipOnParticipantsButton(i);
            // The space sits inside the first argument. With 3 participants and a constant of 10,
            // the expected text is "Participants (3/10)".
            String expectedText = String.format("%s(%d/%d)", "Participants ", participants.size(),
                    Const.EXAM_DATE_MAX_PARTICIPANTS);
            // The Participants button is expected to be enabled on every row, whatever the
            // participant count.
            boolean actButtonEnabled = page.isParticipantsButtonEnabled(i);
            Assertions.assertAll("Problem on <My Exam Dates page>",
                    () ->
                            Check.checkText(textOnButton, expectedText,
                                    "stu.myExamDates.table.ParticipantsButton-"),
                    () -> Check.checkIsEnabled(actButtonEnabled,
                            "stu.myExamDates.table.ParticipantsButton-")
            );
        }
    }

}
