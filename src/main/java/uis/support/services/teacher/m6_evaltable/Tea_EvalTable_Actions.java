/*
 * Drives the teacher's evaluation table page to enter a grade for one student and exam date, and
 * mirrors the change into the test oracle. Each method logs in if needed and opens the page. It
 * then filters by subject name and writes the grade into the cell found by exam date and student
 * full name. Last, it reads the result alert. The oracle's Student is updated only when the
 * expected alert text matches, so a failed save leaves the oracle unchanged. Both methods finish
 * by checking that the menu marks the evaluation table link as selected.
 */
package uis.support.services.teacher.m6_evaltable;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

public class Tea_EvalTable_Actions {

	public static void setNewEvaluation (Teacher teacher, Subject subject,
			String examDate, Student student, String grade) {
    	Login_Actions.loginIfNecessary(teacher);
    	
    	Click.openUrlAndWait (Url.URL_TEA_EVALTABLE);
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
		String subjectName = subject.getName();
    	
    	page.filter.setSelectionSubjects(subjectName);
		page.filter.unsetIncludesCheckbox();
		// The filter returns a new page object, which replaces the old reference so that the grade
		// is set on the filtered table.
		page = page.filter.clickOnFilterButton();
		page.evaluation.setGradeForExamDateAndParticipant(examDate, 
				student.getFullName(), grade);
		
		// check success alert
		if (Tea_EvalTable_Check.checkSaveSuccessAlert()) {
			student.setGrade(subjectName, examDate, grade);
		}
		
		// check menu layout
		boolean correct = page.menu.isEvalTableLinkSelected();
		String reason = "Actual menu item 'Evaluation Table' is NOT selected";
		Check.checkCorrectness(correct, "tea.menu.evaluationTable", reason);
	}


    public static void updateEvaluation (Teacher teacher, Subject subject,
			String examDate, Student student, String grade) {
    	Login_Actions.loginIfNecessary(teacher);
    	
    	Click.openUrlAndWait (Url.URL_TEA_EVALTABLE);
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
		String subjectName = subject.getName();
    	
    	page.filter.setSelectionSubjects(subjectName);
		page.filter.setIncludesCheckbox();
		page = page.filter.clickOnFilterButton();
		// set grade
		String existingGrade = page.evaluation.getGradeForExamDateAndParticipant(examDate, student.getFullName());
		page.evaluation.setGradeForExamDateAndParticipant(examDate, 
				student.getFullName(), grade);
		// check alert
		if (existingGrade.equals("-")) {
			// no grade existed yet, so this is a save operation
			// and the save success alert is expected
			if (Tea_EvalTable_Check.checkSaveSuccessAlert()) {
				student.setGrade(subjectName, examDate, grade);
			}
		}
		else {
			// test is overwriting evaluation
			// and we need check success update alert
			// because it is overwrite operation
			if (Tea_EvalTable_Check.checkUpdateSuccessAlert()) {
				student.setGrade(subjectName, examDate, grade);
			}
		}

		// check menu layout
		boolean correct = page.menu.isEvalTableLinkSelected();
		String reason = "Actual menu item 'Evaluation Table' is NOT selected";
		Check.checkCorrectness(correct, "tea.menu.evaluationTable", reason);
	}
}
