/*
 * Checks the teacher's page that lists other teachers' subjects against the oracle. The two alert
 * methods read one alert's text and return whether it equals the expected message.
 * checkOthersSubjects logs in if needed, opens the page and compares the set of subject names in
 * its table with the expected set.
 */
package uis.support.services.teacher.m7_otherssubjects;

import java.util.Set;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_OthersSubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_utils.Check;

public class Tea_OthersSubjects_Check {


    public static boolean checkParticipateSuccessAlert() {
    	Tea_OthersSubjects_Page page = new Tea_OthersSubjects_Page();
		String actual = page.getSuccessParticipateAlertText();
		String expected = "Success! Subject has been successfully registered!";
		return Check.checkText(actual, expected, "tea.otherSubjects.successAlert");
    }


    public static boolean checkParticipateErrorAlert() {
    	Tea_OthersSubjects_Page page = new Tea_OthersSubjects_Page();
		String actual = page.getErrorParticipateAlertText();
		String expected = "Error! Subject has NOT been successfully registered! You may be trying to register more than you can.";
		return Check.checkText(actual, expected, "tea.otherSubjects.errorAlert");
    }


    public static void checkOthersSubjects(Teacher teacher) {
    	Login_Actions.loginIfNecessary(teacher);
    	
    	Click.openUrlAndWait(Url.URL_TEA_OTHERSSUBJECTS);
    	Tea_OthersSubjects_Page page = new Tea_OthersSubjects_Page();
		
		Set<String> actual = page.getTableSubjects(); 
		
		Set<Subject> othersSubjects = SubjectsSet.getInstance().getAllSubjects();
		Set<Subject> subjects = teacher.getAllTaughtSubjects();
		// Expected names are all oracle subjects minus those the teacher teaches. For example,
		// with Math, Physics and Art known and Math taught, the table should list Physics and Art;
		// the comparison is done as sets, so row order does not matter.
		othersSubjects.removeAll(subjects);
		Set<String> expected = Subject.getSubjectsNames(othersSubjects);
		Check.checkContentsOfTwoSets(actual, expected, 
				"tea.otherSubjects.table");
	}
}
