package uis.support.services.student.m5_otherexamdates;

import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_utils.Check;

/**
 * Student registers the exam date on his enrolled subject at the module "Other Exam Dates".
 */
public class Stu_OtherExamDates_Actions {
	
	// ###########	### ACTIONS ### 	###########
	
	/**
	 * Student registers the exam date on his enrolled subject.
	 */
	public static void registerExamDate(Student student, Subject subject, String examDate) {
		// SETUP
		Login_Actions.loginIfNecessary(student);
		
		// ACTION
		
		// select item 'Other Exam Dates' from the menu
		Click.openUrlAndWait(Url.URL_STU_OTHEREXAMDATES);
		
		// register the exam date
		Stu_OtherExamDates_Page page = new Stu_OtherExamDates_Page();
		String subjectName = subject.getName();
		page.clickOnRegisterButton(subjectName, examDate);
		
		// check alerts
		if (Stu_OtherExamDates_Check.checkRegisterSuccessAlert()) {
			student.registerExamDate(subjectName, examDate);
		}
		
		// check menu
		Check.checkCorrectness(
				page.menu.isOtherExamDatesLinkSelected(),
				"stu.menu.otherExamDates",
				"Actual menu item 'Other Exam Dates' is NOT selected");
	}
	
}
