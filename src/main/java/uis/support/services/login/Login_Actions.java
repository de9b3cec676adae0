/*
 * Logs a user in or out through the home page header, and keeps an existing session when the
 * displayed full name already matches the target user. Each method first opens the index page, so
 * callers need no particular starting page.
 */
package uis.support.services.login;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Home_Page;
import uis.support.pageobjects.login.Login_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_oracle.entities.User;
import uis.support.test_oracle.storage.UsersSet;

public class Login_Actions {
	/**
	 * Relogin ONLY if it is necessary
	 */
	public static void loginIfNecessary(User user) {
		Click.openUrlAndWait(Url.URL_INDEX);

		Home_Page homePage = new Home_Page();
		if (homePage.header.isFullNameDisplayed()) {
			String fullname = user.getFullName();
			// Full names are compared, not usernames; when a different user is shown, that user is
			// logged out and the login flow below runs.
			if (fullname.equals(homePage.header.getFullNameText())) {
				return;
			}

			logoutIfPossible();
		}

		Login_Page loginPage = homePage.header.clickOnLogin();
		loginPage.setUsername(user.getUserName())
			.setPassword("pass")  // Password IS SAME FOR ALL USERS in this test
			.clickOnLoginButton();
	}

	public static void loginIfNecessary(String userName) {
		// Looks up the User in UsersSet and delegates, so both overloads share one path.
		User user = UsersSet.getUserByUsername(userName);
		loginIfNecessary(user);
	}

	public static void logoutIfPossible() {
		Click.openUrlAndWait(Url.URL_INDEX);
		Home_Page homePage = new Home_Page();
		// Logout is clicked only when a full name is shown, so calling this while logged out just
		// loads the page.
		if (homePage.header.isFullNameDisplayed()) {
			homePage.header.clickOnLogout();
		}
	}
}
