/*
 * Reuses three shared test templates to check the header, the logged user's full name and the
 * teacher menu on the New Exam Dates page. The outer class logs in and opens the page once. JUnit
 * runs its @BeforeAll before the nested classes and its @AfterAll after them, so every inherited
 * test sees the same open page and session.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_19;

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

@Extensions(value = { @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "PAGE_CONTENT"), @Tag(value = "PASSIVE") })
@TestMethodOrder(value = MethodOrderer.OrderAnnotation.class)
@DisplayName(value = "TS.A.19.02: Header and menu of logged teacher user")
public class TS_A_19_02 {

    private static final String TEACHER = "easyrider";
    // Expected first and last name shown in the header for the account above.
    private static final String FULL_NAME = "Julia Easyrider";


    @BeforeAll
    public static void setUpBeforeAll() {

        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_NEWEXAMDATES);
    }

    @AfterAll
    public static void tearDownAfterAll() {

        Login_Actions.logoutIfPossible();
    }


    // Adds no tests of its own; all test methods come from the template it extends.
    @Nested
    @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "TEMPLATE") })
    @DisplayName(value = "TC.A.19.02.01: header of logged user")
    class Test_Header extends TS_A_04_T {}

    @Nested
    @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "TEMPLATE") })
    @DisplayName(value = "TC.A.19.03.01: header of logged user - First and Last name")
    class Test_FullName extends TS_A_04_04_T {

        // Overrides the template hook so the inherited fullName field holds this class's expected
        // name.
        @Override
        public void setFullName() {

            this.fullName = FULL_NAME;
        }
    }

    // Runs the menu template inside the same logged-in teacher session set up by the outer class.
    @Nested
    @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "TEMPLATE") })
    @DisplayName(value = "TC.A.19.04.01: menu of logged teacher")
    class Test_Menu extends TS_A_13_T {}
}
