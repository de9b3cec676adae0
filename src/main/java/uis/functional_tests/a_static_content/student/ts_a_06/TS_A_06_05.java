/*
 * Checks the static content of the student's Overview page: the First name, Last name and Email
 * fields and the Update button. A static setup logs in as STUDENT if needed, opens
 * Url.URL_STU_OVERVIEW and builds one Overview_Page that all eighteen tests share, and a static
 * teardown logs out. Each test reads one value from that page object (a label or button text,
 * field content, tooltip, placeholder or enabled flag) and passes it, with an expected value and
 * an element identifier, to a Check method. The @Order values run label, content, tooltip,
 * placeholder and enabled for each field in turn, then the button checks.
 */
package uis.functional_tests.a_static_content.student.ts_a_06;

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
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Url;
import uis.support.pageobjects.commonparts.Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Tests of the student's Overview page content - labels,
 * text fields and the Update button: texts, tooltips,
 * placeholders and enabled state.
 */
@Extensions({
	// Both extensions apply to every test in the class, since they are declared on the class and
	// not on single methods.
	@ExtendWith(TestSetting.class),
	@ExtendWith(TestEvaluation.class)
})
@Tags({@Tag(value="PAGE_CONTENT"), @Tag(value="PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.06: student's <Overview page>")
public class TS_A_06_05 {
	// Special constants
	private static final String STUDENT = "pink";
	
	// Definition of Pg. Obj. variable
	private static Overview_Page page;

	// Initialization of Pg. Obj. variables
	@BeforeAll
	public static void setUpBeforeAll() {
		//Logs in as student if not logged already 
		Login_Actions.loginIfNecessary(STUDENT);
		// Navigation comes before the page object is created, so Overview_Page is constructed with
		// the Overview URL already open.
		Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
		// The field is static because @BeforeAll here is static; every test reads this one shared
		// object, so each test depends on this setup having run first.
		page = new Overview_Page();
	}

	// Runs once, after the last ordered test, so all eighteen checks share one logged-in session.
	@AfterAll
	public static void tearDownAfterAll() {
		//Logouts if logged already
		Login_Actions.logoutIfPossible();
	}
	
	/**
	 * GUI Test Cases
	 */

	@Order(1)
	@Test	
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.05.01: label <First name>")
	void Firstname_label_text() {
		// The third argument of each Check call identifies the checked element: labels use ids
		// such as overview.firstNameLabel, while the content, tooltip, placeholder and enabled
		// checks of the same field share overview.firstName.
		String actual = page.getFirstnameLabelText();
		String expected = "First name";
		Check.checkText(actual, expected, "overview.firstNameLabel");
	}
	
	@Order(2)
	@Test
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.06.01: text field <First name> - content")
	void Firstname_content() {
		String actual = page.getFirstname();
		// Only emptiness is tested: any non-empty value passes, even a single space " ", while ""
		// gives correct=false, which is sent with the message "Input field is empty"; a null
		// return would throw here before Check is reached.
		boolean correct = !actual.isEmpty();
		Check.checkCorrectness(correct, "overview.firstName", "Input field is empty");
	}

	@Order(3)
	@Test	
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.06.02: text field <First name> - tooltip")
	void Firstname_tooltip() {
		String actual = page.getFirstnameInputTooltipText();
		String expected = "First name of logged user";
		// The expected tooltip is a full sentence, while the expected placeholder in the next test
		// repeats the label text "First name".
		Check.checkTooltip(actual, expected, "overview.firstName");
	}

	@Order(4)
	@Test
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.06.03: text field <First name> - placeholder")
	void Firstname_placeholder() {
		String actual = page.getFirstnameInputPlaceholderText();
		String expected = "First name";
		Check.checkPlaceholder(actual, expected, "overview.firstName");
	}
	
	@Order(5)
	@Test	
	@Tag(value="MAJOR")
	@DisplayName("TC.A.06.06.04: text field <First name> - enabled")
	void Firstname_enabled() {
		// The enabled checks are tagged MAJOR, while the label, content, tooltip and placeholder
		// checks of the fields are tagged MINOR, so a MAJOR tag filter keeps them.
		boolean actual = page.isFirstnameEnabled();
		Check.checkIsEnabled(actual, "overview.firstName");
	}
	
	
	// label <Last name>
	@Order(6)
	@Test	
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.07.01: label <Last name>")
	void Lastname_label_text() {
		String actual = page.getLastnameLabelText();
		String expected = "Last name";
		Check.checkText(actual, expected, "overview.lastNameLabel");
	}

	
	// text field <Last name>
	@Order(7)
	@Test	
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.08.01: text field <Last name> - content")
	void Lastname_content() {
		String actual = page.getLastname();
		// Same emptiness rule as the first name: whitespace-only content counts as filled.
		boolean correct = !actual.isEmpty();
		Check.checkCorrectness(correct, "overview.lastName", 
			"Input field is empty");
	}
	
	@Order(8)
	@Test	
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.08.02: text field <Last name> - tooltip")
	void Lastname_tooltip() {
		String actual = page.getLastnameInputTooltipText();
		String expected = "Last name of logged user";
		Check.checkTooltip(actual, expected, "overview.lastName");
	}

	@Order(9)
	@Test	
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.08.03: text field <Last name> - placeholder")
	void Lastname_placeholder() {
		String actual = page.getLastnameInputPlaceholderText();
		String expected = "Last name";
		Check.checkPlaceholder(actual, expected, "overview.lastName");
	}

	
	@Order(10)
	@Test	
	@Tag(value="MAJOR")
	@DisplayName("TC.A.06.08.04: text field <Last name> - enabled")
	void Lastname_enabled() {
		// Same enabled check as the first name, on the overview.lastName element.
		boolean actual = page.isLastnameEnabled();
		Check.checkIsEnabled(actual, "overview.lastName");
	}

	// label <Email>
	
	@Order(11)
	@Test
	@Tag(value="MINOR")
	@DisplayName("TC.A.06.09.01: label <Email>")
	void Email_label_text() {
		String actual = page.getEmailLabelText();
		String expected = "Email";
		Check.checkText(actual, expected, "overview.emailLabel");
	}
	
	// text field <Email>
		
	@Order(12)
	@Test
	@Tags({
		@Tag(value="MINOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.10.01: text field <Email> - content")
	void Email_icontent() {
		// Same emptiness rule as the name fields, so no email format is checked here; "x" would
		// pass.
		String actual = page.getEmail();
		boolean correct = !actual.isEmpty();
		Check.checkCorrectness(correct, "overview.email", 
			"Input field is empty");
	}
	
	@Order(13)
	@Test	
	@Tags({
		@Tag(value="MINOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.10.02: text field <Email> - tooltip")
	void Email_tooltip() {
		String actual = page.getEmailInputTooltipText();
		// The expected tooltip begins with a lower-case "email", unlike the capitalised "First
		// name" and "Last name" tooltips.
		String expected = "email of logged user";
		Check.checkTooltip(actual, expected, "overview.email");
	}

	@Order(14)
	@Test	
	@Tags({
		@Tag(value="MINOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.10.03: text field <Email> - placeholder")
	void Email_placeholder() {
		String actual = page.getEmailInputPlaceholderText();
		// Unlike the name fields, the expected placeholder is a sample address, not the label text
		// "Email".
		String expected = "email@example.com";
		Check.checkPlaceholder(actual, expected, "overview.email");
	}

	@Order(15)
	@Test	
	@Tags({
		@Tag(value="MAJOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.10.04: text field <Email> - enabled")
	void Email_enabled() {
		boolean actual = page.isEmailEnabled();
		Check.checkIsEnabled(actual, "overview.email");
	}

	@Order(16)
	@Test	
	@Tags({
		@Tag(value="MAJOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.11.01: button <Update> - text")
	void Update_button_text() {
		// The Update button is identified as overview.saveButton, although its expected visible
		// text is "Update".
		String actual = page.getUpdateButtonText();
		String expected = "Update";
		Check.checkText(actual, expected, "overview.saveButton");
	}

	@Order(17)
	@Test	
	@Tags({
		@Tag(value="MINOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.11.02: button <Update> - tooltip")
	void Update_button_tooltip() {
		String actual = page.getUpdateButtonTooltipText();
		String expected = "Update personal information";
		Check.checkTooltip(actual, expected, "overview.saveButton");
	}
	
	@Order(18)
	@Test	
	@Tags({
		@Tag(value="MAJOR"),
		@Tag(value="PAGE_CONTENT")
	})
	@DisplayName("TC.A.06.11.03: button <Update> - enabled")
	void Update_button_enabled() {
		// Closes the sequence at order 18, the last test that runs before tearDownAfterAll logs
		// out.
		boolean actual = page.isUpdateButtonEnabled();
		Check.checkIsEnabled(actual, "overview.saveButton");
	}
}
