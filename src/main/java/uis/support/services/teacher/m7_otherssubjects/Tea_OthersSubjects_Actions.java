/*
 * Sends a teacher, logged in if needed, to join another subject from the others-subjects page,
 * then checks the resulting alert and the selected menu item. Which alert is expected depends on
 * the teacher's taught subjects and the subject's teachers against their limits.
 */
package uis.support.services.teacher.m7_otherssubjects;

import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_OthersSubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;

public class Tea_OthersSubjects_Actions {

    public static void participateInSubject (Teacher teacher, Subject subject) {
    	Login_Actions.loginIfNecessary(teacher);

    	Click.openUrlAndWait(Url.URL_TEA_OTHERSSUBJECTS);
    	Tea_OthersSubjects_Page page = new Tea_OthersSubjects_Page();
		String subjectName = subject.getName();
    	
    	page.clickOnParticipateButton(subjectName);
		
		// check success alert
    	int taughtSubjects = teacher.getAllTaughtSubjects().size();
    	int numberOfTeacher = Parameters.getTeachersOnSubject(subject).size();
    	
		// Both counts come from the local entities, which the click has not changed, so they give
		// the state before joining.
		if (taughtSubjects < Const.TEACHER_MAX_SUBJECTS && numberOfTeacher < Const.SUBJECT_TAUGHT_MAX_TEACHERS) {
			if (Tea_OthersSubjects_Check.checkParticipateSuccessAlert()) {
				// The teacher entity records the subject only after a success alert passes its
				// check, keeping it in step with the application.
				teacher.participateInSubject(subjectName);
			}
		} else {
    	// check error alert
			Tea_OthersSubjects_Check.checkParticipateErrorAlert();
		}
		
		// check menu layout
		boolean correct = page.menu.isOthersSubjectsLinkSelected();
		String reason = "Actual menu item 'List of All Teachers' is NOT selected";
		Check.checkCorrectness(correct, "tea.menu.otherSubjects", reason);
	}
}
