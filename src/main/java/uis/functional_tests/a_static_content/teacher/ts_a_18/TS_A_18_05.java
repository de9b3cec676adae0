/*
 * Checks the static content of the teacher's exam dates page with JUnit 5. It logs in once as a
 * fixed teacher and opens the page, then runs ordered passive checks: the table title, the header
 * columns, the first subject subtable, the Participants and cancel buttons of one predefined exam
 * date, and the empty-subtable message. All tests share the static page object. The first two
 * tests rebuild it, and the later ones reuse the current instance, so they depend on the Order
 * annotations. Each check gives Check a key string that names the element under test.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_18;

import java.util.ArrayList;
import java.util.List;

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

import uis.support.basic.Configurations;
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

	@DisplayName("TS.A.18.05: table <Exam Dates>")
	
public class TS_A_18_05
{
	// The account passed to the login in setUpBeforeAll; the page shows this teacher's subjects
	// and exam dates.
	private static final String TEACHER = "keen";
	// Must be the first subtable listed, since subtable_title compares it with index 0, and must
	// hold examDate for the button tests to find their row.
	private static final String SUBJECT = "Fundamentals of Computer Networks";
	// A subject expected to show no exam dates, so its subtable holds only the empty-row message.
	private static final String EMPTY_SUBJECT = "Database Systems";
	
	// Static because JUnit makes a new instance for each test method by default, while the
	// BeforeAll method is static; a single page object is shared across the tests.
	private static Tea_MyExamDates_Page page;
	// Buttons are found by subject and this date together, so the date must exist under SUBJECT on
	// the page.
	private static String examDate = Configurations.PREDEFINED_EXAM_DATE;
		
	//****************************************************************************************************
	//*** [E] Static Methods.
	//****************************************************************************************************

	
	@BeforeAll
	public static void setUpBeforeAll()
	{
		// Login comes before opening the URL so that the page loads in the teacher's session.
		Login_Actions.loginIfNecessary(TEACHER);

		// Open the page.
		Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);
		
		// Built only after the page has loaded, so it wraps the opened page.
		page = new Tea_MyExamDates_Page();
	}
	
	@AfterAll
	public static void tearDownAfterAll()
	{
		// Runs once after every test in the class has finished.
		Login_Actions.logoutIfPossible();
	}
	
	
	//****************************************************************************************************
	//*** [H] Test Cases.
	//****************************************************************************************************


	/**
	 *************************************************************************
	 ***	TS.A.18.05
	 *************************************************************************
	 */
	@Order(1)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.05.01: table <Exam Dates> - title")
	public void table_title()
	{
		// Replaces the shared instance; tests with a higher Order keep using this one.
		page = new Tea_MyExamDates_Page();

		// Get the table title.
		String actual;
		String expected;
		
		actual = page.getTitleText();
		expected = "Exam Dates";
		Check.checkText(actual, expected, "tea.myExamDates.table.title");
	}

	@Order(2)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.06.01: table <Exam Dates> - columns")
	public void table_columns()
	{
		page = new Tea_MyExamDates_Page();

		// Get texts of the table columns.
		String[] actual = page.getTableHeaderColumnsText();
		String[] expected = Tea_MyExamDates_Page.TXT_TABLE_HEADER;
		Check.checkContentsOfTwoArrays(actual, expected, "tea.myExamDates.table");
	}

	@Order(3)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.07.01: subtable <Exam Dates> - title")
	void subtable_title()
	{
		// Check the title of the first subtable
		List<String> subtableTitles = new ArrayList<String>(page.getSubjectsWithExamDateAvailable());
		// get(0) throws IndexOutOfBoundsException when no subject has an exam date. The returned
		// collection's order decides which subject counts as first.
		String subtableTitle = subtableTitles.get(0);
		
		String expected = SUBJECT;
		
		Check.checkText(subtableTitle, expected, "tea.myExamDates.table.title");
	}

	@Order(4)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.08.01: button <Participants> - text")
	void Participants_button_text()
	{
		// Get the first word on the Participants button of the subject's exam date
		String actual = page.getTextOnParticipantsButton(SUBJECT, examDate).split("\\s")[0];
		// The split keeps only the first whitespace-separated token of the button text. For
		// example, "Participants (3)" becomes "Participants", which matches the trimmed expected
		// value, so any count after the word is ignored.
		String expected = "Participants ".trim();
		
		Check.checkText(actual, expected, "tea.myExamDates.table.participantsButton-");
	}

	@Order(5)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.08.02: button <Participants> - tooltip")
	void Participants_button_tooltip()
	{
		// Get tooltip on the Participants button of the subject's exam date
		String actual = page.getTooltipOnParticipantsButton(SUBJECT, examDate);
		String expected = "Participants of this exam date";
		
		// Uses the tooltip check rather than the text check, since the value comes from the
		// button's tooltip.
		Check.checkTooltip(actual, expected, "tea.myExamDates.table.participantsButton-");
	}
	
	@Order(6)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.08.03: button <Participants> - enabled")
	void Participants_button_enabled()
	{
		// Check whether the Participants button of the subject's exam date is enabled
		boolean actual = page.isParticipantsButtonEnabled(SUBJECT, examDate);
		
		// Only the state and the key are passed; the check expects the button to be enabled.
		Check.checkIsEnabled(actual, "tea.myExamDates.table.participantsButton-");
	}
	
	@Order(7)
	@Test
	@Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.09.01: button <X> - text")
	void X_button_text()
	{
		// Get text on the cancel button of the subject's exam date
		String actual = page.getTextOnCancelButton(SUBJECT, examDate);
		// The cancel button shows a single letter as its visible text; its meaning is given by the
		// tooltip checked next.
		String expected = "X";
		
		Check.checkText(actual, expected, "tea.myExamDates.table.cancelButton-");
	}

	@Order(8)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.09.02: button <X> - tooltip")
	void X_button_tooltip()
	{
		// Get tooltip on the cancel button of the subject's exam date
		String actual = page.getTooltipOnCancelButton(SUBJECT, examDate);
		String expected = "Cancel exam date";
		
		Check.checkTooltip(actual, expected, "tea.myExamDates.table.cancelButton-");
	}

	@Order(9)
	@Test
	@Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.09.03: button <X> - enabled")
	void X_button_enabled()
	{
		// Check whether the cancel button of the subject's exam date is enabled
		boolean actual = page.isCancelButtonEnabled(SUBJECT, examDate);
		
		Check.checkIsEnabled(actual, "tea.myExamDates.table.cancelButton-");
	}

	@Order(10)
	@Test
	@Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
	@DisplayName("TC.A.18.10.01: subtable - no records")
	void subtable_empty() 
	{
		// Get text in the row of the subtable
		String actual = page.getNoExamDatesText(EMPTY_SUBJECT);
		// The row text shown in place of exam dates when a subject has none.
		String expected = "No exam dates.";
		
		Check.checkText(actual, expected, "tea.myExamDates.table.title");
	}
}
