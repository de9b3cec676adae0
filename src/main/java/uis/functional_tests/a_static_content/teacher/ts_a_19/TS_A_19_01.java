/*
 * Checks that, once a teacher account is logged in and the New Exam Dates address has been opened,
 * the browser's current URL is that same address. Setup logs in and navigates once for the class,
 * the single test compares the URL, and teardown logs out.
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
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions(value = { @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "PAGE_CONTENT"), @Tag(value = "PASSIVE") })
@TestMethodOrder(value = MethodOrderer.OrderAnnotation.class)
@DisplayName(value = "TS.A.19.01: URL <New Exam Dates page>")
public class TS_A_19_01 {

    // Login name of the teacher account used for the whole class.
    private static final String TEACHER = "easyrider";


    @BeforeAll
    public static void setUpBeforeAll() {

        Login_Actions.loginIfNecessary(TEACHER);
        // The test compares against this same constant, so a redirect away from the page would
        // show up as a URL mismatch.
        Click.openUrlAndWait(Url.URL_TEA_NEWEXAMDATES);
    }

    @AfterAll
    public static void tearDownAfterAll() {

        Login_Actions.logoutIfPossible();
    }


    @Order(value = 1)
    @Test
    @Tags(value = { @Tag(value = "MAJOR"), @Tag(value = "SMOKE"), @Tag(value = "LINK") })
    @DisplayName(value = "TC.A.19.01.01: current URL")
    void url_content() {

        Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
    }
}
