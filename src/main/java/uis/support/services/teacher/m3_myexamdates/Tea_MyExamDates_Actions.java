/*
 * Cancels one exam date through the teacher UI and mirrors the change in the test oracle. The flow
 * logs in only if needed, opens My Exam Dates, clicks cancel for the subject and date while
 * confirming the browser dialog, then checks the success alert. The Teacher oracle object drops
 * the date only when that alert matches, so oracle and application stay in step. Finally the menu
 * item is checked for being selected.
 */
package uis.support.services.teacher.m3_myexamdates;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

public class Tea_MyExamDates_Actions {

	public static void cancelExamDate(Teacher teacher, Subject subject, String examDate) {
		Login_Actions.loginIfNecessary(teacher);

		// Opening the URL directly means the caller may be on any page beforehand.
		Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);
		Tea_MyExamDates_Page page = new Tea_MyExamDates_Page();
		String subjectName = subject.getName();

		// cancel exam date and confirm the JavaScript alert
		page = page.clickOnCancelButton(subjectName, examDate, true);

		// check success alert
		String actual = page.getSuccessCancelExamDateAlertText();
		String expected = "Success! Exam date has been successfully canceled!";
		// On a mismatch the oracle keeps the exam date, so later checks still expect it to exist.
		if (Check.checkText(actual, expected, "tea.myExamDates.successAlert")) {
			teacher.cancelExamDate(subjectName, examDate);
		}

		// check menu layout
		boolean correct = page.menu.isMyExamDatesLinkSelected();
		String reason = "Actual menu item 'My Exam Dates' is NOT selected";
		Check.checkCorrectness(correct, "tea.menu.myExamDates", reason);
	}
}
