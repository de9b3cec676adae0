/*
 * Verifies the student overview page: alert texts after an update, and each profile field against
 * the oracle's Student. The two alert checks read the page as it stands and return the checkText
 * result, so they belong straight after an update. The field checks log in as the student if
 * needed, open the overview page, then compare.
 */
package uis.support.services.student.m1_overview;

import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_utils.Check;

public class Stu_Overview_Check {
	public static boolean checkUpdateSuccessAlert() {
		Stu_Overview_Page page = new Stu_Overview_Page();

		String actual = page.overview.getStuSuccessUpdateAlertText();
		String expected = "Success! User has been successfully updated!";
		// Returns the comparison result so callers can branch on it, unlike the void field checks.
		return Check.checkText(actual, expected, "stu.overview.successAlert");
	}

	public static boolean checkUpdateErrorAlert() {
		Stu_Overview_Page page = new Stu_Overview_Page();

		String actual = page.overview.getStuErrorUpdateAlertText();
		String expected = "Error! User has NOT been successfully updated!";
		return Check.checkText(actual, expected, "stu.overview.errorAlert");
	}

	public static void checkFirstname(Student student) {
		// The Student is passed as the User to log in, so the session matches the student whose
		// overview is read.
		Login_Actions.loginIfNecessary(student);

		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		Stu_Overview_Page page = new Stu_Overview_Page();

		// The header full name is checked first, to confirm the right student's page is shown
		// before the field is compared.
		String actual = page.header.getFullNameText();
		String expectedFullName = student.getFullName();
		Check.checkText(actual, expectedFullName, "header.title.userHome");

		String actualFirstName = page.overview.getFirstname();
		String expected = student.getFirstName();
		Check.checkText(actualFirstName, expected, "overview.firstName");
	}

	public static void checkLastname(Student student) {
		Login_Actions.loginIfNecessary(student);

		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		Stu_Overview_Page page = new Stu_Overview_Page();

		String actual = page.header.getFullNameText();
		String expectedFullName = student.getFullName();
		Check.checkText(actual, expectedFullName, "header.title.userHome");

		String actualLastName = page.overview.getLastname();
		String expected = student.getLastName();
		Check.checkText(actualLastName, expected, "overview.lastName");
	}

	public static void checkEmail(Student student) {
		Login_Actions.loginIfNecessary(student);

		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		Stu_Overview_Page page = new Stu_Overview_Page();

		// Unlike the first-name and last-name checks, this one does not compare the header name;
		// only the email field is checked.
		String actualEmail = page.overview.getEmail();
		String expected = student.getEmail();
		Check.checkText(actualEmail, expected, "overview.email");
	}
}
