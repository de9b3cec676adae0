/*
 * Checks results on the teacher's evaluation table page against the test oracle. The four alert
 * methods each build a fresh page object, read one alert's text and return whether it equals the
 * expected message, so callers can decide whether to record a grade. The table check walks every
 * subject that the teacher teaches and the student has a grade in. For each of the teacher's valid
 * exam dates, it compares the grade shown in the table with the oracle's grade.
 */
package uis.support.services.teacher.m6_evaltable;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_utils.Check;

public class Tea_EvalTable_Check {
    

    public static boolean checkSaveSuccessAlert() {
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
    	String actual = page.getSuccessSaveAlertText();
    	String expected = "Success! Grade has been successfully saved!";
    	return Check.checkText(actual, expected, "tea.evaluationTable.successAlert");
    }

    
    public static boolean checkSaveErrorAlert() {
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
    	String actual = page.getErrorSaveAlertText();
    	String expected = "Error! Grade has NOT been successfully saved! Maybe you choose bad grade format. ";
		return Check.checkText(actual, expected, "tea.evaluationTable.errorAlert");
    }

    
    public static boolean checkUpdateSuccessAlert() {
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
		String actual = page.getSuccessUpdateAlertText();
    	String expected = "Success! Grade has been successfully updated!";
    	return Check.checkText(actual, expected, "tea.evaluationTable.successAlert");
    }

    
    public static boolean checkUpdateErrorAlert() {
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
		String actual = page.getErrorUpdateAlertText();
    	String expected = "???";
    	return Check.checkText(actual, expected, "tea.evaluationTable.errorAlert");
    }


    public static void checkEvaluationForSubjectsAndExamDates(Teacher teacher, Student student) {
    	Login_Actions.loginIfNecessary(teacher);
    	
    	Click.openUrlAndWait (Url.URL_TEA_EVALTABLE);
    	Tea_EvalTable_Page page = new Tea_EvalTable_Page();
		String studentFullname = student.getFullName();
    	
    	Set<Subject> subjectsTeacher = teacher.getAllTaughtSubjects();
	    Set<Subject> subjectsStudent = student.getEnrolledSubjectsWithGrade();
	    // Copying into a new TreeSet keeps retainAll from changing the set the teacher returned.
	    // After the intersection, only subjects the teacher teaches and the student holds a grade
	    // in remain, in the TreeSet's natural ordering.
	    Set<Subject> checkedSubjects = new TreeSet<>(subjectsTeacher);
	    checkedSubjects.retainAll(subjectsStudent);
	    
	    Set<String> subjectNames = Subject.getSubjectsNames(checkedSubjects);
	    
	    for (String subjectName : subjectNames) {
	    	page.filter.setSelectionSubjects(subjectName);
			page.filter.setIncludesCheckbox();
			// The table is filtered again for each subject, and the page returned by the filter is
			// used for the reads that follow.
			page = page.filter.clickOnFilterButton();
			
			List<String> examDates = teacher.getValidExamDatesForSubject(subjectName);
			for (String examDate : examDates) {
				String actualGrade = page.evaluation.getGradeForExamDateAndParticipant(examDate, 
						studentFullname);
				// The oracle lookup takes the Subject object rather than its name, so it is
				// fetched from the shared SubjectsSet by name.
				Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
				String expectedGrade = student.getGradeForSubjectAndExamDate(subject, examDate);				
				Check.checkText(actualGrade, expectedGrade, "tea.evalTable.table");
			}
	    }
    }

}
