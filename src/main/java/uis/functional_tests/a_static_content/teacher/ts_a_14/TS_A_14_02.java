/*
 * Runs three inherited template test groups against the teacher overview page while the "strict"
 * account is logged in. The outer @BeforeAll logs in and opens the page once, and JUnit runs it
 * before the tests of every @Nested class; @AfterAll logs out after them all, so the nested
 * classes share one session and one loaded page. Each nested class adds only a display name and
 * tags to the tests of its template.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_14;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Url;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;
import uis.test_templates.TS_A_04_04_T;
import uis.test_templates.TS_A_04_T;
import uis.test_templates.TS_A_13_T;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@DisplayName("TS.A.14.02: Header and menu of logged teacher user")
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class TS_A_14_02 {

    private static final String TEACHER = "strict";
    // Expected full name for the TEACHER account, handed to the full-name template through the
    // setFullName override below.
    private static final String FULL_NAME = "Peter Strict";

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @DisplayName("TC.A.14.02.01: header of logged user")
    @Nested
    class Test_Header extends TS_A_04_T {
    }

    @DisplayName("TC.A.14.03.01: header of logged user - First and Last name")
    @Tags({ @Tag("MINOR"), @Tag("TEMPLATE") })
    @Nested
    class Test_FullName extends TS_A_04_04_T {
        // Hook from TS_A_04_04_T that fills its inherited fullName field; as an inner class it can
        // read the outer class's private static constant.
        @Override
        public void setFullName() {
            fullName = FULL_NAME;
        }
    }

    @DisplayName("TC.A.14.04.01: menu of logged teacher")
    @Tags({ @Tag("MAJOR"), @Tag("TEMPLATE"), @Tag("SMOKE") })
    @Nested
    class Test_Menu extends TS_A_13_T {
    }
}
