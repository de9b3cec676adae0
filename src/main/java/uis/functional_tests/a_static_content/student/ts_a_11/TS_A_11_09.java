/*
 * Checks the registered exam dates page for a different student, one whose table is expected to
 * have no rows. The setup logs in as that student, loads the page and keeps a page object. The
 * title and column checks are handed to TS_A_11_05 methods, which build their own page object over
 * the page loaded here. The last test reads the empty-table message from this suite's own page
 * object.
 */
package uis.functional_tests.a_static_content.student.ts_a_11;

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
import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

//
// TS.A.11.09: empty table <Registered Exam Dates>
// ----------------------------------------------------------------------------

@Extensions(
        {@ExtendWith(TestSetting.class),
         @ExtendWith(TestEvaluation.class)})

@Tags({@Tag("PAGE_CONTENT"),
       @Tag("PASSIVE")})

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.11.09: empty table <Registered Exam Dates>")

public class TS_A_11_09 {

    // Precondition
    // -----------------------------------

    private final static String STUDENT = "magenta";

    // common precondition for the test suite
    private static Stu_MyExamDates_Page  page;





    // -----------------------------------------------------------------------------------------------
    // common page setup for the suite
    // -----------------------------------------------------------------------------------------------

    @BeforeAll
    public static void setUpBeforeAll()
    {
        // A different student from the one in TS_A_11_05 is used, so the same page should show an
        // empty table.
        Login_Actions.loginIfNecessary(STUDENT); 
        // Both delegated checks and the no-records check read the page loaded here.
        Click.openUrlAndWait(Url.URL_STU_MYEXAMDATES);
        // Only table_NoRecords uses this object. The delegated tests create their own.
        page = new Stu_MyExamDates_Page();
    }

    // -----------------------------------------------------------------------------------------------
    @AfterAll
    public static void tearDownAfterAll()
    {
        // Logs out after all three tests, so the next suite can start its own login.
        Login_Actions.logoutIfPossible();
    }





    // -----------------------------------------------------------------------------------------------
    // TC.A.11.09.01: table <Registered Exam Dates> - title
    // -----------------------------------------------------------------------------------------------
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.11.09.01: table <Registered Exam Dates> - title")
    void table_title() {
        // Creating a TS_A_11_05 instance does not run its static setup or teardown, so neither a
        // login nor a logout happens here. The method builds a fresh page object over the current
        // page and checks the same title text.
        new TS_A_11_05().table_title();
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.09.02: table <Registered Exam Dates> - columns
    // -----------------------------------------------------------------------------------------------
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.11.09.02: table <Registered Exam Dates> - columns")
    void table_columns() {
         // Reuses the column check from TS_A_11_05 over this student's page, so the headers must
         // still be present when the table has no rows.
         new TS_A_11_05().table_columns();
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.09.03: table <Enrolled Subjects> - no records
    // -----------------------------------------------------------------------------------------------
    @Order(3)
    @Test                                                                                       
    @Tag("MINOR")
    @DisplayName("TC.A.11.09.03: table <Enrolled Subjects> - no records")
    void table_NoRecords()
    {
        // Expects the exact text "No records" where rows would appear. It passes only if this
        // student has no registered exam dates.
        Check.checkText(
            page.getEmptyTableText(), 
            "No records", 
            "stu.myExamDates.table.title");
    }

}
