/*
 * Checks that the student page of other available exam dates, viewed as the user "magenta", shows
 * its table with the expected title and columns and an empty-table message. Setup logs in and
 * opens the page once before all tests, the tests run in the sequence set by their @Order values,
 * and logout runs once after the last one. The title and column checks reuse test methods of
 * TS_A_12_05, while the no-records check reads the page through the shared page object.
 */
package uis.functional_tests.a_static_content.student.ts_a_12;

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
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * TS.A.12.11<br />
 * empty table &lt;Other Available Exam Dates for My Subjects&gt;
 */
@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.12.11: empty table <Other Available Exam Dates for My Subjects>")
public class TS_A_12_11 {

    // Account used by the whole class; the no-records check expects the table to be empty for it.
    private static final String STUDENT = "magenta";
    // Static so the static @BeforeAll method can set it once for every test.
    private static Stu_OtherExamDates_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(STUDENT);
        // Runs after login, so the page opens in the logged-in session.
        Click.openUrlAndWait(Url.URL_STU_OTHEREXAMDATES);
        // Created only after the page has loaded.
        page = new Stu_OtherExamDates_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        // Runs once, after the last ordered test.
        Login_Actions.logoutIfPossible();
    }

    
    // *************************
    // ***** TEST METHODS ******
    // *************************

    /**
     * TC.A.12.11.01<br />
     * table &lt;Other Available Exam Dates for My Subjects&gt; - title
     */
    @Order(1) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.11.01: table <Other Available Exam Dates for My Subjects> - title")
    void table_title() {
        // A plain method call on a new instance, so JUnit runs none of that class's lifecycle
        // callbacks for it.
        new TS_A_12_05().table_title();
    }

    /**
     * TC.A.12.11.02<br />
     * table &lt;Other Available Exam Dates for My Subjects&gt; - columns
     */
    @Order(2) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.11.02: table <Other Available Exam Dates for My Subjects> - columns")
    void table_columns() {
        new TS_A_12_05().table_columns();
    }

    /**
     * TC.A.12.11.03<br />
     * table &lt;Other Available Exam Dates for My Subjects&gt; - no records
     */
    @Order(3) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.11.03: table <Other Available Exam Dates for My Subjects> - no records")
    void table_NoRecords() {
        String actual = page.getEmptyTable();
        // Passes when the empty table shows the text "No Subjects".
        Check.checkText(actual, "No Subjects", "stu.otherExamDates.table.title");
    }
}
