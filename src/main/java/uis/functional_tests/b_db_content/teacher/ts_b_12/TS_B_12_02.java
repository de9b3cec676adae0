/*
 * Checks, for each teacher from the parameter source, that the evaluation table shows one exam
 * date for each of the teacher's subjects, and that this date is the predefined one. It also
 * checks that the expected participants appear with empty, enabled grade inputs. The database is
 * restored once before the class. Each invocation starts at the login URL and ends by logging out,
 * so invocations do not share a session. Within an invocation the teacher logs in, moves from the
 * overview page to the evaluation table, and filters subject by subject in alphabetical order. For
 * each subject it checks the title and the exam-date columns, then either the participant rows or
 * the no-students message.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_12;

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
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({ @Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.12.02: teacher's <Evaluation Table page> - existing exam dates")
public class TS_B_12_02 {

	static Login_Page loginPage;
	String examDate;

	@BeforeAll
	public static void setUpBeforeAll() {
		// Runs once for the whole class, so every parameterized invocation reads the same restored
		// data.
		Home_Actions.restoreDB();
	}

	@BeforeEach
	public void setUp() {
		Click.openUrlAndWait(Url.URL_LOGIN);
		loginPage = new Login_Page();
		// Each subject is expected to list exactly this one date, and the same value is the key
		// for the participant lookups below.
		examDate = Configurations.PREDEFINED_EXAM_DATE;
	}

	@AfterEach
	public void tearDown() {
		// Logging out after each invocation lets the next one log in as a different teacher; the
		// alert check makes a failed logout fail the run.
		loginPage = loginPage.header.clickOnLogout();
		var actualText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(actualText, "Success! You have been successfully logged out.", "loginPage.successAlert");
	}

	@Tag("MAJOR")
	@ParameterizedTest(name = "TC.B.12.02.01: {index}. teacher={0}")
	@MethodSource(value = { "uis.support.test_oracle.support.Parameters#getTeacherAndSubjects_With_ExamDate" })
	void test(String loginName, Set<String> expSubjectSelectOptions) {
		// = prepare contexts
		loginPage.setUsername(loginName).setPassword("pass").clickOnLoginButton();
		Tea_EvalTable_Page evalTablePage = new Tea_Overview_Page().menu.clickOnEvalTableLink();
		// Sorting fixes the order in which subjects are filtered, so runs over the same data visit
		// subjects in the same sequence.
		var expSelectOptions = Utils.sortSubjectNamesAlphabetically(expSubjectSelectOptions);
		for (String subjectName : expSelectOptions) {
			evalTablePage.filter
					.setSelectionSubjects(subjectName)
					.clickOnFilterButton();
			// = getters
			String actTableTitle = evalTablePage.evaluation.getWholeTitleText();
			// Only the suffix is compared, so any leading title wording passes as long as the
			// selected subject name ends the title.
			boolean actTitleEndsWithSubject = actTableTitle.endsWith(subjectName);
			String msg = "Table title '" + actTableTitle + "' does not end with '" + subjectName + "'";
			List<String> actExamDateTitlesList = evalTablePage.evaluation.getAllExamDatesList();
			// The count is turned into text so that checkText can compare it with "1".
			String actNumberOfExamDates = "" + actExamDateTitlesList.size();
			// assertAll runs all three checks and reports them together; if the list is empty,
			// get(0) throws inside its own lambda, so that failure is reported next to the count
			// mismatch instead of stopping the other checks.
			Assertions.assertAll("Problem on <Evaluation Table page>",
					() -> Check.checkCorrectness(actTitleEndsWithSubject, "tea.evalTable.table.title", msg),
					() -> Check.checkText(actNumberOfExamDates, "1", "tea.evalTable.table"),
					() -> Check.checkText(actExamDateTitlesList.get(0), examDate, "tea.evalTable.table"));
			// = check participants
			Set<String> participants = Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
			if (!participants.isEmpty()) {
				List<String> expParticipantOnSubjectAndExamDateList = Utils.sortFullNamesAlphabetically(participants);
				List<String> actParticipantOnSubjectAndExamDateList = evalTablePage.evaluation.getParticipantsForExamDateList(examDate);
				Check.checkContentsOfTwoLists(actParticipantOnSubjectAndExamDateList, expParticipantOnSubjectAndExamDateList,
						"tea.evalTable.table");
				// = check enable of input components for each participant
				for (String participant : actParticipantOnSubjectAndExamDateList) {
					// The loop walks the rows the page actually shows, so each displayed
					// participant must have a grade select reading "-" and a "Submit" button, and
					// both must be enabled.
					String actGradeText = evalTablePage.evaluation.getGradeForExamDateAndParticipant(examDate, participant);
					boolean actGradeEnabled = evalTablePage.evaluation.isGradeForExamDateAndParticipantEnabled(examDate, participant);
					String actSubmitText = evalTablePage.evaluation.getSubmitForExamDateAndParticipantText(examDate, participant);
					boolean actSubmitEnabled = evalTablePage.evaluation.isSubmitForExamDateAndParticipantEnabled(examDate, participant);
					Assertions.assertAll("Problem on <Evaluation Table page>",
							() -> Check.checkText(actGradeText, "-", "tea.evalTable.table.gradeSelect-"),
							() -> Check.checkIsEnabled(actGradeEnabled, "tea.evalTable.table.gradeSelect-"),
							() -> Check.checkText(actSubmitText, "Submit", "tea.evalTable.table.gradeSubmitButton-"),
							() -> Check.checkIsEnabled(actSubmitEnabled, "tea.evalTable.table.gradeSubmitButton-"));
				}
			} else {
				// With no expected participants, the table for this date must show the empty-state
				// message instead of rows.
				String actualNoRecord = evalTablePage.evaluation.getNoStudentTableText(examDate);
				Check.checkText(actualNoRecord, "No students on this exam date", "tea.evalTable.table");
			}
		}
	}

}
