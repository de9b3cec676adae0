/*
 * Checks the Taught Subjects table for a teacher account that is expected to teach no subjects.
 * After logging in and opening the subjects page, the suite reuses the title and column checks of
 * TS_A_16_05. It does this by creating an instance of that class and calling the methods directly.
 * Because those methods build their own page object, they read the page this suite opened. The
 * last test checks the empty-table message through this class's own page object.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_16;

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
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Test suite: empty table "Taught Subjects".
 * <br>===================================================</br>
 * Minor:
 * <br>TC.A.16.10.01 - title "Taught Subjects"</br>
 * <br>TC.A.16.10.02 - columns</br>
 * <br>TC.A.16.10.03 - empty table "No subjects."</br>
 * =================================================================
 */
@SuppressWarnings("ConstantConditions")
@Extensions({
    @ExtendWith(TestSetting.class),
    @ExtendWith(TestEvaluation.class)
})
@Tags({
    @Tag("PAGE_CONTENT"),
    @Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.16.06: empty table <Enrolled Subjects>")
public class TS_A_16_10 {

    // A different account from the one TS_A_16_05 uses; the no-records check below needs it to
    // have no taught subjects.
    private static final String TEACHER = "lazy";
    private static Tea_MySubjects_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_MYSUBJECTS);
        page = new Tea_MySubjects_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Order(1)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.10.01: table <Taught Subjects> - title")
    void table_title() {
        // A direct call runs only the method body: TS_A_16_05's @BeforeAll, @AfterAll and
        // extensions are not triggered, and its assertions run against the page already open here.
        new TS_A_16_05().table_title();
    }

    @Order(2)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.10.02: table <Taught Subjects> - columns")
    void table_columns() {
        new TS_A_16_05().table_columns();
    }

    @Order(3)
    @Tag("MINOR")
    @Test
    @DisplayName("TC.A.16.10.03: table <Taught Subjects> - no records")
    void table_NoRecords() {
        String text = page.taught.getEmptyTableText();
        // The expected message includes its trailing period.
        Check.checkText(text, "No subjects.", "tea.mySubjects.table.title");
    }

}
