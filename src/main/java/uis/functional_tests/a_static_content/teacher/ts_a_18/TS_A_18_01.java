/*
 * Checks that the teacher's "My Exam Dates" page opens at its expected URL. One browser setup
 * serves the whole class: it logs in as the teacher and opens the page once, the single ordered
 * test compares the current URL, and the session is logged out after all tests finish.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_18;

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

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)

	@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
	@TestMethodOrder(MethodOrderer.OrderAnnotation.class)

	@DisplayName("TS.A.18.01: URL <My Exam Dates page>")
	
public class TS_A_18_01
{
	// Account name passed to the login helper; all tests here see the page as this teacher.
	private static final String TEACHER = "easyrider";
	
	
	//****************************************************************************************************
	//*** [E] Static Methods.
	//****************************************************************************************************

	
	@BeforeAll
	public static void setUpBeforeAll()
	{
		// Runs once before any test; the login precedes opening the URL so the page loads in the
		// teacher's session.
		Login_Actions.loginIfNecessary(TEACHER);

		// Open the page.
		Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);
	}
	
	// Runs once after every test in the class, so each test shares the single session opened in
	// setUpBeforeAll.
	@AfterAll
	public static void tearDownAfterAll()
	{
		Login_Actions.logoutIfPossible();
	}

	
	//****************************************************************************************************
	//*** [H] Test Cases.
	//****************************************************************************************************


	/**
	 *************************************************************************
	 ***	URL
	 *************************************************************************
	 */
	@Order(1)
	@Test
	@Tags({@Tag("MAJOR"), @Tag("SMOKE"), @Tag("LINK")})
	@DisplayName("TC.A.18.01.01: current URL")
	void url_content()
	{
		// Check that actual url corresponds to expected url
		Check.checkActualUrl(Url.URL_TEA_MYEXAMDATES);
	}
}
