/*
 * Logs in as each teacher from the parameter source, opens My Subjects and checks the table of
 * taught subjects against expected data. It compares the row count and the sorted subject names,
 * then checks each row's Students button label and the Remove button's text and enabled state. The
 * expected students for each subject come from Parameters.getStudentsOnSubject, looked up by the
 * name read from that row. As in the sibling suites, setUp opens the login page into the shared
 * static field before each case, and tearDown logs out and verifies the alert.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_08;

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
import org.junit.jupiter.api.extension.Extensions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.pageobjects.teacher.parts.Tea_MySubjects_Table_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * The <Taught> subtable of the teacher's <My Subjects Page> is tested: the list of subjects, the text on the
 * "Students" buttons, and the text and enabled state of the "Remove" buttons.
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.08.01: teacher's <My Subjects page>")
public class TS_B_08_01 {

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

	@Tag("MAJOR")
	@ParameterizedTest(name = "TC.B.08.01.01: " + "{index}. " + "teacher={0}")
	@MethodSource(value = "uis.support.test_oracle.support.Parameters#getTeacherAndTaughtSubjects")
	void test(String userName, Set<String> expSubjects) {

		// preparing
		loginPage.setUsername(userName).setPassword("pass").clickOnLoginButton();
		Tea_Overview_Page overviewPage = new Tea_Overview_Page();
		Tea_MySubjects_Page page = overviewPage.menu.clickOnMySubjectsLink();
		Tea_MySubjects_Table_Page table = page.taught;
		// The expected subjects arrive as a Set with no defined order, so they are turned into an
		// alphabetical list for comparison with the subject list read from the table.
		List<String> expSubjectsList = Utils.sortAlphabetically(expSubjects);

		// evaluating
		// obtaining the actual data in advance, before starting making comparisons
		int actNumberOfSubjects = table.getNumberOfRows();
		List<String> actSubjectsList = table.getTableSubjectsList();

		// The row count is compared as text after converting both ints to strings. Both checks sit
		// inside assertAll so that a count mismatch and a list mismatch are reported together.
		Assertions.assertAll("Problem on <My Subjects page>", //
				() -> Check.checkText("" + actNumberOfSubjects, "" + expSubjects.size(), "tea.mySubjects.table"), //
				() -> Check.checkContentsOfTwoLists(actSubjectsList, expSubjectsList, "tea.mySubjects.table") //
		);

		// "Students (list of students)" button text
		for (int i = 1; i <= actNumberOfSubjects; i++) {
			String subjectName = table.getSubjectName(i);
			Set<String> students = Parameters.getStudentsOnSubject(subjectName);

			String textOnButton = table.getTextOnStudentsButton(i);
			// For a subject with 3 students this yields "Students (3)", the prefix keeping its
			// trailing space before the parenthesis.
			String expectedText = String.format("%s(%d)", "Students ", students.size());
			Check.checkText(textOnButton, expectedText, "tea.mySubjects.table.listOfStudentsButton-");
		}

		// "Remove" button text and enabled
		for (int i = 1; i <= actNumberOfSubjects; i++) {
			String textOnButton = table.getTextOnRemoveButton(i);
			Check.checkText(textOnButton, "Remove", "tea.mySubjects.table.unregisterSubjectButton-");

			String subjectName = table.getSubjectName(i);
			Set<String> students = Parameters.getStudentsOnSubject(subjectName);
			boolean enabled = table.isRemoveButtonEnabled(i);
			// A subject with no students must have an enabled Remove button. With one or more
			// students the button must be disabled, which is checked by passing the negated state.
			if (students.size() == 0) {
				Check.checkIsEnabled(enabled, "tea.mySubjects.table.unregisterSubjectButton-");
			} else {
				Check.checkIsEnabled(!enabled, "tea.mySubjects.table.unregisterSubjectButton-");
			}
		}
	}
}
