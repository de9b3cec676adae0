/*
 * Parameterized UI test that, for each teacher row from Parameters#getTeacherAndTaughtSubjects,
 * logs in, opens the Evaluation Table page and compares the subject drop-down of its filter with
 * the expected list. Unlike the New Exam Dates test, the expected list starts with a "Select
 * subject" placeholder followed by the sorted subjects, and no preselected value is checked. Setup
 * and teardown follow the same pattern: restoreDB once for the class, the login page before each
 * row, and a logout with an alert check after it.
 */
package uis.functional_tests.b_db_content.teacher.ts_b_12;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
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
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({ @Tag("DB_PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.12.01: teacher's <Evaluation Table page> - list of subjects")
public class TS_B_12_01 {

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
		// Leaves the browser on the login page for the next row.
		loginPage = loginPage.header.clickOnLogout();
		var actualText = loginPage.getSuccessLogoutAlertText();
		Check.checkText(actualText, "Success! You have been successfully logged out.", "loginPage.successAlert");
	}

	@Tag("MAJOR")
	@ParameterizedTest(name = "TC.B.12.01.01: {index}. teacher={0}")
	@MethodSource(value = { "uis.support.test_oracle.support.Parameters#getTeacherAndTaughtSubjects" })
	void test(String loginName, Set<String> expSubjectSelectOptions) {
		// = prepare contexts
		loginPage.setUsername(loginName).setPassword("pass").clickOnLoginButton();
		Tea_EvalTable_Page evalTablePage = new Tea_Overview_Page().menu.clickOnEvalTableLink();
		List<String> expSelectOptions = new ArrayList<>();
		// The placeholder goes first and stays out of the sort, so a teacher with no subjects is
		// expected to see only this option.
		expSelectOptions.add("Select subject");
		expSelectOptions.addAll(Utils.sortSubjectNamesAlphabetically(expSubjectSelectOptions));
		// = check
		var actualSubjectSelectOptions = evalTablePage.filter.getAllSubjectSelectionTextList();
		// This is a single check without assertAll, so its failure is reported directly under the
		// filter's subject select label.
		Check.checkContentsOfTwoLists(actualSubjectSelectOptions, expSelectOptions, "tea.evalTable.filter.subjectSelect");
	}

}
