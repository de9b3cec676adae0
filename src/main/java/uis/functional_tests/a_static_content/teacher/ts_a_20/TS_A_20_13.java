/*
 * Checks the static content of the teacher's Set Evaluation page for a teacher who has no
 * registered students on the shown exam date. The page is tested in a fixed order: title, the
 * warning shown instead of the student selector, and the Save button. Setup logs in, opens the
 * page and builds one page object. That object is kept in a static field and read by the later
 * tests, so it reflects the page only as it was loaded in @BeforeAll. The Save check negates the
 * page's "enabled" flag before passing it on, so a disabled button yields true.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_20;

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
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.20.13: teacher's <Set Evaluation page>")
public class TS_A_20_13 {

    // This account is expected to show the "no student registered" warning, so the tests depend on
    // its exam data having no students.
    private static final String TEACHER = "strict";
    // Static because @BeforeAll is static; it is null until setup runs, and every test reads this
    // one instance.
    private static Tea_SetEval_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        // open TEA_SETEVAL
        Login_Actions.loginIfNecessary(TEACHER);
        // The page must be open before the page object is built, because that object parses
        // elements on the page.
        Click.openUrlAndWait(Url.URL_TEA_SETEVAL);
        // parse elements on the page
        page = new Tea_SetEval_Page();
    }

    // Logs out once after all ordered tests, so they share one session.
    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    //*****************************************************************
    //    TITLE
    //******************************************************************
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.20.13.01: title <Add New Grade>")
    void page_title() {
        // Reuses TS_A_20_05's title check on a new instance called directly, so that class's own
        // JUnit setup and teardown hooks do not run here and the check sees the page already open.
        new TS_A_20_05().page_title();
    }

    //*****************************************************************
    //    STUDENT SELECTION - no records
    //******************************************************************
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.20.13.02: select <Student:> - no record")
    void Student_noRecord() {
        // test
        String text = page.getNoStudentWarningText();
        // check
        Check.checkText(text, "No student is registered on this exam date!", "tea.setEvaluation.form.studentSelect");
    }

    //*****************************************************************
    //    SAVE BUTTON
    //******************************************************************
    @Order(3)
    @Test
    @Tag("MAJOR")
    @DisplayName("TC.A.20.13.03: button <Save evaluation> - disabled")
    void Save_button_disabled() {
        // test
        boolean saveButtonDisabled = !page.isSaveButtonEnabled();
        // check
        Check.checkIsEnabled(saveButtonDisabled, "tea.setEvaluation.form.saveButton");
    }

}
