/*
 * Checks the rows of the My Exam Dates page that have an exam date, once for each teacher from
 * Parameters#getTeacherAndSubjects_With_ExamDate. Setup and teardown are the same as in the other
 * classes of this group: one database restore per class, then login and navigation per invocation,
 * and a logout with an alert check afterwards. The test body first checks that the right subjects
 * are listed. It then walks those subjects in four passes, checking the examiner, the exam date,
 * the Participants button and the Cancel button. Each pass uses assertAll, so both checks for a
 * subject are reported together.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_09;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Configurations;
import uis.support.basic.Const;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({@Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.09.02: teacher's <My Exam Dates page> - exam dates available")
public class TS_B_09_02 {
	static Login_Page loginPage;
	String examDate;

	@BeforeAll
	public static void setUpBeforeAll() {
		Home_Actions.restoreDB();
	}

	@BeforeEach
	public void setUp() {
		Click.openUrlAndWait(Url.URL_LOGIN);

		loginPage = new Login_Page();
		// The one predefined date that every listed subject is expected to show, and the key used
		// to find its buttons.
		examDate = Configurations.PREDEFINED_EXAM_DATE;
	}

	@AfterEach
	public void tearDown() {
		loginPage = loginPage.header.clickOnLogout();
		String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(successLogoutAlertText, "Success! You have been successfully logged out.",
			"loginPage.successAlert");
	}

	@Tag("MAJOR")
	@ParameterizedTest(name = "TC.B.09.02.01: {index}. teacher={0}")
	@MethodSource("uis.support.test_oracle.support.Parameters#getTeacherAndSubjects_With_ExamDate")
	void test(String userName, Set<String> expSubjects) {
		loginPage
			.setUsername(userName)
			.setPassword("pass")
			.clickOnLoginButton();

		Tea_MyExamDates_Page page =
			new Tea_Overview_Page().menu.clickOnMyExamDatesLink();
		// The full name of the logged-in teacher, looked up in the TeachersSet singleton by user
		// name. Every subject row must name this teacher as its only examiner.
		String teacherFulName = TeachersSet.getInstance().getTeacher(userName).getFullName();
		List<String> expSubjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

		//checks Subjects in <Exam Dates table>
		List<String> actSubjectsNames = page.getSubjectsWithExamDateAvailableList();
		Check.checkContentsOfTwoLists(actSubjectsNames, expSubjectsNames, "tea.myExamDates.table");

		//checks Examiners in <Exam Dates table>
		for(String subjectName : actSubjectsNames) {
			List<String> examiners = page.getAllTeachersFullNames(subjectName);
			final int actualNumberOfExaminers = examiners.size();
			// get(0) is evaluated before assertAll runs. An empty examiner list therefore ends the
			// invocation with IndexOutOfBoundsException instead of a count mismatch.
			final String actualExaminer = examiners.get(0);
			Assertions.assertAll("Problem on <My Subjects page>",
				() -> Check.checkText("" + actualNumberOfExaminers, "1", "tea.myExamDates.table"),
				() -> Check.checkText(actualExaminer, teacherFulName, "tea.myExamDates.table") );
		}

		//ExamDates checking in <Exam Dates table>
		for(String subjectName : actSubjectsNames) {
			// Each subject must have exactly one exam date, and it must equal examDate.
			List<String> examDates = page.getAllExamDates(subjectName);
			final int actualNumberOfExamDates = examDates.size();
			final String actualExamDate = examDates.get(0);
			Assertions.assertAll("Problem on <My Subjects page>",
				() -> Check.checkText("" + actualNumberOfExamDates, "1", "tea.myExamDates.table"),
				() -> Check.checkText(actualExamDate, examDate, "tea.myExamDates.table") );
		}

		//Participants button-text checking in <Exam Dates table>
		for(String subjectName : actSubjectsNames) {
			// The expected participant count for this subject on the predefined date comes from
			// the Parameters oracle, not from the page.
			Set<String> participants =
				Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
			String textOnButton = page.getTextOnParticipantsButton(subjectName, examDate);
			boolean enabled = page.isParticipantsButtonEnabled(subjectName, examDate);
			// With 3 participants and a maximum M in Const.EXAM_DATE_MAX_PARTICIPANTS, this gives
			// "Participants (3/M)". The space comes from the literal "Participants ", not from the
			// format pattern.
			String expectedText = String.format("%s(%d/%d)",
				"Participants ", participants.size(), Const.EXAM_DATE_MAX_PARTICIPANTS);
			Assertions.assertAll("Problem on <My Subjects page>",
				() -> Check.checkText(textOnButton, expectedText, "tea.myExamDates.table.participantsButton-"),
				() -> Check.checkIsEnabled(enabled, "tea.myExamDates.table.participantsButton-") );
		}

		//Cancel button-text checking in <Exam Dates table>
		for(String subjectName : actSubjectsNames) {
			// Each Cancel button must read "X" and be enabled.
			String textOnButton = page.getTextOnCancelButton(subjectName, examDate);
			boolean enabled = page.isCancelButtonEnabled(subjectName, examDate);
			Assertions.assertAll("Problem on <My Subjects page>",
				() -> Check.checkText(textOnButton, "X", "tea.myExamDates.table.cancelButton-"),
				() -> Check.checkIsEnabled(enabled, "tea.myExamDates.table.cancelButton-") );
		}
	}
}
