/*
 * Checks the "Exam Dates" table on a teacher's "My Exam Dates" page when the table holds no
 * records. Setup logs in as an account whose table the tests expect to be empty, opens the page,
 * and builds one page object that every test shares. Two tests reuse the title and column checks
 * from TS_A_18_05, and the last compares the empty-table message with fixed text.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_18;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)

	@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
	@TestMethodOrder(MethodOrderer.OrderAnnotation.class)

	@DisplayName("TS.A.18.1: empty table <Exam Dates>")
	
public class TS_A_18_11
{
	// Unlike other suites, this account is expected to have no exam dates; the "No exam dates."
	// check relies on that.
	private static final String TEACHER = "lazy";
	
	// Shared by all tests; it stays null until setUpBeforeAll assigns it, so tests depend on that
	// method having run.
	private static Tea_MyExamDates_Page page;
	
	//****************************************************************************************************
	//*** [E] Static Methods.
	//****************************************************************************************************

	
	@BeforeAll
	public static void setUpBeforeAll()
	{
		Login_Actions.loginIfNecessary(TEACHER);

		// Open the page.
		Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);
		// Built only after the URL has been opened and waited for, so it refers to the loaded
		// page.
		page = new Tea_MyExamDates_Page();
	}
	
	@AfterAll
	public static void tearDownAfterAll()
	{
		Login_Actions.logoutIfPossible();
	}
	
	
	//****************************************************************************************************
	//*** [H] Test Cases.
	//****************************************************************************************************


	/**
	 *************************************************************************
	 ***	TS.A.18.11
	 *************************************************************************
	 */
	@Order(1)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.11.01: table <Exam Dates> - title")
	void table_title() 
	{
		// Calls the TS_A_18_05 check directly on a new instance; since JUnit is not running that
		// class, its lifecycle methods do not run, and the check uses the session set up here.
		new TS_A_18_05().table_title();
	}

	@Order(2)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.11.02: table <Exam Dates> - columns")
	void table_columns() 
	{
		// Same reuse as table_title, so the expected columns stay defined in one place.
		new TS_A_18_05().table_columns();
	}

	@Order(3)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.11.03: table <Exam Dates> - no records")
	void table_NoRecords() 
	{
		// Get text about table emptiness.
		String actual = page.getEmptyTableText();
		// Compared exactly, so any wording change on the page makes this test fail.
		String expected = "No exam dates.";

		Check.checkText(actual, expected, "tea.myExamDates.table.title");
	}
}
