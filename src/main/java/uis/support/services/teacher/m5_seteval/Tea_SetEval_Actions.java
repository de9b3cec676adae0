/*
 * Records a grade for a student through the teacher UI and mirrors it in the oracle. After an
 * optional login it opens Set Evaluation, then selects the subject's exam date, the student by
 * full name and the grade, and saves. The Student object receives the grade only when the success
 * alert matches, and the menu selection is checked at the end.
 */
package uis.support.services.teacher.m5_seteval;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

public class Tea_SetEval_Actions {

	public static void setEvaluation(Teacher teacher, Subject subject,
			String examDate, Student student, String grade) {
		Login_Actions.loginIfNecessary(teacher);

		Click.openUrlAndWait(Url.URL_TEA_SETEVAL);
		Tea_SetEval_Page page = new Tea_SetEval_Page();
		String subjectName = subject.getName();

		// The subject and exam date are chosen in one selection, and the date string must match
		// the text shown in that list.
		page.setSelectionSubjectsExamDate(subjectName, examDate);
		// Students are chosen by full name, i.e. "first last" as built by User.getFullName.
		page.setSelectionStudent(student.getFullName());
		page.setSelectionGrade(grade);
		page = page.clickOnSaveButton();

		// check success alert
		String actual = page.getSuccessAlertText();
		String expected = "Success! New grade has been successfully created!";
		// The grade is stored in the oracle under the same subject and date keys used in the
		// selection.
		if (Check.checkText(actual, expected, "tea.setEvaluation.successAlert")) {
			student.setGrade(subjectName, examDate, grade);
		}

		// check menu layout
		boolean correct = page.menu.isSetEvalLinkSelected();
		String reason = "Actual menu item 'Set Evaluation' is NOT selected";
		Check.checkCorrectness(correct, "tea.menu.setEvaluation", reason);
	}
}
