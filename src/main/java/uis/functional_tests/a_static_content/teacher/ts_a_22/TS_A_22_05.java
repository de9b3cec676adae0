/*
 * Verifies the static content of the others' subjects table: its title, its column header texts,
 * and the text and tooltip of the Participate button at index 1. Setup logs in, opens the page and
 * builds a page object kept in a static field. The tests run in @Order sequence, read values
 * through that object and compare them with expected values via Check. Each comparison carries an
 * identifier string that labels the element. Tests 1 and 2 rebuild the page object before reading.
 * Tests 3 and 4 reuse whatever object the field holds, so they rely on setup or an earlier test
 * having filled it.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_22;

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

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_OthersSubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * table <Others' Subjects>
 */
@ExtendWith({TestSetting.class, TestEvaluation.class})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.22.05: table <Others' Subjects>")
public class TS_A_22_05 {

    private static final String TEACHER = "strict";

    // Static, so one instance is shared by all test methods. It is reassigned by setup and again
    // by the first two tests.
    private static Tea_OthersSubjects_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_OTHERSSUBJECTS);
        // Created only after the page has been opened, so the object is built against the loaded
        // page.
        page = new Tea_OthersSubjects_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    // ############################### Start test cases #####################################

    // TC.A.22.05.01: table 'Others' Subjects' - title
    @Order(1)
    @Test
    @Tags({@Tag("MINOR")})
    @DisplayName("TC.A.22.05.01: table <Others' Subjects> - title")
    public void table_title() {
        // Replaces the shared object with a fresh one, so this test does not depend on the
        // instance made in setup.
        page = new Tea_OthersSubjects_Page();

        // check table title text
        final String presText = page.getTitleText();
        final String expText = "Others' Subjects";
        final String id = "tea.otherSubjects.table.title";
        Check.checkText(presText, expText, id);
    }

    // TC.A.22.06.01: table 'Others' Subjects' - columns
    @Order(2)
    @Test
    @Tags({@Tag("MINOR")})
    @DisplayName("TC.A.22.06.01: table <Others' Subjects> - columns")
    public void table_columns() {
        page = new Tea_OthersSubjects_Page();

        // check table columns header
        final String[] presHeader = page.getTableHeaderColumnsText();
        // Expected headers come from the page object's own constant. Changing the expected column
        // names is done there, not here.
        final String[] expHeader = Tea_OthersSubjects_Page.TXT_TABLE_HEADER;
        final String id = "tea.otherSubjects.table";
        // Passes the displayed headers and the expected headers as arrays, so the header cells are
        // checked together in one call.
        Check.checkContentsOfTwoArrays(presHeader, expHeader, id);
    }

    // TC.A.22.07.01: button <Participate> - text
    @Order(3)
    @Test
    @Tags({@Tag("MAJOR")})
    @DisplayName("TC.A.22.07.01: button <Participate> - text")
    void Participate_button_text() {
        // get text on button <Participate>
        final String presText = page.getTextOnParticipateButton(1);
        final String expText = "Participate";
        final String id = "tea.otherSubjects.table.participateButton-";
        Check.checkText(presText, expText, id);
    }

    // TC.A.22.07.02: button <Participate> - tooltip
    @Order(4)
    @Test
    @Tags({@Tag("MINOR")})
    @DisplayName("TC.A.22.07.02: button <Participate> - tooltip")
    void Participate_button_tooltip() {
        // get tooltip of button <Participate>
        final String presText = page.getTooltipOnParticipateButton(1);
        // Compared with checkTooltip rather than checkText, so Check's tooltip comparison applies
        // to this value.
        final String expText = "Add yourself as a professor";
        final String id = "tea.otherSubjects.table.participateButton-";
        Check.checkTooltip(presText, expText, id);
    }

    // ############################## End test cases ########################################
}
