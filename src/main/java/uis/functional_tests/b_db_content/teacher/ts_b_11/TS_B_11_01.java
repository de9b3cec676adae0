/*
 * Parameterized UI test that, for each teacher row from
 * Parameters#getTeacherAndSubjects_With_ExamDate, logs in, opens the Set Evaluation page and
 * checks its subject and exam date drop-down. It then checks the student drop-down and the Save
 * button for every subject. Each expected option is the subject name joined with the configured
 * exam date, and the sorted first entry must be preselected. Student expectations come per subject
 * from Parameters#getParticipantsOnSubjectAndExamDate: a non-empty set must appear sorted with its
 * first name selected and Save enabled, while an empty set must show the no-student warning with
 * Save disabled. Setup and teardown match the other teacher page tests.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_11;

import java.util.ArrayList;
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
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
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
@DisplayName("TS.B.11.01: teacher's <Set Evaluation page>")
public class TS_B_11_01 {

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
		// Every expected option and every per-subject selection in the test uses this one date.
		examDate = Configurations.PREDEFINED_EXAM_DATE;
	}

	@AfterEach
	public void tearDown() {
		loginPage = loginPage.header.clickOnLogout();
		var actualText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(actualText, "Success! You have been successfully logged out.", "loginPage.successAlert");
	}

	@Tag("MAJOR")
	@ParameterizedTest(name = "TC.B.11.01: {index}. teacher={0}")
	@MethodSource(value = { "uis.support.test_oracle.support.Parameters#getTeacherAndSubjects_With_ExamDate" })
	void test(String loginName, Set<String> expSubjectSelectOptions) {
		loginPage.setUsername(loginName).setPassword("pass").clickOnLoginButton();
		Tea_SetEval_Page setEvalPage = new Tea_Overview_Page().menu.clickOnSetEvalLink();
		List<String> expSubjectAndDateSelectOptionList = new ArrayList<>();
		// Builds the option text the page is expected to show: for example, subject "Algebra" and
		// exam date D become "Algebra - D". The format must match the page exactly, or both the
		// list check and the selection check fail.
		expSubjectSelectOptions.forEach(subjectName -> expSubjectAndDateSelectOptionList.add(subjectName + " - " + examDate));
		var expSubjectAndExamDateSelectOptions = Utils.sortSubjectNamesAlphabetically(expSubjectAndDateSelectOptionList);
		List<String> actSubjectAndDateSelectOptions = setEvalPage.getAllSubjectExamDateSelectionTextList();
		String actSelectedSubjectExamDate = setEvalPage.getSelectionSubjectExamDate();
		// Throws IndexOutOfBoundsException when the row has no subjects.
		String expSelectedSubjectExamDate = expSubjectAndExamDateSelectOptions.get(0);
		Assertions.assertAll("Problem on <Set Evaluation page>",
				() -> Check.checkContentsOfTwoLists(actSubjectAndDateSelectOptions, expSubjectAndExamDateSelectOptions, "tea.setEvaluation.form.examTermDateSelect"),
				() -> Check.checkText(actSelectedSubjectExamDate, expSelectedSubjectExamDate, "tea.setEvaluation.form.examTermDateSelect"));
		// Iterates the unsorted Set, so subjects are visited in the set's own order. A failing
		// assertAll inside the loop throws and leaves the remaining subjects unchecked.
		for (String subjectName : expSubjectSelectOptions) {
			setEvalPage.setSelectionSubjectsExamDate(subjectName, examDate);
			List<String> actParticipantsList = setEvalPage.getAllStudentSelectionTextList();
			// The student list and the button state are both read right after the selection,
			// before the branch is known. The else branch uses only the button state.
			boolean actSaveButton = setEvalPage.isSaveButtonEnabled();
			Set<String> participants = Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
			if (participants.size() > 0) {
				List<String> expParticipantsList = Utils.sortFullNamesAlphabetically(participants);
				String actSelectedStudent = setEvalPage.getSelectionStudent();
				String expSelectedStudent = expParticipantsList.get(0);
				Assertions.assertAll("Problem on <Set Evaluation page>",
						() -> Check.checkContentsOfTwoLists(actParticipantsList, expParticipantsList, "tea.setEvaluation.form.studentSelect"),
						() -> Check.checkText(actSelectedStudent, expSelectedStudent, "tea.setEvaluation.form.studentSelect"),
						() -> Check.checkIsEnabled(actSaveButton, "tea.setEvaluation.form.saveButton"));
			} else {
				String actNoStudentTextWarningText = setEvalPage.getNoStudentWarningText();
				// checkIsEnabled is given the negated flag, so this check passes only when Save is
				// disabled.
				Assertions.assertAll("Problem on <Set Evaluation page> - no student on exam date",
						() -> Check.checkText(actNoStudentTextWarningText, "No student is registered on this exam date!", "tea.setEvaluation.form.studentSelect"),
						() -> Check.checkIsEnabled(!actSaveButton, "tea.setEvaluation.form.saveButton"));
			}
		}
	}

}
