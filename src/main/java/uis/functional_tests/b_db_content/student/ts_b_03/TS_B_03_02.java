/*
 * Runs a browser test that, for each student and their expected enrolled subjects, logs in, opens
 * My Subjects and, for every subject in alphabetical order, opens its unenroll modal, checks that
 * subject is preselected and that the modal lists exactly the enrolled subjects, then cancels. The
 * database is restored once before all cases. Each case starts from a fresh login page and ends
 * with a checked logout.
 */
package uis.functional_tests.b_db_content.student.ts_b_03;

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
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.pageobjects.student.parts.Stu_MySubjects_ModalUnenroll_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({@Tag("DB_MODAL_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.03.02: student's <My Subjects page> - Enrolled Subjects - modal window")
public class TS_B_03_02 {
    // Shared by setUp, the test and tearDown: setUp creates it, the test logs in through it, and
    // tearDown replaces it with the page returned by logout.
    static Login_Page loginPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // Restores the database once, so enrolled subjects match the expected sets from the
        // parameter source. The modal is always cancelled, so the cases leave that data unchanged.
        Home_Actions.restoreDB();
    }

    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
    }

    @AfterEach
    public void tearDown() {
        loginPage = loginPage.header.clickOnLogout();
        Check.checkText(loginPage.getSuccessLogoutAlertText(), "Success! You have been successfully logged out.","loginPage.successAlert");
    }

    @ParameterizedTest(name = "TC.B.03.02.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndEnrolledSubjects")
    void test(String userName, Set<String> expSubjects) {
        loginPage
                .setUsername(userName)
                .setPassword("pass")
                .clickOnLoginButton();
        Stu_MySubjects_Page page = new Stu_Overview_Page().menu.clickOnMySubjectsLink();
        // This sorted list is both the click order and the expected contents of the modal's
        // subject list.
        List<String> subjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

        for(String subjectName: subjectsNames) {
            //MAIN POINT
            Stu_MySubjects_ModalUnenroll_Page modalPage = page.enrolled.clickOnUnenrollButton(subjectName);

            String actualSelected = modalPage.getSubjectSelected();
            List<String> actualSubjectsNames = modalPage.getAllPossibleSubjectsList();

            // assertAll runs both checks and reports every failure together, rather than stopping
            // at the first one.
            Assertions.assertAll("Problem on <My Subjects page> - Enrolled Subjects",
                    () -> Check.checkText(actualSelected, subjectName, "stu.mySubjects.unenrollSubjectModal.subjectSelect"),
                    () -> Check.checkContentsOfTwoLists(actualSubjectsNames, subjectsNames, "stu.mySubjects.unenrollSubjectModal.subjectSelect")
            );

            // Cancel returns a new page object, and the next subject is clicked on it. The URL
            // check confirms the page stays on My Subjects.
            page = modalPage.clickOnCancelButton();
            Check.checkActualUrl(Url.URL_STU_MYSUBJECTS);
        }
    }
}
