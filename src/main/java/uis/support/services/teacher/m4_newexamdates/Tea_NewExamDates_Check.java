/*
 * Verifies the two alerts that can follow saving a new exam date. Each method builds a fresh page
 * object, reads the trimmed alert text, and compares it with a fixed expected string through
 * Check.checkText under an id label. The boolean result lets callers update the oracle only on a
 * match.
 */
package uis.support.services.teacher.m4_newexamdates;

import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.test_utils.Check;

public class Tea_NewExamDates_Check {


	public static boolean checkNewSuccessAlert() {
		Tea_NewExamDates_Page page = new Tea_NewExamDates_Page();
		String actual = page.getSuccessAlertText();
		String expected = "Success! New exam date has been successfully created!";
		return Check.checkText(actual, expected, "tea.newExamDates.successAlert");
	}


	public static boolean checkNewErrorAlert() {
		Tea_NewExamDates_Page page = new Tea_NewExamDates_Page();
		String actual = page.getErrorAlertText();
		// The parts are joined with their trailing spaces, so the expected text is one paragraph
		// that must match the alert exactly.
		String expected = "Error! New exam date has NOT been successfully created! "
				+ "Date of examination is maybe in incorrect format. Or you may be trying to register more exam dates than you can. "
				+ "Or exam date was in the past or the new exam date is less than 24 hours after latest exam date. "
				+ "Or the number of maximal participants is too low or too high.";
		return Check.checkText(actual, expected, "tea.newExamDates.errorAlert");
	}
}
