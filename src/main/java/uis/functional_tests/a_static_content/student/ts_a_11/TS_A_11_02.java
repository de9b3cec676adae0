/*
 * Checks the header and menu seen by a logged-in student by reusing three shared test templates,
 * each run as a JUnit nested class inside this suite. The outer setup logs in and opens the My
 * Subjects page before any nested test runs, and the outer teardown logs out after all of them. So
 * the templates check whatever page is loaded at that point. Only the full-name template needs
 * data from this suite, and it gets that data through an overridden method.
 */
package uis.functional_tests.a_static_content.student.ts_a_11;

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
import uis.test_templates.TS_A_05_T;

//
// TS.A.11.02: Header and menu of logged student user 
// ----------------------------------------------------------------------------

@Extensions(
        {@ExtendWith(TestSetting.class),
         @ExtendWith(TestEvaluation.class)})

@Tags({@Tag("PAGE_CONTENT"),
       @Tag("PASSIVE")})

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.11.02: Header and menu of logged student user")

public class TS_A_11_02 {

    // Precondition
    // -----------------------------------

    private final static String STUDENT = "pink";

    // full name expected in the header
    private final static String FULL_NAME = "Emma Pink";
    





    // -----------------------------------------------------------------------------------------------
    // common setup for the suite
    // -----------------------------------------------------------------------------------------------

    @BeforeAll
    public static void setUpBeforeAll()
    {
        // Logging in comes before the page load, because the header and menu being tested are the
        // ones shown to a logged-in student.
        Login_Actions.loginIfNecessary(STUDENT); 

        // open My Subjects page
        Click.openUrlAndWait(Url.URL_STU_MYSUBJECTS);
    }

    // -----------------------------------------------------------------------------------------------
    @AfterAll
    public static void tearDownAfterAll()
    {
        // Runs once, after every nested template has finished, so all three share one session.
        Login_Actions.logoutIfPossible();
    }





    // -----------------------------------------------------------------------------------------------
    // TC.A.11.02.01: header of logged user
    // -----------------------------------------------------------------------------------------------
    @Nested
    @Tags({@Tag("MINOR"),
           @Tag("TEMPLATE")})
    @DisplayName("TC.A.11.02.01: header of logged user")
    class Test_Header extends TS_A_04_T {}

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.03.01: header of logged user - First and Last name
    // -----------------------------------------------------------------------------------------------
    @Nested
    @Tags({@Tag("MINOR"),
           @Tag("TEMPLATE")})
    @DisplayName("TC.A.11.03.01: header of logged user - First and Last name")
    class Test_FullName extends TS_A_04_04_T 
    {
        // Overrides the template's hook so that its fullName field holds this suite's expected
        // name. The nested class is an inner class, so it can read the outer private constant.
        @Override
        public void setFullName() 
        {
            // FULL_NAME has to match the name the application shows for the STUDENT login.
            // Changing either value needs the other to change too.
            this.fullName = FULL_NAME;
        }
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.11.04.01: menu of logged student
    // -----------------------------------------------------------------------------------------------
    @Nested
    @Tags({@Tag("MINOR"),
           @Tag("TEMPLATE")})
    @DisplayName("TC.A.11.04.01: menu of logged student")
    class Test_Menu extends TS_A_05_T {}
         
}
