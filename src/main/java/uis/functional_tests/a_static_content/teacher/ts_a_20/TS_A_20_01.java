/*
 * Logs in as one teacher account and opens the set-evaluation URL once, before any test runs. A
 * single test then checks the browser's current URL against that same constant, and the class logs
 * out after all tests. TestSetting and TestEvaluation are attached as JUnit extensions around the
 * tests.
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
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.20.01: URL <Set Evaluation page>")
public class TS_A_20_01 {

    // Account name handed to loginIfNecessary before the page is opened, so the URL check runs in
    // that account's session.
    private static final String TEACHER = "easyrider";

    @BeforeAll
    public static void setUpBeforeAll() {
        // open TEA_SETEVAL
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_SETEVAL);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    //*****************************************************************
    //    PAGE_CONTENT
    //******************************************************************
    @Order(1)
    @Test
    @Tags({@Tag("MAJOR"), @Tag("SMOKE"), @Tag("LINK")})
    @DisplayName("TC.A.20.01.01: current URL")
    void url_content() {
        // Uses the very constant opened in setUpBeforeAll, so the URL that is opened and the URL
        // that is expected cannot drift apart.
        Check.checkActualUrl(Url.URL_TEA_SETEVAL);
    }
}
