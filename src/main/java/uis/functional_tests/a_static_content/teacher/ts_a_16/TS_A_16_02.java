/*
 * Verifies the header and menu shown to a logged-in teacher by reusing shared test templates as
 * nested classes. setUpBeforeAll logs in once and opens the teacher's subjects page. JUnit runs
 * this outer class's @BeforeAll before the tests of each @Nested class, so every inherited
 * template test runs against that page. Only the full-name template needs data from this suite,
 * which it gets through an override of setFullName.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_16;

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

/**
 * Test suite: header and menu of the logged teacher.
 * <br>===================================================</br>
 * Minor:
 * <br>TC.A.16.02.01 - header (role and name) of teacher</br>
 * <br>TC.A.16.03.01 - header (role and name) of teacher - First and Last name</br>
 * <br>TC.A.16.04.01 - menu of teacher</br>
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
@DisplayName("TS.A.16.02: Header and menu of logged teacher user")
public class TS_A_16_02 {

    private static final String TEACHER = "strict";
    // Expected first and last name of the TEACHER account, handed to the name template.
    private static final String FULL_NAME = "Peter Strict";

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_MYSUBJECTS);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Tags({
        @Tag("MINOR"),
        @Tag("TEMPLATE")
    })
    @Nested
    @DisplayName("TC.A.16.02.01: header of logged user")
    class Test_Header extends TS_A_04_T {}

    @Tags({
        @Tag("MINOR"),
        @Tag("TEMPLATE")
    })
    @Nested
    @DisplayName("TC.A.16.03.01: header of logged user - First and Last name")
    class Test_FullName extends TS_A_04_04_T {
        // Assigns the inherited fullName field the name expected for this teacher.
        @Override
        public void setFullName() {
            fullName = FULL_NAME;
        }
    }

    @Tags({
        @Tag("MINOR"),
        @Tag("TEMPLATE")
    })
    @Nested
    @DisplayName("TC.A.16.04.01: menu of logged teacher")
    class Test_Menu extends TS_A_13_T {}

}
