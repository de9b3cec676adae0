/*
 * Checks the New Exam Dates page for a teacher account expected to have no taught subjects: the
 * page title must still appear and a warning text must be shown. Setup logs in, opens the page and
 * builds the page object once. The title test reuses the check defined in TS_A_19_05.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_19;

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
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions(value = { @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "PAGE_CONTENT"), @Tag(value = "PASSIVE") })
@TestMethodOrder(value = MethodOrderer.OrderAnnotation.class)
@DisplayName(value = "TS.A.19.13: empty page")
public class TS_A_19_13 {

    private static final String TEACHER = "lazy";

    // Set in setup and read only by the warning test; the title test builds its own page object.
    private static Tea_NewExamDates_Page page;



        @BeforeAll
    public static void setUpBeforeAll() {

        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_NEWEXAMDATES);
        page = new Tea_NewExamDates_Page();
    }


    @AfterAll
    public static void tearDownAfterAll() {

        Login_Actions.logoutIfPossible();
    }


    @Order(value = 1)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.13.01: page <New Exam Dates> - title")
    void page_title() {

        // The new instance runs page_title against the page this class opened, since that method
        // builds a fresh page object itself.
        TS_A_19_05 test = new TS_A_19_05();
        test.page_title();
    }

    @Order(value = 2)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.A.19.13.02: page <New Exam Dates> - no records")
    void table_NoRecords() {

        // Expected warning when the account has no taught subjects.
        Check.checkText(
                page.getEmptyText(),
                "Warning! No taught subjects",
                "tea.newExamDates.form.title");
    }
}
