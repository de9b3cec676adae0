package uis.functional_tests.b_db_content.student.ts_b_04;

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

import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_OtherSubjects_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <h5>Test Scenario: TS.B.04 - student's &lt;Other Subjects page&gt;</h5>
 * For each student confirm the subjects on <i>Other Subjects</i> page.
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
@DisplayName("TS.B.04: student's <Other Subjects page>")
public class TS_B_04 {
    // Shared by setUp, the test and tearDown; setUp replaces it before every case, and tearDown
    // replaces it with the page returned by logout.
    static Login_Page loginPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // The database is restored once for the whole class rather than per case. The cases only
        // read pages, so every case sees the state the test oracle describes.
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
        // This uses the header of the login page object from setUp, even though the browser is on
        // another page by now. It runs after failed checks too, so the next case always starts
        // logged out.
        loginPage = loginPage.header.clickOnLogout();
        String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();
        Check.checkText(successLogoutAlertText, "Success! You have been successfully logged out.",
                "loginPage.successAlert");
    }

    /**
     * <h5>TC.B.04.01: {index}. student={0}</h5>
     * <b>TS.B.04 - student's &lt;Other Subjects page&gt;</b>
     * For each student xxx check if
     * <ul>
     *     <li>the list of <i>Other Subjects</i> corresponds to those in the test oracle</li>
     *     <li>{number of enrolled subjects, button Enroll status, title} correspond to the data in the test oracle</li>
     * </ul>
     */
    @Tag("MAJOR")
    @ParameterizedTest(name = "TC.B.04.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndNumberEnrolledAndOtherSubjects")
    void test(String userName, String expNumberOfEnrolledSubjects, Set<String> expSubjects) {

        // Every student in the provider logs in with the same password.
        loginPage
                .setUsername(userName)
                .setPassword("pass")
                .clickOnLoginButton();

        Stu_OtherSubjects_Page page = new Stu_Overview_Page()
                .menu.clickOnOtherSubjectsLink();
        int actNumberOfSubjects = page.getNumberOfRows();
        List<String> actSubjects = page.getTableSubjectTeacherCreditsTextsList();
        // The expected set has no order, so it is sorted alphabetically before being compared with
        // the table rows as read.
        List<String> expSubjectsSorted = Utils.sortAlphabetically(expSubjects);

        // Check number of subjects and lists items
        Assertions.assertAll("Problem on <Other Subjects page>",
                () ->
                        Check.checkText("" + actNumberOfSubjects, "" + expSubjectsSorted.size(),
                                "stu.otherSubjects.table"),
                () -> Check.checkContentsOfTwoLists(actSubjects, expSubjectsSorted,
                        "stu.otherSubjects.table")
        );

        // The provider supplies the enrolled count as text. A non-numeric value throws
        // NumberFormatException before any button is checked.
        int number = Integer.parseInt(expNumberOfEnrolledSubjects);

        // Student is enrolled to 7 or more subjects. Therefore all buttons are disabled
        if (number >= Const.STUDENT_MAX_SUBJECTS) {
            // Rows are 1-based and bounded by the displayed row count, not the expected one. If
            // the counts differ, only the rows shown are checked.
            for (int i = 1; i <= actNumberOfSubjects; i++) {
                String textOnButton = page.getTextOnEnrollButton(i);
                boolean actButtonEnabled = page.isEnrollButtonEnabled(i);
                Assertions.assertAll("Problem on <Other Subjects page>",
                        () ->
                                Check.checkText(textOnButton, "Enroll",
                                        "stu.otherSubjects.table.enrollButton-"),
                        () -> Check.checkIsEnabled(!actButtonEnabled,
                                "stu.otherSubjects.table.enrollButton-")
                );
            }
        } else {  // the student has not been enrolled yet to 7 subjects
            for (int i = 1; i <= actNumberOfSubjects; i++) {
                String textOnButton = page.getTextOnEnrollButton(i);
                Check.checkText(textOnButton, "Enroll", "stu.otherSubjects.table.enrollButton-");
                // This is shifted by one because the list is 0-based and rows are 1-based. It
                // assumes the list order matches the row order.
                String subjectAll = actSubjects.get(i - 1);
                boolean isTaught = !subjectAll.contains(";;");   // if isTaught, the button is enabled, otherwise not
                boolean actButtonEnabled = page.isEnrollButtonEnabled(i);
                if (isTaught) {
                    Check.checkIsEnabled(actButtonEnabled, "stu.otherSubjects.table.enrollButton-");
                }
                else {
                    Check.checkIsEnabled(!actButtonEnabled, "stu.otherSubjects.table.enrollButton-");
                }
            }
        }
    }

}
