/*
 * Creates an exam date through the teacher UI and records it in the oracle. After an optional
 * login it opens New Exam Dates, picks the subject, fills in the participant limit and date, and
 * saves. Tea_NewExamDates_Check then verifies the success alert, and only a match adds the date to
 * the Teacher object. The menu selection is checked last.
 */
package uis.support.services.teacher.m4_newexamdates;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

public class Tea_NewExamDates_Actions {

	public static void newExamDate(Teacher teacher, Subject subject,
			String maxParticipants, String examDate) {
		Login_Actions.loginIfNecessary(teacher);

		Click.openUrlAndWait(Url.URL_TEA_NEWEXAMDATES);
		Tea_NewExamDates_Page page = new Tea_NewExamDates_Page();
		String subjectName = subject.getName();

		page.setSelectionSubject(subjectName);
		// maxParticipants stays a String here; the same text is later handed unchanged to the
		// teacher oracle.
		page.setParticipantsSpinnerText(maxParticipants);
		page.setExamDate(examDate);
		page = page.clickOnSaveButton();

		// check success alert
		if (Tea_NewExamDates_Check.checkNewSuccessAlert()) {
			teacher.setNewExamDate(subjectName, examDate, maxParticipants);
		}

		// check menu layout
		boolean correct = page.menu.isNewExamDatesLinkSelected();
		String reason = "Actual menu item 'New Exam Dates' is NOT selected";
		Check.checkCorrectness(correct, "tea.menu.newExamDates", reason);
	}
}
