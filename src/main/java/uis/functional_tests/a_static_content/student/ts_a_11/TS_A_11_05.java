/*
 * Checks the title, the column headers and the Participants and Unregister buttons of the
 * registered exam dates table seen by a student. The setup logs in, loads the page and creates the
 * shared static page object. The first two tests replace that object with a fresh one, and the
 * later tests reuse the last one created. Every button test looks at row 1, so the logged-in
 * student needs at least one registered exam date. TS_A_11_09 calls table_title and table_columns
 * on a new instance of this class, and they work there because they build their own page object.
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
// TS.A.11.05: table <Registered Exam Dates>
// ----------------------------------------------------------------------------

@Extensions(
        {@ExtendWith(TestSetting.class),
         @ExtendWith(TestEvaluation.class)})

@Tags({@Tag("PAGE_CONTENT"),
       @Tag("PASSIVE")})

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.11.05: table <Registered Exam Dates>")

public class TS_A_11_05 {

    // Precondition
    // -----------------------------------

    private final static String STUDENT = "pink";

    // common precondition for the test suite
    private static Stu_MyExamDates_Page  page;





    // -----------------------------------------------------------------------------------------------
    // common page setup for the suite
    // -----------------------------------------------------------------------------------------------

    @BeforeAll
    public static void setUpBeforeAll()
    {
        // The session must exist before the exam dates page is loaded, or the page shown will not
        // belong to this student.
        Login_Actions.loginIfNecessary(STUDENT); 
        // The page object on the next line is created only after this load has waited, so it is
        // built over the loaded exam dates page.
        Click.openUrlAndWait(Url.URL_STU_MYEXAMDATES);
        // Stored in a static field so that every test method can share it. Each JUnit test gets a
        // new instance, while static fields live for the whole class.
        page = new Stu_MyExamDates_Page();
    }

    // -----------------------------------------------------------------------------------------------
    @AfterAll
    public static void tearDownAfterAll()
    {
        Login_Actions.logoutIfPossible();
    }





    // -----------------------------------------------------------------------------------------------
    // TC.A.11.05.01: table <Registered Exam Dates> - title
    // -----------------------------------------------------------------------------------------------
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.11.05.01: table <Registered Exam Dates> - title")
    void table_title() 
    {
        // This setup is static and does not run when another suite calls this method on a new
        // instance. The page object is therefore rebuilt here, over whatever exam dates page is
        // loaded at that moment.
        page = new Stu_MyExamDates_Page();  // to refresh page

        Check.checkText(
            page.getTitleText(),
            "Registered Exam Dates",
            "stu.myExamDates.table.title");
    }
         
    // -----------------------------------------------------------------------------------------------
    // TC.A.11.06.01: table <Registered Exam Dates> - columns
    // -----------------------------------------------------------------------------------------------
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.11.06.01: table <Registered Exam Dates> - columns")
    void table_columns()
    {
        // Rebuilt for the same reason as in table_title. The expected headers come from the
        // TXT_TABLE_HEADER constant on the page object.
        page = new Stu_MyExamDates_Page();  // to refresh page

        Check.checkContentsOfTwoArrays(
            page.getTableHeaderColumnsText(), 
            Stu_MyExamDates_Page.TXT_TABLE_HEADER, 
            "stu.myExamDates.table");
    }
         
    // -----------------------------------------------------------------------------------------------
    // TC.A.11.07.01: button <Participants> - text
    // -----------------------------------------------------------------------------------------------
    @Test
    @Order(3)
    @Tag("MINOR")
    @DisplayName("TC.A.11.07.01: button <Participants> - text")
    void Participants_button_text() 
    {
        // The row is fixed at 1 for all six button tests, so they all inspect the same first
        // record.
        int row = 1;

        // just the first word in the button text (number of participants is not constant)
        // let's split the text with \s on a whitespace character
        String[] parts = page.getTextOnParticipantsButton(row).split("\\s");

        // A caption such as "Participants (3)" splits on whitespace into ["Participants", "(3)"],
        // so parts[0] is "Participants". The expected "Participants ".trim() also becomes
        // "Participants". If the caption began with a space, parts[0] would be an empty string and
        // the check would fail.
        Check.checkText(
            parts[0],                             // e.g. <Participants (3)>
            "Participants ".trim(),               // to remove extra blank 

            "stu.myExamDates.table.ParticipantsButton-");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.07.02: button <Participants> - tooltip
    // -----------------------------------------------------------------------------------------------
    @Test
    @Order(4)
    @Tag("MINOR")
    @DisplayName("TC.A.11.07.02: button <Participants> - tooltip")
    void Participants_button_tooltip() 
    {
        int row = 1;
        
        // The tooltip must match the whole sentence exactly. The element name ends with "-", the
        // same as the other Participants button checks.
        Check.checkTooltip(
            page.getTooltipOnParticipantsButton(row),
            "Show participants on this exam date",

            "stu.myExamDates.table.ParticipantsButton-");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.07.03: button <Participants> - enabled
    // -----------------------------------------------------------------------------------------------
    @Test                                                                                       
    @Order(5)
    @Tag("MINOR")
    @DisplayName("TC.A.11.07.03: button <Participants> - enabled")
    void Participants_button_enabled() 
    {
        int row = 1;
        
        // Reads the enabled state of the Participants button in row 1 and passes it to Check.
        Check.checkIsEnabled(
            page.isParticipantsButtonEnabled(row),

            "stu.myExamDates.table.ParticipantsButton-");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.08.01: button <Unregister> - text
    // -----------------------------------------------------------------------------------------------
    @Order(6)
    @Test                                                                                       
    @Tag("MAJOR")
    @DisplayName("TC.A.11.08.01: button <Unregister> - text")
    void Unregister_button_text() 
    {
        int row = 1;
        
        // This one is tagged MAJOR, unlike the tooltip check. The caption is compared exactly with
        // "Unregister".
        Check.checkText(
            page.getTextOnUnregisterButton(row),
            "Unregister",

            "stu.myExamDates.table.unregisterButton-");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.08.02: button <Unregister> - tooltip
    // -----------------------------------------------------------------------------------------------
    @Order(7)
    @Test                                                                                       
    @Tag("MINOR")
    @DisplayName("TC.A.11.08.02: button <Unregister> - tooltip")
    void Unregister_button_tooltip()
    {
        int row = 1;
        
        // Reads only the tooltip, so the student stays registered and the test remains passive.
        Check.checkTooltip(
            page.getTooltipOnUnregisterButton(row),
            "Remove me from this exam date",

            "stu.myExamDates.table.unregisterButton-");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.08.03: button <Unregister> - enabled
    // -----------------------------------------------------------------------------------------------
    @Test                                                                                       
    @Order(8)
    @Tag("MAJOR")
    @DisplayName("TC.A.11.08.03: button <Unregister> - enabled")
    void Unregister_button_enabled() 
    {
        int row = 1;
        
        // Checks only the enabled state. Nothing clicks the button, so the registration used by
        // the other suites is kept.
        Check.checkIsEnabled(
            page.isUnregisterButtonEnabled(row),

            "stu.myExamDates.table.unregisterButton-");
    }
          
}
