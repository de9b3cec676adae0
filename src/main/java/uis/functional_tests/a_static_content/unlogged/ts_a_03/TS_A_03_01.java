/*
 * Checks, in one test, that the browser's current address matches Url.URL_LOGIN after the class
 * setup has opened that address. The TestSetting and TestEvaluation extensions wrap the run.
 */
package uis.functional_tests.a_static_content.unlogged.ts_a_03;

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
import uis.support.pageobjects.login.Login_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <p> URL - Login Page.
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({
	@Tag("PAGE_CONTENT"), 
	@Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.03.01: URL <Login Page>")
public class TS_A_03_01 {

	private static Login_Page loginPage;

	// Runs once for the whole class. The URL is opened before Login_Page is constructed, so the
	// page object is created only after that call returns.
	@BeforeAll
	public static void setUpBeforeAll() {
		Click.openUrlAndWait(Url.URL_LOGIN);
		loginPage = new Login_Page();
	}
	
	@Order(1)
	@Test
	@Tags(value = {
		@Tag("MAJOR"),
		@Tag("SMOKE"),
		@Tag("LINK"),
	})
	@DisplayName("TC.A.03.01.01: current URL")
	void url_content() {
		Check.checkActualUrl(Url.URL_LOGIN);
	}

}
