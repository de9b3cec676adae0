/*
 * Runs the Completed Subjects table checks for the student "magenta", whose table is expected to
 * be empty. Setup and teardown match TS_A_08_07: it logs in and opens My Subjects once, then logs
 * out after all tests. Tests 1 to 4 delegate to new TS_A_08_07 instances, so they read the page
 * left open here and expect the same title, a credits sum of 0 and the same columns. Only test 5
 * adds a check of its own.
 */
package uis.functional_tests.a_static_content.student.ts_a_08;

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

import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.08.08: empty table <Completed Subjects>")
public class TS_A_08_08 {

    private static final String STUDENT = "magenta";
    private static Stu_MySubjects_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(STUDENT);
        Click.openUrlAndWait(Url.URL_STU_MYSUBJECTS);
        // Only the fifth test uses this page object; the delegated tests build their own.
        page = new Stu_MySubjects_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Order(1)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.08.01: table <Completed Subjects> - title")
    void CompletedSubjects_title() {
        // JUnit does not run the other class's static setup for an instance made here, so the
        // check reads the page this class opened for its own student.
        new TS_A_08_07().CompletedSubjects_title();
    }


    @Order(2)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.08.02: table <Completed Subjects> - credits")
    void CompletedSubjects_credits() {
        new TS_A_08_07().CompletedSubjects_credits();
    }


    @Order(3)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.08.03: table <Completed Subjects> - Total Credits")
    void CompletedSubjects_titleText() {
        new TS_A_08_07().CompletedSubjects_titleText();
    }


    @Order(4)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.08.04: table <Completed Subjects> - columns")
    void CompletedSubjects_columns() {
        new TS_A_08_07().CompletedSubjects_columns();
    }


    // this is the difference

    @Order(5)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.08.05: table <Enrolled Subjects> - no records")
    void CompletedSubjects_NoRecords() {
        // Uses the page built in setUpBeforeAll, because this method does not rebuild it as the
        // delegated ones do; the empty table must show the text "No records".
        String actual = page.completed.getEmptyTableText();
        String expected = "No records";
        Check.checkText(actual, expected, "stu.mySubjects.enrolledTable.Title");
    }

}
