/*
 * Verifies the static content of the Other Available Exam Dates table as seen by student pink. It
 * checks the table title and header columns, the first subject subtable, the Participants and
 * Register buttons for one predefined exam date, and the placeholder text for a subject with no
 * dates. Setup logs in, opens the page once and stores a Stu_OtherExamDates_Page object in a
 * static field that the tests share. Order annotations fix the sequence: the first two tests
 * rebuild the page object, and the later ones reuse the object last assigned. Each test reads one
 * value through the page object and passes it to a Check method together with a key string naming
 * the element.
 */
package uis.functional_tests.a_static_content.student.ts_a_12;

import java.util.ArrayList;
import java.util.List;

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

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * TS.A.12.05<br />
 * table &lt;Other Available Exam Dates for My Subjects&gt;
 */
@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.12.05: table <Other Available Exam Dates for My Subjects>")
public class TS_A_12_05 {

    private static final String STUDENT = "pink";
    // Subject whose subtable is expected to be listed first and whose row holds the buttons under
    // test.
    private static final String SUBJECT = "Introduction to Algorithms";
    // Subject expected to show no exam dates, used only by the last test.
    private static final String EMPTY_SUBJECT = "Numerical Methods";
    // Static because the static @BeforeAll fills it first, and shared by all tests because they
    // read it in order.
    private static Stu_OtherExamDates_Page page;
    // Passed with SUBJECT to every button lookup, so the page must list this date under that
    // subject for tests 4 to 8.
    private static String examDate = Configurations.PREDEFINED_EXAM_DATE;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(STUDENT);
        Click.openUrlAndWait(Url.URL_STU_OTHEREXAMDATES);
        // The object is built after the URL is opened, so it is created over the Other Exam Dates
        // page.
        page = new Stu_OtherExamDates_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    
    // *************************
    // ***** TEST METHODS ******
    // *************************

    /**
     * TC.A.12.05.01<br />
     * table &lt;Other Available Exam Dates for My Subjects&gt; - title
     */
    @Order(1) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.05.01: table <Other Available Exam Dates for My Subjects> - title")
    void table_title() {
        // The object is rebuilt here and again in the next test, replacing the one from setup, and
        // tests 3 to 9 use the object from test 2.
        page = new Stu_OtherExamDates_Page();
        String title = page.getTitleText();
        Check.checkText(title, "Other Available Exam Dates for My Subjects", "stu.otherExamDates.table.title");
    }

    /**
     * TC.A.12.06.01<br />
     * table &lt;Other Available Exam Dates for My Subjects&gt; - columns
     */
    @Order(2) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.06.01: table <Other Available Exam Dates for My Subjects> - columns")
    void table_columns() {
        page = new Stu_OtherExamDates_Page();
        String[] actual = page.getTableHeaderColumnsText();
        String[] expected = Stu_OtherExamDates_Page.TXT_TABLE_HEADER;
        Check.checkContentsOfTwoArrays(actual, expected, "stu.otherExamDates.table");
    }

    /**
     * TC.A.12.07.01<br />
     * subtable - title
     */
    @Order(3) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.07.01: subtable - title")
    void subtable_title() {
        // Copying the collection into a list allows indexing, and get(0) takes the first element
        // in the collection's iteration order; an empty collection makes get(0) throw
        // IndexOutOfBoundsException.
        List<String> subtables = new ArrayList<String>(page.getSubjectsWithExamDateAvailable());
        String actual = subtables.get(0);
        Check.checkText(actual, SUBJECT, "stu.otherExamDates.table.title");
    }

    /**
     * TC.A.12.08.01<br />
     * button &lt;Participants&gt; - text
     */
    @Order(4) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.08.01: button <Participants> - text")
    void Participants_button_text() {
        String textOnButton = 
            page.getTextOnParticipantsButton(SUBJECT, examDate);
        // only the first word is the button label
        String label = textOnButton.split("\\s")[0];
        // For example, "Participants 3" splits on whitespace into "Participants" and "3", and only
        // the first part is checked; text that starts with whitespace would give an empty first
        // part instead.
        Check.checkText(label, "Participants", "stu.otherExamDates.table.participantsButton-");
    }

    /**
     * TC.A.12.08.02<br />
     * button &lt;Participants&gt; - tooltip
     */
    @Order(5) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.08.02: button <Participants> - tooltip")
    void Participants_button_tooltip() {
        String tooltip = 
                page.getTooltipOnParticipantsButton(SUBJECT, examDate);
        // The expected tooltip is compared through checkTooltip, under the same element key as the
        // button text test.
        Check.checkTooltip(tooltip, "Participants on this exam date", "stu.otherExamDates.table.participantsButton-");
    }

    /**
     * TC.A.12.08.03<br />
     * button &lt;Participants&gt; - enabled
     */
    @Test @Order(6) @Tag("MINOR")
    @DisplayName("TC.A.12.08.03: button <Participants> - enabled")
    void Participants_button_enabled() {
        // The button is only inspected and never clicked, as in every test here, which keeps the
        // page unchanged for the tests that follow.
        boolean enabled = page.isParticipantsButtonEnabled(SUBJECT, examDate);
        Check.checkIsEnabled(enabled, "stu.otherExamDates.table.participantsButton-");
    }

    /**
     * TC.A.12.09.01<br />
     * button &lt;Register&gt; - text
     */
    @Order(7) @Test @Tag("MAJOR")
    @DisplayName("TC.A.12.09.01: button <Register> - text")
    void Register_button_text() {
        String actual = 
            page.getTextOnRegisterButton(SUBJECT, examDate);
        // The Register text is compared whole, unlike the Participants label, because nothing is
        // split off before the comparison.
        Check.checkText(actual, "Register", "stu.otherExamDates.table.registerButton-");
    }

    /**
     * TC.A.12.09.02<br />
     * button &lt;Register&gt; - tooltip
     */
    @Order(8) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.09.02: button <Register> - tooltip")
    void Register_button_tooltip() {
        String tooltip = 
                page.getTooltipOnRegisterButton(SUBJECT, examDate);
        Check.checkTooltip(tooltip, "Register exam date", "stu.otherExamDates.table.registerButton-");
    }

    /**
     * TC.A.12.10.01<br />
     * subtable - no records
     */
    @Order(9) @Test @Tag("MINOR")
    @DisplayName("TC.A.12.10.01: subtable - no records")
    void subtable_empty() {
        // The placeholder is found by subject name alone because this subject is expected to have
        // no exam-date row to address.
        String actual = page.getNoExamDatesText(EMPTY_SUBJECT);
        Check.checkText(actual, "No exam date available", "stu.otherExamDates.table.title");
    }
}
