/*
 * Drives the student My Subjects page in the browser to unenroll from a subject, or to open the
 * unenroll dialog and cancel it. Each method logs the student in if needed, opens the page, and
 * clicks the unenroll button in the enrolled table for a subject to get the modal dialog. The
 * Student entity is changed only when the success alert text matches, so the expected data follows
 * what the page reported. Each method then checks that the My Subjects menu item is shown as
 * selected.
 */
package uis.support.services.student.m2_mysubjects;

import static uis.support.basic.Url.URL_STU_MYSUBJECTS;
import static uis.support.selenium_utils.Click.openUrlAndWait;
import static uis.support.services.login.Login_Actions.loginIfNecessary;
import static uis.support.test_utils.Check.checkCorrectness;

import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.pageobjects.student.parts.Stu_MySubjects_ModalUnenroll_Page;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;

public class Stu_MySubjects_Actions
{
    public static void unenrollSubject(Student student, Subject subject)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        // The page object is built after openUrlAndWait, so it reads the page once it has loaded.
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        // Clicking on unenroll subject
        String subjectName = subject.getName();
        Stu_MySubjects_ModalUnenroll_Page modalPage = page.enrolled.clickOnUnenrollButton(subjectName);
        modalPage.clickOnUnenrollButton();
        // Check of robot behaviour
        if (Stu_MySubjects_Check.checkUnenrollSuccessAlert())
        {
            // If the success alert does not match, for example because an error alert appears, the
            // student keeps the subject, and later table checks still expect it to be enrolled.
            student.unenrollSubject(subjectName);
        }

        checkCorrectness(
                page.menu.isMySubjectsLinkSelected(),
                "stu.menu.mySubjects",
                  "Actual menu item 'My Subjects' is NOT selected");
    }

    /**
     * The Student entity is never changed here, because cancelling leaves the enrollment as it
     * was.
     */
    public static void skipToUnenrollSubject(Student student, Subject subject)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        // Clicking on unenroll subject but cancel, so the student is still enrolled
        String subjectName = subject.getName();
        Stu_MySubjects_ModalUnenroll_Page modalPage = page.enrolled.clickOnUnenrollButton(subjectName);
        modalPage.clickOnCancelButton();

        checkCorrectness(
                page.menu.isMySubjectsLinkSelected(),
                "stu.menu.mySubjects",
                  "Actual menu item 'My Subjects' is NOT selected");
    }

    /**
     * Opens the modal from the row of clickableSubject but selects enroledSubject inside it, and
     * only the selected subject is removed from the Student entity. For example, clicking the row
     * for A, selecting B and seeing the success alert removes B and keeps A.
     */
    public static void unenrollSubject(Student student, Subject clickableSubject, Subject enroledSubject)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        // Clicking on unenroll subject
        Stu_MySubjects_ModalUnenroll_Page modalPage =
                page.enrolled.clickOnUnenrollButton(clickableSubject.getName());
        String subjectName = enroledSubject.getName();
        modalPage.selectSubject(subjectName);
        modalPage.clickOnUnenrollButton();
        // Check of robot behaviour
        if (Stu_MySubjects_Check.checkUnenrollSuccessAlert())
        {
            // Unenrolling subject by robot
            student.unenrollSubject(subjectName);
        }

        checkCorrectness(
                page.menu.isMySubjectsLinkSelected(),
                "stu.menu.mySubjects",
                  "Actual menu item 'My Subjects' is NOT selected");
    }
}
