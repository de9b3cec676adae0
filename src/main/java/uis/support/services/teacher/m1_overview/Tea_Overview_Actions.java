package uis.support.services.teacher.m1_overview;

import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

/**
 * Teacher does actions at the module "Overview".
 */
public class Tea_Overview_Actions {
	
	// ###########	### ACTIONS ### 	###########

	/**
	 * Teacher changes his first name.
	 */
	public static void changeFirstname(Teacher teacher, String newFirstName) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// ACTION
		
		// open page "Overview"
		Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
		Tea_Overview_Page page = new Tea_Overview_Page();

		// try to change the first name
		page.overview.setFirstname(newFirstName);
		page.overview.clickOnUpdateButton();
		
		// check alerts
		int length = newFirstName.length();
		// The expected alert depends only on the length, with both bounds inclusive. For example,
		// with bounds 2 and 20, a 20-character name expects success and a 21-character one expects
		// an error.
		if ((Const.FIRST_NAME_MIN_LENGTH <= length) && (length <= Const.FIRST_NAME_MAX_LENGTH)) {
			if (Tea_Overview_Check.checkUpdateSuccessAlert()) {
				// The model changes only when the success alert matched, so later checks use the
				// name the application actually stored.
				teacher.setFirstName(newFirstName);
			}
		} else {
			// The result is not used: the model keeps the old name whether or not the error alert
			// matched.
			Tea_Overview_Check.checkUpdateErrorAlert();
		}
		
		// check menu
		Check.checkCorrectness(
				page.menu.isOverviewLinkSelected(),
				"tea.menu.overview",
				"Actual menu item 'Overview' is NOT selected");
	}
	
	/**
	 * Teacher changes his last name.
	 */
	public static void changeLastname(Teacher teacher, String newLastName) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// ACTION
		
		// open page "Overview"
		Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
		Tea_Overview_Page page = new Tea_Overview_Page();

		// try to change the last name
		page.overview.setLastname(newLastName);
		page.overview.clickOnUpdateButton();
		
		// check alerts
		int length = newLastName.length();
		// Same inclusive length rule as the first name, with the last-name bounds.
		if ((Const.LAST_NAME_MIN_LENGTH <= length) && (length <= Const.LAST_NAME_MAX_LENGTH)) {
			if (Tea_Overview_Check.checkUpdateSuccessAlert()) {
				teacher.setLastName(newLastName);
			}
		} else {
			Tea_Overview_Check.checkUpdateErrorAlert();
		}
		
		// check menu
		Check.checkCorrectness(
				page.menu.isOverviewLinkSelected(),
				"tea.menu.overview",
				"Actual menu item 'Overview' is NOT selected");
	}

	/**
	 * Teacher changes his email.
	 */
	public static void changeEmail(Teacher teacher, String newEmail) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// ACTION
		
		// open page "Overview"
		Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
		Tea_Overview_Page page = new Tea_Overview_Page();

		// try to change the email
		page.overview.setEmail(newEmail);
		page.overview.clickOnUpdateButton();
		
		// check alerts
		int length = newEmail.length();
		// Only the length is checked here, so a well-formed but too long email expects an error.
		if ((Const.EMAIL_MIN_LENGTH <= length) && (length <= Const.EMAIL_MAX_LENGTH)) {
			if (Tea_Overview_Check.checkUpdateSuccessAlert()) {
				teacher.setEmail(newEmail);
			}
		} else {
			Tea_Overview_Check.checkUpdateErrorAlert();
		}
		
		// check menu
		Check.checkCorrectness(
				page.menu.isOverviewLinkSelected(),
				"tea.menu.overview",
				"Actual menu item 'Overview' is NOT selected");
	}

}
