/*
 * Compares what the student My Subjects page shows with what the Student entity expects. The alert
 * checks read the page that is open and do not navigate, so they must run right after the action
 * that shows the alert. They return checkText's result so the caller can decide whether to update
 * the entity. The table and credit checks first log in and open the page, then compare sets of
 * strings or text under a named key.
 */
package uis.support.services.student.m2_mysubjects;

import static uis.support.basic.Url.URL_STU_MYSUBJECTS;
import static uis.support.selenium_utils.Click.openUrlAndWait;
import static uis.support.services.login.Login_Actions.loginIfNecessary;
import static uis.support.test_oracle.entities.Subject.getSubjectsNames;
import static uis.support.test_utils.Check.checkContentsOfTwoSets;
import static uis.support.test_utils.Check.checkText;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;

public class Stu_MySubjects_Check
{
    // -------------------- Alerts -----------------

    public static boolean checkUnenrollSuccessAlert()
    {
        // No URL is opened here, so the alert is read from the page left by the preceding unenroll
        // click.
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        String actual = page.getSuccessUnenrollAlertText();
        String expected = "Success! Subject has been successfully removed!";
        return checkText(actual, expected, "stu.mySubjects.successAlert");
    }

    public static boolean checkUnenrollErrorAlert()
    {
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        String actual = page.getErrorUnenrollAlertText();
        String expected = "Error! Subject has NOT been successfully removed! ";
        return checkText(actual, expected, "stu.mySubjects.errorAlert");
    }


    // -------------------- Enrolled Subjects Table -----------------

    public static void checkEnrolledSubjects(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        // Both sides are sets, so row order and repeated names do not affect the comparison.
        Set<String> actual = page.enrolled.getTableSubjects();
        // Subjects without a grade are expected in the enrolled table, and graded ones in the
        // completed table, which is checked below.
        Set<Subject> subjects = student.getEnrolledSubjectsWithoutGrade();
        Set<String> expected = getSubjectsNames(subjects);
        checkContentsOfTwoSets(actual, expected, "stu.mySubjects.enrolledSubjects.table");
    }


    // -------------------- Passed Subjects Table -----------------

    // ----------- Sum of credits panel -----------

    public static void checkTotalCredits(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        // Both numbers are turned into strings by concatenating them with "", so checkText
        // compares them as text, for example "12" against "12".
        String actual = "" + page.completed.getCreditsSum();
        String expected = "" + student.getSumOfCredits();
        checkText(actual, expected, "stu.mySubjects.completedTable.creditAmount");
    }


    // ---------- 1. column of the table ----------

    public static void checkCompletedSubjects(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        Set<String> actual = page.completed.getTableSubjects();
        Set<Subject> subjects = student.getEnrolledSubjectsWithGrade();
        Set<String> expected = getSubjectsNames(subjects);
        checkContentsOfTwoSets(actual, expected, "stu.mySubjects.completedTable");
    }

    // 1.-2. column of the table

    public static void checkCompletedSubjectsAndGrades(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYSUBJECTS);
        Stu_MySubjects_Page page = new Stu_MySubjects_Page();

        // Each entry read from the page is compared with an expected entry built as the subject
        // name, a semicolon and the grades separated by spaces.
        Set<String> actual = page.completed.getTableSubjectsAndGrades();
        Set<Subject> subjects = student.getEnrolledSubjectsWithGrade();
        // A TreeSet keeps the expected entries sorted, and entries that are equal collapse into
        // one.
        Set<String> expected = new TreeSet<>();
        for (Subject subject : subjects)
        {
            String subjectName = subject.getName();
            List<String> grades = student.getAllGradesForSubject(subject);
            String gradesString = "";
            for (String grade : grades)
            {
                // For grades ["F", "E"] this builds "F E ", trim gives "F E", and the entry
                // becomes "Math;F E". With no grades the entry is "Math;".
                gradesString += grade + " ";
            }
            gradesString = gradesString.trim();
            expected.add(subjectName + ";" + gradesString);
        }

        checkContentsOfTwoSets(actual, expected, "stu.mySubjects.completedTable");
    }

}
