/*
 * Opens the student Overview page once per class after ensuring a login as the STUDENT account,
 * then checks that the browser's current URL equals Url.URL_STU_OVERVIEW, and logs out after the
 * class finishes.
 */
package uis.functional_tests.a_static_content.student.ts_a_06;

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

/**
 * Both extensions are registered at class level, so the single test here runs with TestSetting and
 * TestEvaluation applied.
 */
@Extensions({
	@ExtendWith(TestSetting.class),
	@ExtendWith(TestEvaluation.class)
})
@Tags({@Tag(value="PAGE_CONTENT"), @Tag(value="PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.06.01: URL student's <Overview page>")
public class TS_A_06_01 {
	// Special constants
	private static final String STUDENT = "pink";
  
	@BeforeAll
	public static void setUpBeforeAll() {
		//Logs in as student if not logged already 
		Login_Actions.loginIfNecessary(STUDENT);
		// Navigation happens only once, in the static setup, so the test reads the URL reached
		// right after this call.
		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
	}

	@AfterAll
	public static void tearDownAfterAll() {
		Login_Actions.logoutIfPossible();
	}

	@Order(1)  
	@Test 
	@Tags({
		@Tag(value="MAJOR"), 
		@Tag(value="SMOKE"),
		@Tag(value="LINK")
	})
	@DisplayName("TC.A.06.01.01: current URL")
	void url_contents() {
		// The expected value is the same constant opened in setUpBeforeAll.
		Check.checkActualUrl(Url.URL_STU_OVERVIEW);
	}
}
