/*
 * Drives the student Other Subjects page to enroll in one subject and keeps the oracle Student in
 * step. It clicks the subject's enroll button, expects a success or an error alert depending on
 * the oracle's enrolled count, and then checks the menu item.
 */
package uis.support.services.student.m3_othersubjects;

import static uis.support.basic.Const.STUDENT_MAX_SUBJECTS;
import static uis.support.basic.Url.URL_STU_OTHERSUBJECTS;
import static uis.support.selenium_utils.Click.openUrlAndWait;
import static uis.support.services.login.Login_Actions.loginIfNecessary;
import static uis.support.test_utils.Check.checkCorrectness;

import uis.support.pageobjects.student.Stu_OtherSubjects_Page;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;

public class Stu_OtherSubjects_Actions
{
    public static void enrollSubject(Student student, Subject subject)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_OTHERSUBJECTS);
        Stu_OtherSubjects_Page page = new Stu_OtherSubjects_Page();

        // Clicking on subject enroll button
        String subjectName = subject.getName();
        page.clickOnEnrollButton(subjectName);
        // Check of robot behaviour
        int numberOfEnrolledSubjects = student.getAllEnrolledSubjects().size();
        // The oracle has not yet recorded this subject, so the count is the one before the click;
        // if the limit were 3, a student with 2 expects success and one with 3 expects the error
        // alert.
        if (numberOfEnrolledSubjects < STUDENT_MAX_SUBJECTS)
        {
            if (Stu_OtherSubjects_Check.checkEnrollSuccessAlert())
            {
                // The oracle is updated only when the success alert matched, so a failed
                // enrollment leaves the expected state unchanged for later checks.
                student.enrollSubject(subjectName);
            }
        }
        else
        {
            Stu_OtherSubjects_Check.checkEnrollErrorAlert();
        }

        // menu - selected item 'Other Subjects'
        checkCorrectness(
                page.menu.isOtherSubjectsLinkSelected(),
                "stu.menu.otherSubjects",
                  "Actual menu item 'Other Subjects' is NOT selected");
    }
}
