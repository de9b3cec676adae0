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
import uis.support.pageobjects.teacher.parts.Tea_MySubjects_ModalStudents_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.support.Parameters;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * For each subject taught by a teacher, the modal window with the list of students is checked: its title, and
 * either the number and names of the students or the "No students" text.
 *
 * @see TS_B_08_01
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("DB_MODAL_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.03.03: teacher's <My Subjects page> - modal window List of students")
public class TS_B_08_03 {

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

	@ParameterizedTest(name = "TC.B.03.03.01: " + "{index}. " + "teacher={0}")
	@MethodSource(value = "uis.support.test_oracle.support.Parameters#getTeacherAndTaughtSubjects")
	void test(String userName, Set<String> expSubjects) {

		// preparing
		loginPage.setUsername(userName).setPassword("pass").clickOnLoginButton();
		Tea_Overview_Page overviewPage = new Tea_Overview_Page();
		Tea_MySubjects_Page page = overviewPage.menu.clickOnMySubjectsLink();

		List<String> subjectsNames = Utils.sortSubjectNamesAlphabetically(expSubjects);

		for (String subjectName : subjectsNames) {
			Set<String> students = Parameters.getStudentsOnSubject(subjectName);
			List<String> expStudents = Utils.sortFullNamesAlphabetically(students);

			// clicking on the button to open the modal page
			Tea_MySubjects_ModalStudents_Page modalPage = page.taught.clickOnStudentsButton(subjectName);

			// the actual id (name of a subject) corresponds to that clicked upon
			String actSubtitle = modalPage.getSubjectTitleText();
			Check.checkText(actSubtitle, subjectName, "tea.mySubjects.studentsModal.table.title-");

			if (students.size() > 0) {
				// testing the data in the modal window

				// obtaining the actual data before the assertions
				int actNumberOfStudents = modalPage.getNumberOfRows();
				List<String> actStudents = modalPage.getAllStudentsList();

				Assertions.assertAll("Problem on <My Subjects page>", //
						() -> Check.checkText("" + actNumberOfStudents, "" + students.size(),
								"tea.mySubjects.studentsModal.table"), //
						() -> Check.checkContentsOfTwoLists(actStudents, expStudents,
								"tea.mySubjects.studentsModal.table") //
				);
			} else {
				// the subject has no students, hence, the modal window shows "No students"
				String noRecords = modalPage.getEmptyTableText();
				Check.checkText(noRecords, "No students", "tea.mySubjects.studentsModal.table.noRecords-");
			}

			// coming back to the <My Subjects page> to allow checking the next subject
			page = modalPage.clickOnCloseButton();
			Check.checkActualUrl(Url.URL_TEA_MYSUBJECTS);
		}
	}
}
