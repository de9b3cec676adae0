/*
 * Drives the student Overview page to change one profile field and verify the result. Each method
 * logs the student in if needed, opens the page, enters the value and presses update. It then
 * picks the expected alert from the value's length. Within the Const bounds it expects success,
 * and it copies the value into the Student object only when the success check passes; outside them
 * it expects an error alert. Every method ends by checking that the Overview menu item is
 * highlighted.
 */
package uis.support.services.student.m1_overview;

import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_utils.Check;

public class Stu_Overview_Actions {

	/**
	 * The Student is updated only after a confirmed success, so the object keeps the last first
	 * name the page accepted.
	 */
	public static void changeFirstname(Student student, String newFirstName) {
		// Preparation
		Login_Actions.loginIfNecessary(student);

		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		Stu_Overview_Page page = new Stu_Overview_Page();

		// Testing
		// -- enter the value and confirm
		page.overview.setFirstname(newFirstName);
		page.overview.clickOnUpdateButton();

		int length = newFirstName.length();
		// Both bounds are inclusive; e.g. if the maximum were 20, a 20-character name would expect
		// success and a 21-character name the error alert.
		if (Const.FIRST_NAME_MIN_LENGTH <= length && length <= Const.FIRST_NAME_MAX_LENGTH) {
			if (Stu_Overview_Check.checkUpdateSuccessAlert()) {
				student.setFirstName(newFirstName);
			}
		} else {
			Stu_Overview_Check.checkUpdateErrorAlert();
		}

		Check.checkCorrectness(
				page.menu.isOverviewLinkSelected(),
				"stu.menu.overview",
				"Actual menu item 'Overview' is NOT selected");
	}

	public static void changeLastname(Student student, String newLastName) {
		// Preparation
		Login_Actions.loginIfNecessary(student);

		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		Stu_Overview_Page page = new Stu_Overview_Page();

		// Testing
		// -- enter the value and confirm
		page.overview.setLastname(newLastName);
		page.overview.clickOnUpdateButton();

		int length = newLastName.length();
		if (Const.LAST_NAME_MIN_LENGTH <= length && length <= Const.LAST_NAME_MAX_LENGTH) {
			if (Stu_Overview_Check.checkUpdateSuccessAlert()) {
				student.setLastName(newLastName);
			}
		} else {
			Stu_Overview_Check.checkUpdateErrorAlert();
		}

		Check.checkCorrectness(
				page.menu.isOverviewLinkSelected(),
				"stu.menu.overview",
				"Actual menu item 'Overview' is NOT selected");
	}

	/**
	 * Only the length decides which alert is expected; the email's format plays no part in that
	 * choice here.
	 */
	public static void changeEmail(Student student, String newEmail) {
		// Preparation
		Login_Actions.loginIfNecessary(student);

		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		Stu_Overview_Page page = new Stu_Overview_Page();

		// Testing
		// -- enter the value and confirm
		page.overview.setEmail(newEmail);
		page.overview.clickOnUpdateButton();

		int length = newEmail.length();
		if (Const.EMAIL_MIN_LENGTH <= length && length <= Const.EMAIL_MAX_LENGTH) {
			if (Stu_Overview_Check.checkUpdateSuccessAlert()) {
				student.setEmail(newEmail);
			}
		} else {
			Stu_Overview_Check.checkUpdateErrorAlert();
		}

		Check.checkCorrectness(
				page.menu.isOverviewLinkSelected(),
				"stu.menu.overview",
				"Actual menu item 'Overview' is NOT selected");
	}
}
