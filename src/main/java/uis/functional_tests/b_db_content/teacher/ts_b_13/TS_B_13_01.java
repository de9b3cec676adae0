package uis.functional_tests.b_db_content.teacher.ts_b_13;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_OthersSubjects_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <b><p>TS.B.13.01: teacher's {@link Tea_OthersSubjects_Page <b>Others' Subjects page</b>}</p></b>
 * TCs:
 * TC.B.13.01.01: Check content and Participate button of <b>Others' Subjects page</b>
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
@DisplayName("TS.B.13.01: teacher's <Others' Subjects page>")
public class TS_B_13_01 {

    static Login_Page loginPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // The DB is restored once per class. The tests are tagged PASSIVE, so every parameterized
        // run sees the same data.
        Home_Actions.restoreDB();
    }

    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
    }

    @AfterEach
    public void tearDown() {
        // Logout needs the header of a logged-in page, and it returns the login page whose alert
        // text is read next.
        loginPage = loginPage.header.clickOnLogout();
        Check.checkText(
                loginPage.getSuccessLogoutAlertText(), "Success! You have been successfully logged out.",
                "loginPage.successAlert"
        );
    }

    /**
     * TC.B.13.01.01: Check content and Participate button of <b>Others' Subjects page</b>
     * @param userName teacher's username
     * @param expSubjectsTeachersCredit list of subjects, which teacher does not teach,
     *                                  with names of all teachers and number of credits:
     *                                  expectedSubject = subject;teacher1, teacher2, ...;credits
     */
    @Tag("MAJOR")
    @ParameterizedTest(name = "TC.B.13.01.01: {index}. teacher={0}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getTeacherAndNotTaughtSubjectsTeachersCredit")
    void test(String userName, Set<String> expSubjectsTeachersCredit) {
        // 1. Perform teacher's login
        loginPage
                .setUsername(userName)
                .setPassword("pass")
                .clickOnLoginButton();

        /* 2. Clicks on link <Others' Subjects> on the teacher’s menu panel and go to
            teacher's “Others' Subjects” page
         */

        Tea_OthersSubjects_Page page = new Tea_Overview_Page()
                .menu.clickOnOthersSubjectsLink();

        //  3. Check content and Participate button of <Others' subjects> table:
        //     3.1. check list of subjects not taught by the teacher with numbers of credits
        List<String> expSubjects = new ArrayList<>();
        List<String> expSubjectCredits = new ArrayList<>();
        // The map ignores case, so two subjects whose names differ only in case share one entry
        // and the later put wins. Lookups below use the same names, so they always find the entry.
        Map<String, String> subjectTeachers = new TreeMap<>(String::compareToIgnoreCase);
        for (String item : expSubjectsTeachersCredit) {
            // Each item has the form subject;teachers;credits, so split(";") must yield at least
            // three parts. For example, "Math;Ann Lee, Bob Ray;5" gives subject "Math", teachers
            // "Ann Lee, Bob Ray" and credit entry "Math;5". A ';' inside a name shifts these
            // indices.
            String[] parts = item.split(";");
            expSubjects.add(parts[0]);
            expSubjectCredits.add(parts[0] + ";" + parts[2]);
            subjectTeachers.put(parts[0], parts[1]);
        }
        // list of subjects and number of credits
        Collections.sort(expSubjectCredits, String::compareToIgnoreCase);
        // The expected list was sorted case-insensitively before this comparison.
        List<String> actSubjectCredits = page.getSubjectsCreditList();
        Check.checkContentsOfTwoLists(actSubjectCredits, expSubjectCredits,
                "tea.otherSubjects.table");

        //     3.2. check list of teachers for each subject
        for (String subjectName : expSubjects) {
            String teachers = subjectTeachers.get(subjectName);
            // expected full names of teachers, who teach <Subject>, from DB
            List<String> teachersList = Arrays.asList(teachers.split(", "));
            // The teacher names are split on ", " exactly, so "Ann Lee,Bob Ray" would stay one
            // name.
            List<String> expTeachers = Utils.sortFullNamesAlphabetically(teachersList);
            // actual
            List<String> actTeachers = page.getTeachersForSubjectList(subjectName);
            Check.checkContentsOfTwoLists(actTeachers, expTeachers,
                    "tea.otherSubjects.table");
        }

        //    3.3. check text of <Participate> button
        //          (only for subjects which teacher does not teach)
        for (int i = 1; i < expSubjects.size(); i++) {
            // This button is looked up by row position, not by subject name.
            String name = page.getTextOnParticipateButton(i);
            Check.checkText(name, "Participate",
                    "tea.otherSubjects.table.participateButton-");
        }

        //     3.4. activity of <Participate> button
        // (depends on number of subjects, which taught by teacher and number of teachers in group)
        Teacher teacher = TeachersSet.getInstance().getTeacher(userName);
        // The taught-subject count comes from the TeachersSet oracle, not from the page.
        Set<Subject> subjectTaught = teacher.getAllTaughtSubjects();
        // check whether the teacher already teaches at least 5 subjects
        int numberOfTaughtSubjects = subjectTaught.size();
        // At or above the limit, every Participate button must be disabled, whatever the size of
        // each group.
        if (numberOfTaughtSubjects >= Const.TEACHER_MAX_SUBJECTS) {
            // all buttons is disabled
            for (String subjectName : expSubjects) {
                boolean enabled = page.isParticipateButtonEnabled(subjectName);
                // The value is negated, so the check passes when the button is disabled.
                Check.checkIsEnabled(!enabled, "tea.otherSubjects.table"
                        + ".participateButton-");
            }
        } else {// less than 5 taught subjects
            for (String subjectName : expSubjects) {
                String teachers = subjectTeachers.get(subjectName);
                List<String> teachersList = Arrays.asList(teachers.split(", "));
                // check the number of teachers in a group
                boolean enabled = page.isParticipateButtonEnabled(subjectName);
                // Only a group of exactly the maximum size counts as full. The group size is taken
                // from the expected data, not from the page.
                if (teachersList.size() == Const.SUBJECT_TAUGHT_MAX_TEACHERS) {
                    // 2 teachers currently
                    // teacher can not participate
                    // button disabled
                    Check.checkIsEnabled(!enabled, "tea.otherSubjects.table"
                            + ".participateButton-");
                } else { // 1 teacher currently
                    // teacher can participate
                    // button enabled
                    Check.checkIsEnabled(enabled, "tea.otherSubjects.table"
                            + ".participateButton-");
                }
            }

        }
    }
}
