/*
 * Verifies, on the teacher's list of all teachers, that the subjects shown for one teacher match
 * the subjects that teacher teaches in the oracle; checkSubjects runs the same check with the
 * logged-in teacher as the colleague.
 */
package uis.support.services.teacher.m8_listofall;

import java.util.Set;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_ListOfAll_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_utils.Check;

public class Tea_ListOfAll_Check {

	public static void checkSubjects(Teacher teacher) {
		// teacher check his own subjects
		checkColleagueSubjects(teacher, teacher);
	}
	
	
	public static void checkColleagueSubjects(Teacher teacher, Teacher colleague) {
    	Login_Actions.loginIfNecessary(teacher);
    	
    	Click.openUrlAndWait(Url.URL_TEA_LISTOFALL);
    	Tea_ListOfAll_Page page = new Tea_ListOfAll_Page();

		String allSubjects = page.getAllSubjectsForTeacher(colleague.getFullName());
		// The row holds all of the colleague's subjects in one string, so it is split into a set
		// before being compared with the oracle's subject names.
		Set<String> actual = Table.convertStringToSet(allSubjects);
		
		Set<Subject> subjects = colleague.getAllTaughtSubjects();
		Set<String> expected = Subject.getSubjectsNames(subjects);
		
		Check.checkContentsOfTwoSets(actual, expected, 
				"tea.listOfAllTeachers.table");
    }
}
