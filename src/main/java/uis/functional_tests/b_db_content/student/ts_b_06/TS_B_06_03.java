/*
 * Checks, for each student supplied by the parameter provider, that the Other Exam Dates page
 * lists exactly the expected subjects with no exam date and shows the no-date text in each of
 * their rows. Home_Actions.restoreDB runs once for the class. Each case then runs in order: setUp
 * opens the login page, test logs in and navigates from the overview menu, and tearDown logs out.
 * tearDown depends on loginPage having been set by setUp.
 */
package uis.functional_tests.b_db_content.student.ts_b_06;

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
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tag("DB_PAGE_CONTENT")
@Tag("PASSIVE")
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.06.03: student's <Other Exam Dates page> - exam dates empty")
public class TS_B_06_03 {
    /**
     * Static, but it is replaced in every setUp and again in tearDown by the page object that
     * logout returns.
     */
    static Login_Page loginPage;
    String examDate;

    @BeforeAll
    public static void setUpBeforeAll (){
        // Called once for the whole class rather than before each case, so all cases share
        // whatever state it leaves.
        Home_Actions.restoreDB();
    }

    @BeforeEach
    public void setUp () {
        // Every case starts from the login URL, and the login page object is built on it.
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
        examDate = Configurations.PREDEFINED_EXAM_DATE;
    }

    @AfterEach
    public void tearDown() {
        loginPage = loginPage.header.clickOnLogout();
        String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();

        // Every case ends with a logout whose alert must match this exact text.
        checkText(successLogoutAlertText, "Success! You have been successfully logged out.", "loginPage.successAlert");
    }

    @ParameterizedTest(name="TC.B.06.03.01: {index}. student={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getStudentsAndSubjects_Without_RegisterableExamDate")
    void test (String userName, Set<String> expSubjects) {
        // Every student logs in with the same password "pass". The provider supplies userName and
        // expSubjects.
        loginPage.setUsername(userName).setPassword("pass")
                 .clickOnLoginButton();
        Stu_OtherExamDates_Page page =
                new Stu_Overview_Page().menu.clickOnOtherExamDatesLink();

        // Turns the unordered Set into a sorted List, so it can be compared with the table and
        // looped over in a fixed order.
        List<String> expSubjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

        // The subjects the page shows as having no exam date must match the expected names.
        List<String> actSubjects = page.getSubjectsWithExamDateEmptyList();
        checkContentsOfTwoLists(actSubjects, expSubjectsNames,"stu.otherExamDates.table");
        
        /* CHECK TEXT ABOUT MISSING EXAM DATES */
        for (String subjectName : expSubjectsNames) {
            // Each expected subject must also carry the no-date message in its own row.
            String noRecord = page.getNoExamDatesText(subjectName);
            checkText(noRecord, "No exam date available", "stu.otherExamDates.table.noExamDatesForSubject-");
        }
    }
}
