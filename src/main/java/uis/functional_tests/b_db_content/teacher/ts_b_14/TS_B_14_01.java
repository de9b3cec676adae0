package uis.functional_tests.b_db_content.teacher.ts_b_14;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.AfterEach;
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

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_ListOfAll_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <b><p>TS.B.14.01: teacher's {@link Tea_ListOfAll_Page <b>List of All Teachers page</b>}</p></b>
 * TCs:
 * TC.B.14.01.01: Check content of <b>List of All Teachers page</b>
 *
 */

@Extensions({
        @ExtendWith(TestSetting.class),    // for automatically setup and tearDown
        @ExtendWith(TestEvaluation.class)  // for automatic evaluation of result
})
@Tags({
        @Tag("DB_PAGE_CONTENT"),    // kind of test:
        @Tag("PASSIVE")             // no changes in DB
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.14.01: teacher's <List of All Teachers page>")
public class TS_B_14_01 {

    static Login_Page loginPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // The DB is restored once per class. The test changes no data, so every parameterized run
        // reads the same state.
        Home_Actions.restoreDB();
    }

    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
    }

    @AfterEach
    public void tearDown() {
        // Logout needs the header of a logged-in page, and the returned login page carries the
        // success alert that is checked next.
        loginPage = loginPage.header.clickOnLogout();
        Check.checkText(
                loginPage.getSuccessLogoutAlertText(), "Success! You have been successfully logged out.",
                "loginPage.successAlert"
        );
    }

    /**
     * TC.B.14.01.01: Check content of <b>List of All Teachers page</b>
     * @param userName teacher's username
     * @param subjects list of teacher's subjects
     */
    @Tag("MAJOR")
    @ParameterizedTest(name = "TC.B.14.01: {index}. teacher={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getTeacherAndTheirSubjectsList")
    void test(String userName, List<String> subjects) {
        // 1. Perform teacher's login
        loginPage
                .setUsername(userName)
                .setPassword("pass")
                .clickOnLoginButton();

        /* 2. Clicks on link <List of All> on the teacher’s menu panel and go to
            teacher's “List of All Teachers” page
         */
        Tea_ListOfAll_Page page = new Tea_Overview_Page()
                .menu.clickOnListOfAllLink();

        // 3. Check content of <List of All Teachers> table
        // 3.1. check all teachers list
        List<Object[]> teachersAndSubjects = Parameters.getTeacherAndTheirSubjectsList();
        // The expected table is rebuilt from the same provider as the test parameters, so each run
        // checks every teacher, not only userName. Keys use natural order, and two teachers with
        // the same full name collapse into one entry, the later one winning.
        Map<String, List<String>> mapTeacherSubjects = new TreeMap<>();
        for (Object[] teacherEntry : teachersAndSubjects) {
            String teacherUserName = (String) teacherEntry[0];
            // This is a raw, unchecked cast, so the provider's second element must be a List of
            // Strings.
            List<String> teacherSubjects = (List) teacherEntry[1];
            // get full name of teacher from DB
            String fullName = TeachersSet.getInstance()
                    .getTeacher(teacherUserName).getFullName();
            // set full name and subjects to map
            mapTeacherSubjects.put(fullName, teacherSubjects);
        }
        // sort full names of teachers from DB
        List<String> expTeachers = Utils.sortFullNamesAlphabetically(
                mapTeacherSubjects.keySet());
        // actual teachers' list
        List<String> actTeachers = page.getAllTeachersList();

        // check content of list of teachers
        Check.checkContentsOfTwoLists(actTeachers, expTeachers,
                "tea.listOfAllTeachers.table");

        // 3.2. check all subjects list for each teacher
        for (String teacher : actTeachers) {
            // This walks the names shown on the page. get returns null for a name that is not in
            // the map.
            List<String> expSubjects = mapTeacherSubjects.get(teacher);
            // actual subjects' list
            List<String> actSubjects = page.getAllSubjectsForTeacherList(teacher);
            // check content
            Check.checkContentsOfTwoLists(actSubjects, expSubjects,
                    "tea.listOfAllTeachers.table");
        }
    }
}
