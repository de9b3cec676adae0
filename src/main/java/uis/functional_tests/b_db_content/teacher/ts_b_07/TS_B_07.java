/*
 * Logs in as each teacher supplied by the parameter source, reads the first name, last name and
 * email shown on the overview page, and compares them with the expected values from that source.
 * Before each case, setUp opens the login page into the shared static loginPage field. The test
 * then logs in through that page, and tearDown logs out through its header and checks the logout
 * alert, so each case starts and ends logged out.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_07;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Following cases are tested: first and last name, and email.
 *
 * <p> There is in total 1 test case, run as a passive Selenium JUnit5 parametrised test for each teacher. </p>
 */

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.07: Overview data - first and last name and email")
public class TS_B_07 {

	// Static and shared by all cases, but reassigned in setUp before every case, so the test
	// always works with a freshly opened login page.
	static Login_Page loginPage;

	@BeforeAll
	public static void setUpBeforeAll() {
		// Runs once before all parameterised cases, not once per teacher.
		Home_Actions.restoreDB();
	}

	@BeforeEach
	public void setUp() {
		Click.openUrlAndWait(Url.URL_LOGIN);
		loginPage = new Login_Page();
	}

	@AfterEach
	public void tearDown() {
		// clickOnLogout returns a login page, which replaces the field so that the alert is read
		// from the page shown after logging out.
		loginPage = loginPage.header.clickOnLogout();
		String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(successLogoutAlertText, "Success! You have been successfully logged out.",
				"loginPage.successAlert");
	}

	// JUnit fills {index} with the case number and {0} to {3} with the four arguments, so the
	// first row becomes a name starting "TC.B.02.01: 1. teacher=" followed by that row's values.
	@ParameterizedTest(name = "TC.B.02.01: " + "{index}. " + "teacher={0}; firstName={1}; lastName={2}; email={3}")
	@MethodSource(value = "uis.support.test_oracle.support.Parameters#getTeachers")
	@DisplayName("TC.B.02.01: <Overview> - first and last name and email")
	void test(String userName, String expFirstName, String expLastName, String expEmail) {

		// preparing
		loginPage.setUsername(userName).setPassword("pass").clickOnLoginButton();
		Tea_Overview_Page page = new Tea_Overview_Page();

		// obtaining the actual data before the assertions
		String actFirstName = page.overview.getFirstname();
		String actLastName = page.overview.getLastname();
		String actEmail = page.overview.getEmail();

		// evaluating
		Assertions.assertAll("Problem on Overview page", //
				() -> Check.checkText(actFirstName, expFirstName, "overview.firstName"), //
				() -> Check.checkText(actLastName, expLastName, "overview.lastName"), //
				() -> Check.checkText(actEmail, expEmail, "overview.email") //
		);
	}
}
