/*
 * Checks the student Other Subjects page: the alert texts after an enroll attempt, and the table
 * of subjects offered for enrolling against the Student entity's other subjects. The alert checks
 * read the page that is open and return the comparison result so callers can decide whether to
 * update the entity. The table check logs in and opens the page first.
 */
package uis.support.services.student.m3_othersubjects;

import static uis.support.basic.Url.URL_STU_OTHERSUBJECTS;
import static uis.support.selenium_utils.Click.openUrlAndWait;
import static uis.support.services.login.Login_Actions.loginIfNecessary;
import static uis.support.test_oracle.entities.Subject.getSubjectsNames;
import static uis.support.test_utils.Check.checkContentsOfTwoSets;
import static uis.support.test_utils.Check.checkText;

import java.util.Set;

import uis.support.pageobjects.student.Stu_OtherSubjects_Page;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;

public class Stu_OtherSubjects_Check
{
    // -------------------- Alerts -----------------

    public static boolean checkEnrollSuccessAlert()
    {
        // No navigation happens here, so the alert is read from the page shown right after the
        // enroll click.
        Stu_OtherSubjects_Page page = new Stu_OtherSubjects_Page();

        String actual = page.getSuccessEnrollAlertText();
        String expected = "Success! Subject has been successfully added!";
        return checkText(actual, expected, "stu.otherSubjects.successAlert");
    }

    public static boolean checkEnrollErrorAlert()
    {
        Stu_OtherSubjects_Page page = new Stu_OtherSubjects_Page();

        String actual = page.getErrorEnrollAlertText();
        String expected = "Error! Subject has NOT been successfully added! You may be trying to enroll more than you can.";
        return checkText(actual, expected, "stu.otherSubjects.errorAlert");
    }


    // -------------------- Other Subjects Table -----------------

    public static void checkOtherSubjects(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_OTHERSUBJECTS);
        Stu_OtherSubjects_Page page = new Stu_OtherSubjects_Page();

        // Names are compared as sets, so the order of the rows does not matter.
        Set<String> actual = page.getTableSubjects();
        Set<Subject> subjects = student.getOtherSubjects();
        Set<String> expected = getSubjectsNames(subjects);
        checkContentsOfTwoSets(actual, expected, "stu.otherSubjects.table");
    }

}
