/*
 * Unregisters the student from the exam date of a subject on the My Exam Dates page, removing that
 * date from the Student entity only when the success alert is confirmed. It then checks that the
 * My Exam Dates menu item is selected.
 */
package uis.support.services.student.m4_myexamdates;

import static uis.support.basic.Url.URL_STU_MYEXAMDATES;
import static uis.support.selenium_utils.Click.openUrlAndWait;
import static uis.support.services.login.Login_Actions.loginIfNecessary;
import static uis.support.test_utils.Check.checkCorrectness;

import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;

public class Stu_MyExamDates_Actions
{
    public static void unregisterExamDate(Student student, Subject subject)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYEXAMDATES);
        Stu_MyExamDates_Page page = new Stu_MyExamDates_Page();

        // Clicking on unregister exam date
        String subjectName = subject.getName();
        // The date is read from the table before the click, while the row is still shown, because
        // the entity needs both the subject name and the date to drop the registration.
        String examDate = page.getTableExamDateForSubject(subjectName);

        // The page object returned by the click replaces the old one, and the menu check below
        // uses it.
        page = page.clickOnUnregisterButton(subjectName);
        // Check of robot behaviour
        if (Stu_MyExamDates_Check.checkUnregisterSuccessAlert())
        {
            student.unregisterExamDate(subjectName, examDate);
        }

        // menu - selected item 'My Exam Dates'
        checkCorrectness(
                page.menu.isMyExamDatesLinkSelected(),
                "stu.menu.myExamDates",
                  "Actual menu item 'My Exam Dates' is NOT selected");
    }
}
