/*
 * Logs in as each student supplied by Parameters.getStudents and compares the first name, last
 * name and email on the student overview page with the expected values from the same row. The
 * database is restored once before all rows. Each row then opens the login URL in setUp, logs in
 * within the test, and logs out in tearDown, where the logout alert is also checked. The loginPage
 * field carries the page object from setUp to tearDown.
 */
package uis.functional_tests.b_db_content.student.ts_b_02;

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
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <p> Overview data - first and last name and email. </p> 
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags(value = {
	@Tag("DB_PAGE_CONTENT"),
	@Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.02: Overview data - first and last name and email")
public class TS_B_02 {

	static Login_Page loginPage;
	
	@BeforeAll
	public static void setUpBeforeAll() {
		// Runs once, before the first row only. Later rows do not restore the database again.
		Home_Actions.restoreDB();
	}
	
	@BeforeEach
	public void setUp() {
		Click.openUrlAndWait(Url.URL_LOGIN);
		loginPage = new Login_Page();
	}
	
	@AfterEach
	public void tearDown() {
		// clickOnLogout returns a Login_Page that replaces the field, so the alert below is read
		// from the page reached after logout. The next setUp assigns the field again.
		loginPage = loginPage.header.clickOnLogout();
		String actual = loginPage.getSuccessLogoutAlertText();
		String expected = "Success! You have been successfully logged out.";
		// A failing check here fails the current row, because JUnit reports an exception thrown in
		// @AfterEach against that invocation.
		Check.checkText(actual, expected, "loginPage.successAlert");
	}
	

	// The source is named as a fully qualified class#method. Each supplied row must hold four
	// strings in the parameter order below; for example, {0} becomes userName and {3} becomes
	// expEmail.
	@MethodSource("uis.support.test_oracle.support.Parameters#getStudents")
	@ParameterizedTest(name = "TC.B.02.01: {index}. student={0}; firstName={1}; lastName={2}; email={3}")
	@DisplayName("TC.B.02.01: <Overview> - first and last name and email")
	void test(
			String userName, 
			String expFirstName,
			String expLastName,
			String expEmail) {
		
		// Every student logs in with the same fixed password, so only the user name varies from
		// row to row.
		loginPage.setUsername(userName).setPassword("pass").clickOnLoginButton();

		Stu_Overview_Page page = new Stu_Overview_Page();
		String actFirstName = page.overview.getFirstname();
		String actLastName = page.overview.getLastname();
		String actEmail = page.overview.getEmail();
		
		// assertAll runs all three checks and reports every failure together under the heading, so
		// a wrong first name does not hide a wrong email.
		Assertions.assertAll(
				"Problem on Overview page",
				() -> {
					Check.checkText(actFirstName, expFirstName, "overview.firstName");
				},
				() -> {
					Check.checkText(actLastName, expLastName, "overview.lastName");
				},
				() -> {
					Check.checkText(actEmail, expEmail, "overview.email");
				}
		);
	}

}
