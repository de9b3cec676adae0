/*
 * Parameterized UI test that, for each teacher row from Parameters#getTeacherAndTaughtSubjects,
 * logs in through the browser, opens the New Exam Dates page from the overview menu and compares
 * its subject drop-down with the expected subject set. restoreDB runs once for the class, before
 * the first row. Each row starts on the login page and ends by logging out, so the next row can
 * log in again. Expected options are the supplied set sorted by Utils, and the preselected subject
 * must be the first entry of that sorted list.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_10;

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
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({ @Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.10.01: teacher's <New Exam Dates page>")
public class TS_B_10_01 {

	// Static, but setUp resets it for every row and tearDown replaces it with the page object that
	// logout returns.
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
		examDate = Configurations.PREDEFINED_EXAM_DATE;
	}

	@AfterEach
	public void tearDown() {
		// Logging out after every row returns the browser to the login page for the next row, and
		// the alert check makes a failed logout fail that row.
		loginPage = loginPage.header.clickOnLogout();
		var actualText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(actualText, "Success! You have been successfully logged out.", "loginPage.successAlert");
	}

	@Tag("MAJOR")
	@ParameterizedTest(name = "TC.B.10.01: {index}. teacher={0}")
	@MethodSource(value = { "uis.support.test_oracle.support.Parameters#getTeacherAndTaughtSubjects" })
	void test(String loginName, Set<String> expSubjectSelectOptions) {
		loginPage.setUsername(loginName).setPassword("pass").clickOnLoginButton();
		Tea_NewExamDates_Page newExamDatesPage = new Tea_Overview_Page().menu.clickOnNewExamDatesLink();
		List<String> actSubjectSelectOptions = newExamDatesPage.getAllSubjectSelectionTextList();
		List<String> expSelectOptions = Utils.sortSubjectNamesAlphabetically(expSubjectSelectOptions);
		String actSelectedSubject = newExamDatesPage.getSelectionSubject();
		// With an empty expected set, this get(0) throws IndexOutOfBoundsException before any
		// assertion runs.
		String expSelectedSubject = expSelectOptions.get(0);
		// assertAll runs both checks and reports every failure together instead of stopping at the
		// first.
		Assertions.assertAll("Problem on <New Exam Date page>",
				() -> Check.checkContentsOfTwoLists(actSubjectSelectOptions, expSelectOptions, "tea.newExamDates.form.subjectSelect"),
				() -> Check.checkText(actSelectedSubject, expSelectedSubject, "tea.newExamDates.form.subjectSelect"));
	}

}
