package uis.support.services.teacher.m2_mysubjects;

import java.util.Set;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

/**
 * Teacher checks the actions at the module "My Subjects".
 */
public class Tea_MySubjects_Check {	
	
	// ###########	### CHECKS ### 		###########
	
	/**
	 * Checks the success alert during removing a subject (actual versus expected).
	 */
	public static void checkRemoveSuccessAlert() {
		Tea_MySubjects_Page page = new Tea_MySubjects_Page();
		
		// check the success alert
		String actual = page.getSuccessRemoveAlertText();
		String expected = "Success! Subject has been successfully removed!";
		Check.checkText(actual, expected, "tea.mySubjects.successAlert");
	}
	
	/**
	 * Checks the error alert during removing a subject (actual versus expected).
	 */
	public static void checkRemoveErrorAlert() {
		Tea_MySubjects_Page page = new Tea_MySubjects_Page();
		
		// check the error alert
		String actual = page.getErrorRemoveAlertText();
		String expected = "Error! Subject has NOT been successfully removed! Students might still be enrolled!";
		Check.checkText(actual, expected, "tea.mySubjects.errorAlert");
	}
	
	/**
	 * Checks the proper displaying of the component, the taught subjects.
	 */
	public static void checkTaughtSubjects(Teacher teacher) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// open page MY SUBJECTS
		Click.openUrlAndWait(Url.URL_TEA_MYSUBJECTS);
		Tea_MySubjects_Page page = new Tea_MySubjects_Page();
		
		// check taught subjects
		Set<String> actual = page.taught.getTableSubjects();
		Set<Subject> teacherSubjects = teacher.getAllTaughtSubjects();
		Set<String> expected = Subject.getSubjectsNames(teacherSubjects);
		Check.checkContentsOfTwoSets(
				actual,
				expected,
				"tea.mySubjects.table");
	}

}
