package uis.support.services.teacher.m2_mysubjects;

import java.util.Set;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;

/**
 * Teacher does actions at the module "My Subjects".
 */
public class Tea_MySubjects_Actions {
	
	// ###########	### ACTIONS ### 	###########
	
	public static void removeSubject(Teacher teacher, Subject subject) {
		// SETUP
		Login_Actions.loginIfNecessary(teacher);
		
		// open page "My subjects"
		Click.openUrlAndWait(Url.URL_TEA_MYSUBJECTS);
		Tea_MySubjects_Page page = new Tea_MySubjects_Page();
		
		// remove subject
		String subjectName = subject.getName();
		page.taught.clickOnRemoveButton(subjectName);
		
		// get students of subject from the Test Oracle
		Set<String> students = Parameters.getStudentsOnSubject(subjectName);
		// check subject
		if (students.size() == 0) {
			teacher.removeSubject(subjectName);			
			Tea_MySubjects_Check.checkRemoveSuccessAlert();
		} else {
			Tea_MySubjects_Check.checkRemoveErrorAlert();
		}
		
		// check menu
		Check.checkCorrectness(
				page.menu.isMySubjectsLinkSelected(),
				"tea.menu.mySubjects",
				"Actual menu item 'My Subjects' is NOT selected");
	}
	
}
