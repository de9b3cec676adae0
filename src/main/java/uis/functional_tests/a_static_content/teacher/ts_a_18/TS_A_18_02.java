/*
 * Checks the header and menu shown to a logged-in teacher on the "My Exam Dates" page by reusing
 * shared test templates. The outer class logs in and opens the page once, then JUnit runs each
 * nested class's inherited template tests inside that same session before logging out. Only the
 * full-name check needs page-specific data, which it supplies by overriding a template hook.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_18;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;

import uis.support.basic.Url;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;
import uis.test_templates.TS_A_04_04_T;
import uis.test_templates.TS_A_04_T;
import uis.test_templates.TS_A_13_T;

/**
 * Extensions and tags declared here also apply to the nested classes, which JUnit runs within this
 * outer class.
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)

	@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
	@TestMethodOrder(MethodOrderer.OrderAnnotation.class)

	@DisplayName("TS.A.18.02: Header and menu of logged teacher user")
	
public class TS_A_18_02 
{
	//-----------------------------------------------------------------------------------------
	// Page items
	//-----------------------------------------------------------------------------------------
	private static final String TEACHER = "easyrider";
	// Name expected in the header for the TEACHER account; it must match that account's data, or
	// Test_FullName fails.
	private static final String FULL_NAME = "Julia Easyrider";
	
	
	//****************************************************************************************************
	//*** [F] 'Before All' and 'After All' Methods.
	//****************************************************************************************************

	
	@BeforeAll
	public static void setUpBeforeAll()
	{
		// The outer @BeforeAll runs before the tests of any nested class, so the templates find
		// the page already open and logged in.
		Login_Actions.loginIfNecessary(TEACHER);

		// Open the page.
		Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);
	}
	
	// Runs only after all nested classes have finished, keeping the session alive for every
	// template.
	@AfterAll
	public static void tearDownAfterAll()
	{
		Login_Actions.logoutIfPossible();
	}
	
	
	//****************************************************************************************************
	//*** [G] Test Cases.
	//****************************************************************************************************

	
	/**
	 ***********************************************************************************************
	 ***	Header and menu
	 ***********************************************************************************************
	 */

	@Nested
	@Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
	@DisplayName("TC.A.18.02.01: header of logged user")
	class Test_Header extends TS_A_04_T {}

	// Being an inner, non-static class lets this template subclass read the outer FULL_NAME
	// constant.
	@Nested
	@Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
	@DisplayName("TC.A.18.03.01: header of logged user - First and Last name")
	class Test_FullName extends TS_A_04_04_T
	{
		// Fills the template's inherited fullName field with the name expected for this teacher.
		@Override
		public void setFullName()
		{
			this.fullName = FULL_NAME;
		}
	}
		
	// Inherits the menu checks unchanged; no page-specific data is supplied.
	@Nested
	@Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
	@DisplayName("TC.A.18.04.01: menu of logged teacher")
	class Test_Menu extends TS_A_13_T {}
}
