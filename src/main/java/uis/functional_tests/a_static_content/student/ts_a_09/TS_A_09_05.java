/*
 * Checks the Other Available Subjects table on the student's Other Subjects page for the student
 * "pink": its title, its header columns, and the text and tooltip of the Enroll button at index 1.
 * Login and opening the page happen once before all tests, and logout happens once after them. The
 * tests run in their @Order sequence. The first two tests rebuild the shared page object, and the
 * button tests reuse the one left by the earlier tests, so they depend on running after them.
 */
package uis.functional_tests.a_static_content.student.ts_a_09;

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
import uis.support.pageobjects.student.Stu_OtherSubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.09.05: table <Other Available Subjects>")
public class TS_A_09_05 {

    private static final String STUDENT = "pink";

    // Set in setUpBeforeAll and replaced by the first two tests; the last two read it as they find
    // it.
    private static Stu_OtherSubjects_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(STUDENT);
        Click.openUrlAndWait(Url.URL_STU_OTHERSUBJECTS);
        page = new Stu_OtherSubjects_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.09.05.01: table <Other Available Subjects> - title")
    void table_title() {
        page = new Stu_OtherSubjects_Page();
        String actual = page.getTitleText();
        String expected = "Other Available Subjects";
        Check.checkText(actual, expected, "stu.otherSubjects.table.title");
    }

    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.09.06.01: table <Other Available Subjects> - columns")
    void table_columns() {
        page = new Stu_OtherSubjects_Page();
        String[] actual = page.getTableHeaderColumnsText();
        // Expected columns come from a constant on Stu_OtherSubjects_Page itself, not from a
        // separate table part as on My Subjects.
        String[] expected = Stu_OtherSubjects_Page.TXT_TABLE_HEADER;
        Check.checkContentsOfTwoArrays(actual, expected, "stu.otherSubjects.table");
    }

    @Order(3)
    @Test
    @Tag("MAJOR")
    @DisplayName("TC.A.09.07.01: button <Enroll> - text")
    void Enroll_button_text() {
        // The check needs the table to hold an Enroll button at index 1; the page object is not
        // rebuilt here.
        String actual = page.getTextOnEnrollButton(1);
        String expected = "Enroll";
        Check.checkText(actual, expected, "stu.otherSubjects.table.enrollButton-");
    }

    @Order(4)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.09.07.02: button <Enroll> - tooltip")
    void Enroll_button_tooltip() {
        // Uses the same index as the text test, so both checks look at the same button.
        String actual = page.getTooltipOnEnrollButton(1);
        String expected = "Add subject";
        Check.checkTooltip(actual, expected, "stu.otherSubjects.table.enrollButton-");
    }
}
