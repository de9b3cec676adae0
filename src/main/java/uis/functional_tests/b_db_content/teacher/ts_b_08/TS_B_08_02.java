/*
 * Logs in as each teacher from the parameter source, opens My Subjects, and clicks the New exam
 * date button of every taught subject in turn. For each one it checks that the form's title ends
 * with the subject name and that the subject input is disabled and holds that name. It then
 * navigates back to My Subjects before the next row. setUp and tearDown handle the login page and
 * logout as in the sibling suites.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_08;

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
import org.junit.jupiter.api.extension.Extensions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * There is in total 1 test case, run as a passive Selenium JUnit5 parametrised test for each teacher.
 * For each taught subject, the "New exam date" button is checked to open the form with the subject preselected.
 *
 * @see TS_B_08_01
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.08.02: teacher's <My Subjects page> - button New exam date")
public class TS_B_08_02 {

	static Login_Page loginPage;

	@BeforeAll
	public static void setUpBeforeAll() {
		Home_Actions.restoreDB();
	}

	@BeforeEach
	public void setUp() {
		Click.openUrlAndWait(Url.URL_LOGIN);
		loginPage = new Login_Page();
	}

	@AfterEach
	public void tearDown() {
		loginPage = loginPage.header.clickOnLogout();
		String teacherSuccessLogoutAlertText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(teacherSuccessLogoutAlertText, "Success! You have been successfully logged out.",
				"loginPage.successAlert");
	}

	@ParameterizedTest(name = "TC.B.08.02.01: " + "{index}. " + "teacher={0}")
	@MethodSource(value = "uis.support.test_oracle.support.Parameters#getTeacherAndTaughtSubjects")
	void test(String userName, Set<String> expSubjects) {

		// preparing
		loginPage.setUsername(userName).setPassword("pass").clickOnLoginButton();
		Tea_Overview_Page overviewPage = new Tea_Overview_Page();
		Tea_MySubjects_Page page = overviewPage.menu.clickOnMySubjectsLink();

		// obtaining the actual data in advance of making comparisons
		int actNumberOfSubjects = page.taught.getNumberOfRows();

		// The row count is read once before the loop. Each iteration leaves the page and comes
		// back, so the loop relies on the table keeping the same rows, and row i is read from the
		// reloaded page held in page.
		for (int i = 1; i <= actNumberOfSubjects; i++) {

			// getting data of the current row
			String subjectName = page.taught.getSubjectName(i);

			// evaluating
			Tea_NewExamDates_Page examDatesPage = page.taught.clickOnNewExamDatesButton(subjectName);

			String actTitle = examDatesPage.getTitleText();
			// Only the end of the title is matched. For subject X the title must end with X,
			// whatever text precedes it.
			boolean correctTitle = actTitle.endsWith(subjectName);
			String reason1 = "Actual title '" + actTitle + "' does NOT contain '" + subjectName + "'";

			// A disabled subject input counts as preselected, so this flag is the negation of the
			// input's enabled state.
			boolean correct = !examDatesPage.isSubjectPreselectedEnabled();
			String reason2 = "Subject '" + subjectName + "' is NOT preselected";

			// Beyond being disabled, the input's value must equal the row's subject name exactly.
			String actSubject = examDatesPage.getSubjectPreselected();
			Assertions.assertAll("Problem on <My Subjects page>", //
					() -> Check.checkCorrectness(correctTitle, "tea.newExamDates.form.title", reason1), //
					() -> Check.checkCorrectness(correct, "tea.newExamDates.form.subjectNameInput", reason2), //
					() -> Check.checkText(actSubject, subjectName, "tea.newExamDates.form.subjectNameInput") //
			);

			// coming back to the <My Subjects page> to allow checking the next subject
			page = examDatesPage.menu.clickOnMySubjectsLink();
			// Confirms the navigation landed on My Subjects before the next row is read from the
			// reassigned page.
			Check.checkActualUrl(Url.URL_TEA_MYSUBJECTS);
		}
	}

}
