/*
 * Checks, as a teacher user, that opening the list-of-all-teachers URL leaves the browser at that
 * same URL. Class-level setup logs in once and opens the page before the single ordered test runs.
 * Logout happens after all tests, so the test depends on the session and page that setup leaves
 * behind.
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
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * URL <List of All Teachers page>
 */
@ExtendWith({TestSetting.class, TestEvaluation.class})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.23.01: URL <List of All Teachers page>")
public class TS_A_23_01 {

    // Login name given to the login helper; every test in this class runs under this one account.
    private static final String TEACHER = "strict";

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        // The page is opened once here, so the test checks where this navigation landed rather
        // than navigating itself.
        Click.openUrlAndWait(Url.URL_TEA_LISTOFALL);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        // Ends the session after the last test so it does not outlast this class.
        Login_Actions.logoutIfPossible();
    }

    // ############################### Start test cases #####################################

    // TC.A.23.01.01: current URL
    @Order(1)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("SMOKE"), @Tag("LINK")})
    @DisplayName("TC.A.23.01.01: current URL")
    void url_content() {
        // get URL and check it
        final String url = Url.URL_TEA_LISTOFALL;
        // Compares the browser's current URL with the expected one.
        Check.checkActualUrl(url);
    }

    // ############################## End test cases ########################################

}
