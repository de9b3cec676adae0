/*
 * Checks that each participant in the participants modal of the predefined exam date opens the
 * set-evaluation form with subject, exam date and student preselected and not editable. Each
 * parameterized case gets a teacher and their subjects, logs in from the login page opened in
 * setUp and walks subjects and participants in alphabetical order. It returns to My Exam Dates
 * after each participant and logs out in tearDown, checking the logout alert.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_09;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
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
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
import uis.support.pageobjects.teacher.parts.Tea_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({@Tag("DB_MODAL_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.09.05: teacher's <My Exam Dates page> - Exam Date Participants - link to Grade")
public class TS_B_09_05 {
	// Static but reassigned in every setUp and again in tearDown, where logout returns a fresh
	// login page.
	static Login_Page loginPage;
	String examDate;

	@BeforeEach
	public void setUp() {
		Click.openUrlAndWait(Url.URL_LOGIN);

		loginPage = new Login_Page();
		// The same date serves both to look up expected participants and to build the expected
		// preselected title.
		examDate = Configurations.PREDEFINED_EXAM_DATE;
	}

	@AfterEach
	public void tearDown() {
		// Logout goes through the header, so it assumes the test left the teacher logged in on a
		// page that has one.
		loginPage = loginPage.header.clickOnLogout();
		String successLogoutAlertText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(successLogoutAlertText, "Success! You have been successfully logged out.",
			"loginPage.successAlert");
	}

	@ParameterizedTest(name = "TC.B.09.05.01: {index}. teacher={0}")
	@MethodSource("uis.support.test_oracle.support.Parameters#getTeacherAndSubjects_With_ExamDate")
	void test(String userName, Set<String> expSubjects) {
		loginPage
			.setUsername(userName)
			.setPassword("pass")
			.clickOnLoginButton();

		Tea_MyExamDates_Page page =
			new Tea_Overview_Page().menu.clickOnMyExamDatesLink();
		List<String> expSubjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

		for(String subjectName : expSubjectsNames) {

			Set<String> participants =
				Parameters.getParticipantsOnSubjectAndExamDate(subjectName, examDate);
			// Subjects with no participants on this date are skipped, so no modal is opened for
			// them.
			if(participants.size() == 0) { continue; }

			List<String> participantsList =
				Utils.sortFullNamesAlphabetically(participants);
			// The form shows subject and date joined by " - ", so subject "Algebra" gives "Algebra
			// - " followed by the configured exam date.
			String expTitle = subjectName + " - " + examDate;

			for(String participant : participantsList) {
				// The modal is reopened for every participant because the previous iteration
				// navigated away to the set-evaluation page.
				Tea_MyExamDates_ModalParticipants_Page modalPage =
					page.clickOnParticipantsButton(subjectName, examDate);
				Tea_SetEval_Page setEvalPage =
					modalPage.clickOnGradeButton(participant);

				//Can NOT be edited (ExamDate -- Subject)
				boolean correct =
					! setEvalPage.isSubjectExamDatePreselectedEnabled();
				// The correctness check passes when the field is disabled; this text is the
				// failure reason it reports.
				String reason = "Subject and ExamDate '" + expTitle + "' is NOT preselected";
				Check.checkCorrectness(correct, "tea.setEvaluation.form.examTermDateInput",
					reason);
				//The proper Subject and ExamDate are preselected
				String actualSubjectExamDate =
					setEvalPage.getSubjectExamDatePreselected();
				Check.checkText(actualSubjectExamDate, expTitle,
					"tea.setEvaluation.form.examTermDateInput");

				//Can NOT be edited (student name)
				boolean correctStudent =
					! setEvalPage.isStudentPreselectedEnabled();
				reason = "Student '" + participant + "' is NOT preselected";
				Check.checkCorrectness(correctStudent, "tea.setEvaluation.form.studentNameInput",
					reason);
				//The proper student is preselected
				String actualFullName =
					setEvalPage.getStudentPreselected();
				Check.checkText(actualFullName, participant,
					"tea.setEvaluation.form.studentNameInput");

				// Returning through the menu restores the page object for the next iteration, and
				// the URL check confirms the navigation.
				page = setEvalPage.menu.clickOnMyExamDatesLink();
				Check.checkActualUrl(Url.URL_TEA_MYEXAMDATES);
			}
		}
	}
}
