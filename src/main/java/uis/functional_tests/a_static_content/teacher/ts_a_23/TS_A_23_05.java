/*
 * Verifies the title and column headers of the list of all teachers table. Setup logs in with the
 * teacher account, opens the list page and builds a page object in a static field. The two ordered
 * tests each create a new page object before reading. Each one compares the value it reads with an
 * expected value through Check, labelled with an element identifier. Teardown logs out once both
 * tests have run.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_23;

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
import uis.support.pageobjects.teacher.Tea_ListOfAll_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * table <List of All Teachers>
 */
@ExtendWith({TestSetting.class, TestEvaluation.class})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.23.05: table <List of All Teachers>")
public class TS_A_23_05 {

    private static final String TEACHER = "strict";

    // Static, so one instance is shared across the class. Setup assigns it, and each test
    // reassigns it.
    private static Tea_ListOfAll_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_LISTOFALL);
        page = new Tea_ListOfAll_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    // ############################### Start test cases #####################################

    // TC.A.23.05.01: table <List of All Teachers> - title
    @Order(1)
    @Test
    @Tags({@Tag("MINOR")})
    @DisplayName("TC.A.23.05.01: table <List of All Teachers> - title")
    public void table_title() {
        // A fresh page object is built here, so the read does not depend on the instance created
        // in setup.
        page = new Tea_ListOfAll_Page();

        // check table title text
        final String presText = page.getTitleText();
        final String expText = "List of All Teachers";
        final String id = "tea.listOfAllTeachers.table.title";
        Check.checkText(presText, expText, id);
    }

    // TC.A.23.06.01: table <List of All Teachers> - columns
    @Order(2)
    @Test
    @Tags({@Tag("MINOR")})
    @DisplayName("TC.A.23.06.01: table <List of All Teachers> - columns")
    public void table_columns() {
        page = new Tea_ListOfAll_Page();

        // check table columns header
        final String[] presHeader = page.getTableHeaderColumnsText();
        // Expected headers come from the page object's own constant. Changing the expected column
        // names is done there.
        final String[] expHeader = Tea_ListOfAll_Page.TXT_TABLE_HEADER;
        final String id = "tea.listOfAllTeachers.table";
        // Passes the displayed headers and the expected headers as arrays, so the whole header row
        // is compared in one call.
        Check.checkContentsOfTwoArrays(presHeader, expHeader, id);
    }

    // ############################## End test cases ########################################

}
