/*
 * Checks, for the teacher account "strict", that opening the teacher overview address leaves the
 * browser on that same address. The one-time setup logs in and then navigates, the single ordered
 * test compares the current URL with the same Url constant, and the class-level teardown logs out.
 * TestSetting and TestEvaluation are registered as JUnit extensions around all of it.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_14;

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

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@DisplayName("TS.A.14.01: URL teacher's <Overview page>")
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class TS_A_14_01 {

    private static final String TEACHER = "strict";

    @BeforeAll
    public static void setUpBeforeAll() {
        // Login comes before navigation so the overview is requested within the teacher's session;
        // @BeforeAll methods must be static under JUnit's default per-method lifecycle.
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Test
    @DisplayName("TC.A.14.01.01: current URL")
    @Tags({ @Tag("MAJOR"), @Tag("LINK"), @Tag("SMOKE") })
    @Order(1)
    void url_contents() {
        Check.checkActualUrl(Url.URL_TEA_OVERVIEW);
    }
}
