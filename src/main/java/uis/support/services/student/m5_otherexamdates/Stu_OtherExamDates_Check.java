package uis.support.services.student.m5_otherexamdates;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.pageobjects.student.parts.Stu_OtherExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

/**
 * Student checks the "Other Exam Dates" module.
 */
public class Stu_OtherExamDates_Check {
	
	// ###########	### CHECKS ### 		###########
	
	/**
	 * Checks the success alert during registering exam date (actual versus expected).
	 */
	public static boolean checkRegisterSuccessAlert() {		
		Stu_OtherExamDates_Page page = new Stu_OtherExamDates_Page();
		String actual = page.getSuccessRegisterAlertText();
		String expected = "Success! Exam date has been successfully registered!";
		return Check.checkText(actual, expected, "stu.otherExamDates.successAlert");
	}
	
	/**
	 * Checks the error alert during registering exam date (actual versus expected).
	 */
	public static boolean checkRegisterErrorAlert() {
		Stu_OtherExamDates_Page page = new Stu_OtherExamDates_Page();
		String actual = page.getErrorRegisterAlertText();
		String expected = "Error! Unable to register this exam date!";
		return Check.checkText(actual, expected, "stu.otherExamDates.errorAlert");
	}
	
	/**
	 * Checks the proper displaying of the component, all subjects, all exam dates.
	 */
	public static void checkAllSubjects(Student student) {
		// SETUP
		Login_Actions.loginIfNecessary(student);
		
		// open page
		Click.openUrlAndWait(Url.URL_STU_OTHEREXAMDATES);
		Stu_OtherExamDates_Page page = new Stu_OtherExamDates_Page();
		
		// check all subjects
		Set<String> allSubjectsActual = page.getAllSubjects();
		// Only enrolled subjects that have no grade yet are expected in the table.
		Set<Subject> enrolledSubjects = student.getEnrolledSubjectsWithoutGrade();
		Set<String> expected = Subject.getSubjectsNames(enrolledSubjects);
		Check.checkContentsOfTwoSets(
				allSubjectsActual,
				expected,
				"stu.otherExamDates.table");
		
		// Only subjects that show an available exam date are checked for dates and participants.
		// Subjects without one are covered only by the name check above.
		Set<String> subjectsWithExamDate = page.getSubjectsWithExamDateAvailable();
		for (String subjectName: subjectsWithExamDate) {
			// Reuses the set that held the subject names: it is emptied per subject so only that
			// subject's teacher and date rows are expected.
			expected.clear();
			Set<Teacher> teachers = student.getTeachersForSubject(subjectName); 
			for (Teacher teacher : teachers) {
				// exam dates the student has not registered yet
				List<String> examDates = student.getUnregisteredExamDatesForSubjectAndTeacher(subjectName, teacher);
				// add expected data
				for (String examDate : examDates) {
					// Expected rows are the teacher's full name, one space, then the date, and
					// must match the text the page gives for each row.
					expected.add(teacher.getFullName() + " " + examDate);
				}
			}
			// reload the actual data
			Set<String> actual = new TreeSet<String>(page.getAllTeachersAndTheirsExamDates(subjectName));
			// compare teachers and exam dates
			Check.checkContentsOfTwoSets(
					actual,
					expected,
					"stu.otherExamDates.table");
		}
		
		// check participants for all SUBJECTS
		for (String subjectName: subjectsWithExamDate) {
			
			// get participants of the first exam date for the subject
			Stu_OtherExamDates_ModalParticipants_Page modalPage = page.clickOnFirstParticipantsButton(subjectName);
			// The first listed date is one the student has not registered for, so the student's
			// name must be absent.
			Set<String> participants = modalPage.getAllParticipants();
			// The modal is closed before the check and before the next subject's button is
			// clicked.
			modalPage.clickOnCloseButton();
			
			// check the fullname of the student in the participants' list
			Check.checkCorrectness(
					!participants.contains(student.getFullName()),
					"stu.otherExamDates.participantsModal.table",
					"Participants table does NOT contain '" + student.getFullName() + "'");
		}
	}
	
}
