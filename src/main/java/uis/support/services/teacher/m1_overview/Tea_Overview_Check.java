package uis.support.services.teacher.m1_overview;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

/**
 * Teacher checks the actions at the module "Overview".
 */
public class Tea_Overview_Check {	
	
	// ###########	### CHECKS ### 		###########
	
	/**
	 * Checks the success alert during update user's profile (actual versus expected).
	 * @return true iff the content of the alert is as expected; false otherwise
	 */
	public static boolean checkUpdateSuccessAlert() {
		Tea_Overview_Page page = new Tea_Overview_Page();
		String actual = page.overview.getTeaSuccessUpdateAlertText();
		String expected = "Success! User has been successfully updated!";
		return Check.checkText(actual, expected, "tea.overview.successAlert");
	}
	
	/**
	 * Checks the error alert during update user's profile (actual versus expected).
	 * @return true iff the content of the alert is as expected; false otherwise
	 */
	public static boolean checkUpdateErrorAlert() {
		Tea_Overview_Page page = new Tea_Overview_Page();
		String actual = page.overview.getTeaErrorUpdateAlertText();
		String expected = "Error! User has NOT been successfully updated!";
		return Check.checkText(actual, expected, "tea.overview.errorAlert");
	}
	
	/**
	 * Checks the proper displaying of the component, the first name.
	 */
	public static void checkFirstname(Teacher teacher) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// open page
		Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
		Tea_Overview_Page page = new Tea_Overview_Page();
		
		// check firstname + lastname (as a sanity check)
		String actualFullName = page.header.getFullNameText();
		String expectedFullName = teacher.getFullName();
		Check.checkText(
				actualFullName,
				expectedFullName,
				"header.title.userHome");
		
		// check firstname
		String actualFirstName = page.overview.getFirstname();
		String expectedFirstName = teacher.getFirstName();
		Check.checkText(
				actualFirstName,
				expectedFirstName,
				"overview.firstName");
	}
	
	/**
	 * Checks the proper displaying of the component, the last name.
	 */
	public static void checkLastname(Teacher teacher) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// open page
		Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
		Tea_Overview_Page page = new Tea_Overview_Page();
		
		// check firstname + lastname (as a sanity check)
		String actualFullName = page.header.getFullNameText();
		String expectedFullName = teacher.getFullName();
		Check.checkText(
				actualFullName,
				expectedFullName,
				"header.title.userHome");
		
		// check lastname
		String actualLastName = page.overview.getLastname();
		String expectedLastName = teacher.getLastName();
		Check.checkText(
				actualLastName,
				expectedLastName,
				"overview.lastName");
	}
	
	/**
	 * Checks the proper displaying of the component, the email.
	 */
	public static void checkEmail(Teacher teacher) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// open page
		Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
		Tea_Overview_Page page = new Tea_Overview_Page();
		
		// check email
		String actualEmail = page.overview.getEmail();
		String expectedEmail = teacher.getEmail();
		Check.checkText(
				actualEmail,
				expectedEmail,
				"overview.email");
	}

}
