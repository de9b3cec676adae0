/*
 * Asserts login outcomes: the header full name after a login, and the texts of alerts on the login
 * page. checkLoginSuccess opens the index page itself, while the alert checks read whatever page
 * is currently shown, so they must run straight after the login or logout that produced the alert.
 */
package uis.support.services.login;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Home_Page;
import uis.support.pageobjects.login.Login_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_oracle.entities.User;
import uis.support.test_utils.Check;

public class Login_Check {
	public static void checkLoginSuccess(User user) {
		Click.openUrlAndWait(Url.URL_INDEX);
		Home_Page homePage = new Home_Page();

		String actual = homePage.header.getFullNameText();
		String expectedFullName = user.getFullName();
		// The boolean returned by checkText is not used here; the last argument names the element
		// being checked.
		Check.checkText(actual, expectedFullName, "header.title.userHome");
	}

	public static void checkLoginErrorAlert() {
		Login_Page loginPage = new Login_Page();

		String actual = loginPage.getErrorLoginAlertText();
		String expected = "Error! Your username, password (or both) are incorrect!";
		Check.checkText(actual, expected, "loginPage.errorAlert");
	}

	public static void checkLogoutSuccessAlert() {
		Login_Page loginPage = new Login_Page();

		String actual = loginPage.getSuccessLogoutAlertText();
		String expected = "Success! You have been successfully logged out.";
		Check.checkText(actual, expected, "loginPage.successAlert");
	}

	public static void checkLogoutErrorAlert() {
		Login_Page loginPage = new Login_Page();

		String actual = loginPage.getErrorLogoutAlertText();
		String expected = "???";
		Check.checkText(actual, expected, "???");
	}
}
