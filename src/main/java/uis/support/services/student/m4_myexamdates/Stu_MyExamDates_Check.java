/*
 * Verifies the student My Exam Dates page against the oracle Student: the alert texts after
 * unregistering, the rows of the exam-date table, and the Participants modal of every displayed
 * row. The alert checks read the alert from a new page object and return whether the text matched,
 * so a caller can decide whether to update the oracle. The table checks log in and open the page
 * themselves before reading it.
 */
package uis.support.services.student.m4_myexamdates;

import static uis.support.basic.Url.URL_STU_MYEXAMDATES;
import static uis.support.selenium_utils.Click.openUrlAndWait;
import static uis.support.services.login.Login_Actions.loginIfNecessary;
import static uis.support.test_utils.Check.checkContentsOfTwoSets;
import static uis.support.test_utils.Check.checkCorrectness;
import static uis.support.test_utils.Check.checkText;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.pageobjects.student.parts.Stu_MyExamDates_ModalParticipants_Page;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;

public class Stu_MyExamDates_Check
{
    // -------------------- Alerts -----------------

    public static boolean checkUnregisterSuccessAlert()
    {
        Stu_MyExamDates_Page page = new Stu_MyExamDates_Page();

        String actual = page.getSuccessUnregisterAlertText();
        String expected = "Success! Exam date has been successfully unregistered!";
        // The boolean from checkText is returned rather than only logged, letting the caller gate
        // its oracle update on a matching alert.
        return checkText(actual, expected, "stu.myExamDates.successAlert");
    }

    public static boolean checkUnregisterErrorAlert()
    {
        Stu_MyExamDates_Page page = new Stu_MyExamDates_Page();

        String actual = page.getErrorUnregisterAlertText();
        String expected = "Error! Exam date has NOT been successfully unregistered! ";
        return checkText(actual, expected, "stu.myExamDates.errorAlert");
    }


    // -------------------- Table -----------------

    // 1. - 3. column of the table
    public static void checkSubjectsWithExamDate(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYEXAMDATES);
        Stu_MyExamDates_Page page = new Stu_MyExamDates_Page();


        // Rows are compared as whole strings, and both sides are sets, so row order is ignored and
        // duplicate rows collapse into one.
        Set<String> actual = page.getTableSubjectsTeacherExamDate();
        Set<Subject> subjects = student.getEnrolledSubjectsWithNotGradedExamDate();
        Set<String> expected = new TreeSet<>();
        for (Subject subject : subjects)
        {
            String subjectName = subject.getName();
            List<String> allExamDates = student.getRegisteredExamDates(subjectName);
            String examDate = allExamDates.get(allExamDates.size() - 1);
            String teacherAndExamDate = student.getTeacherAndExamDateForSubjectWithRegisteredExamDate(subjectName);
            // Each expected row joins the subject name and the oracle's teacher and exam-date text
            // with ';', the same form the page returns; for subject "Math" the row starts with
            // "Math;".
            expected.add(subjectName + ";" + teacherAndExamDate);
        }
        checkContentsOfTwoSets(actual, expected, "stu.myExamDates.table");
    }

    public static void checkStudentAsParticipant(Student student)
    {
        loginIfNecessary(student);
        openUrlAndWait(URL_STU_MYEXAMDATES);
        Stu_MyExamDates_Page page = new Stu_MyExamDates_Page();

        // all subjects in the exam dates table
        Set<String> subjects = page.getTableSubjectTexts();

        // Check for each 'Participants' button and modal "Participants", student must be among them
        for (String subjectName : subjects)
        {
            Stu_MyExamDates_ModalParticipants_Page modalPage = page.clickOnParticipantsButton(subjectName);
            Set<String> participants = modalPage.getAllParticipants();
            // The modal is closed before the assertion so the next row's Participants button can
            // be clicked even when this check fails.
            modalPage.clickOnCloseButton();
            boolean actual = participants.contains(student.getFullName());
            String reason = "Participants table does NOT contain '" + student.getFullName() + "'";
            // Each row is reported separately, using the exact full name as the membership test.
            checkCorrectness(actual, "stu.myExamDates.participantsModal.table", reason);
        }
    }
}
