/*
 * Subclasses call setParameters inside each test to look up the student, the teacher and the
 * subject in the oracle singletons by user name and subject name. JUnit runs restoreDB before
 * every test and checkAllPages after it. checkAllPages reads only student and teacher, so a test
 * must call setParameters before it ends, or the checks get whatever those fields hold. subject
 * and examDate are for the test body only.
 */
package uis.support.test_utils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import uis.support.basic.Configurations;
import uis.support.services.login.Home_Actions;
import uis.support.services.student.m1_overview.Stu_Overview_Check;
import uis.support.services.student.m2_mysubjects.Stu_MySubjects_Check;
import uis.support.services.student.m3_othersubjects.Stu_OtherSubjects_Check;
import uis.support.services.student.m4_myexamdates.Stu_MyExamDates_Check;
import uis.support.services.student.m5_otherexamdates.Stu_OtherExamDates_Check;
import uis.support.services.teacher.m1_overview.Tea_Overview_Check;
import uis.support.services.teacher.m2_mysubjects.Tea_MySubjects_Check;
import uis.support.services.teacher.m6_evaltable.Tea_EvalTable_Check;
import uis.support.services.teacher.m7_otherssubjects.Tea_OthersSubjects_Check;
import uis.support.services.teacher.m8_listofall.Tea_ListOfAll_Check;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.StudentsSet;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;

/**
 * Base class of the active tests (ONE_CHANGE tests and scenario): each test starts from a restored database
 * and after it all pages of its student and its teacher are checked against the test oracle.
 */
public class ActiveTestSupport {

	/**
	 * These fields hold the parameters of the current test, shared between the test method and the
	 * after-test checks.
	 */
	protected Student student;
	protected Teacher teacher;
	protected Subject subject;
	/**
	 * This field is not a parameter: setParameters always sets it to the predefined exam date from
	 * the configuration.
	 */
	protected String examDate;

	@BeforeEach
	public void restoreDB() {
		Home_Actions.restoreDB();
	}

	public void setParameters(String studentUserName, String teacherUserName, String subjectName) {
		student = StudentsSet.getInstance().getStudent(studentUserName);
		teacher = TeachersSet.getInstance().getTeacher(teacherUserName);
		subject = SubjectsSet.getInstance().getSubject(subjectName);
		examDate = Configurations.PREDEFINED_EXAM_DATE;
	}

	/**
	 * JUnit runs this even when the test itself failed. The checks stop at the first failed
	 * assertion, because the assertions throw.
	 */
	@AfterEach
	public void checkAllPages() {
		// student's pages
		Stu_Overview_Check.checkFirstname(student);
		Stu_Overview_Check.checkLastname(student);
		Stu_Overview_Check.checkEmail(student);
		Stu_MySubjects_Check.checkEnrolledSubjects(student);
		Stu_MySubjects_Check.checkTotalCredits(student);
		Stu_MySubjects_Check.checkCompletedSubjects(student);
		Stu_MySubjects_Check.checkCompletedSubjectsAndGrades(student);
		Stu_OtherSubjects_Check.checkOtherSubjects(student);
		Stu_MyExamDates_Check.checkSubjectsWithExamDate(student);
		Stu_MyExamDates_Check.checkStudentAsParticipant(student);
		Stu_OtherExamDates_Check.checkAllSubjects(student);

		// teacher's pages
		Tea_Overview_Check.checkFirstname(teacher);
		Tea_Overview_Check.checkLastname(teacher);
		Tea_Overview_Check.checkEmail(teacher);
		Tea_MySubjects_Check.checkTaughtSubjects(teacher);
		Tea_OthersSubjects_Check.checkOthersSubjects(teacher);
		Tea_ListOfAll_Check.checkSubjects(teacher);
		// Only this check gets both users, because the teacher's evaluation table is checked for
		// the student of this test.
		Tea_EvalTable_Check.checkEvaluationForSubjectsAndExamDates(teacher, student);
	}
}
