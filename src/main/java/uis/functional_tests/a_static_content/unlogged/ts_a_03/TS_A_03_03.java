/*
 * Verifies what a logged-out user sees on the login page: the title, the label texts, the
 * tooltips, the placeholders, the empty input values and the enabled state of the username field,
 * the password field and the login button. The page is opened once in setUpBeforeAll, and one
 * Login_Page instance is shared by all fourteen tests, which call only its getters and is-methods.
 * Each test reads one value from the page object and passes it to a Check method, together with
 * the expected value where there is one and an element key string.
 */
package uis.functional_tests.a_static_content.unlogged.ts_a_03;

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
import uis.support.pageobjects.login.Login_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * <p> Page Content - Login Page. </p>
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({
	@Tag("PAGE_CONTENT"), 
	@Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.03.03: <Login Page>")
public class TS_A_03_03 {

	// Static because, under the default per-method lifecycle, @BeforeAll must be static, and so
	// must any field it assigns. It holds the single page object that every test reads.
	private static Login_Page loginPage;

	@BeforeAll
	public static void setUpBeforeAll() {
		// The open must come before Login_Page is constructed, because every getter below reads
		// through that instance.
		Click.openUrlAndWait(Url.URL_LOGIN);
		loginPage = new Login_Page();
	}
	
	// Order values 1 to 14 set the run order under MethodOrderer.OrderAnnotation, and they follow
	// the order in which the methods appear in the class.
	@Order(1)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.03.01: page title")
	void page_title() {
		String actual = loginPage.getTitleText();
		String expected = "Login Page";
		Check.checkText(actual, expected, "loginPage.title");
	}

	@Order(2)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.04.01: label <Username>")
	void Username_label_text() {
		String actual = loginPage.getUsernameLabelText();
		String expected = "Username";
		Check.checkText(actual, expected, "loginPage.usernameLabel");
	}

	@Order(3)
	@Test
	@Tag("MAJOR")
	@DisplayName("TC.A.03.05.01: text field <Username> - content")
	void Username_content() {
		// A fresh page should show no username, so checkTextEmpty takes no expected value, only
		// the element key.
		String actual = loginPage.getUsername();
		Check.checkTextEmpty(actual, "loginPage.userNameInput");	
	}
	
	@Order(4)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.05.02: text field <Username> - tooltip")
	void Username_tooltip() {
		String actual = loginPage.getUsernameInputTooltipText();
		String expected = "Username of user";
		Check.checkTooltip(actual, expected, "loginPage.userNameInput");	
	}
	
	@Order(5)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.05.03: text field <Username> - placeholder")
	void Username_placeholder() {
		String actual = loginPage.getUsernameInputPlaceholderText();
		String expected = "Enter username";
		Check.checkPlaceholder(actual, expected, "loginPage.userNameInput");	
	}	
	
	@Order(6)
	@Test
	@Tags(value = {
			@Tag("CRITICAL"),
			@Tag("SMOKE"),
	})
	@DisplayName("TC.A.03.05.04: text field <Username> - enabled")
	void Username_enabled() {
		// The boolean from the page object goes straight to Check. The CRITICAL and SMOKE tags let
		// a tag filter pick this check together with the other input and button checks that carry
		// them.
		boolean actual = loginPage.isUsernameEnabled();
		Check.checkIsEnabled(actual, "loginPage.userNameInput");
	}
	
	@Order(7)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.06.01: label <Password>")
	void Password_label_text() {
		String actual = loginPage.getPasswordLabelText();
		String expected = "Password";
		Check.checkText(actual, expected, "loginPage.passwordLabel");
	}
	
	@Order(8)
	@Test
	@Tag("MAJOR")
	@DisplayName("TC.A.03.07.01: text field <Password> - content")
	void Password_empty() {
		// The same emptiness rule as for the username field: the password input must start with no
		// value.
		String actual = loginPage.getPassword();
		Check.checkTextEmpty(actual, "loginPage.passwordInput");
	}
	
	@Order(9)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.07.02: text input <Password> - tooltip")
	void Password_tooltip() {
		String actual = loginPage.getPasswordInputTooltipText();
		String expected = "Password of user";
		Check.checkTooltip(actual, expected, "loginPage.passwordInput");	
	}
	
	@Order(10)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.07.03: text field <Password> - placeholder")
	void Password_placeholder() {
		String actual = loginPage.getPasswordInputPlaceholderText();
		String expected = "Enter password";
		Check.checkPlaceholder(actual, expected, "loginPage.passwordInput");	
	}	
	
	@Order(11)
	@Test
	@Tags(value = {
			@Tag("CRITICAL"),
			@Tag("SMOKE"),
	})
	@DisplayName("TC.A.03.07.04: text field <Password> - enabled")
	void Password_enabled() {
		boolean actual = loginPage.isPasswordEnabled();
		Check.checkIsEnabled(actual, "loginPage.passwordInput");
	}
	
	@Order(12)
	@Test
	@Tags(value = {
			@Tag("CRITICAL"),
			@Tag("SMOKE"),
	})
	@DisplayName("TC.A.03.08.01: button <Login> - text")
	void Login_button_text() {
		// The button text is a SMOKE check, like the enabled checks, while the tooltip check that
		// follows is only MINOR.
		String actual = loginPage.getLoginButtonText();
		String expected = "Login";
		Check.checkText(actual, expected, "loginPage.loginFormSubmit");
	}	
	
	@Order(13)
	@Test
	@Tag("MINOR")
	@DisplayName("TC.A.03.08.02: button <Login> - tooltip")
	void Login_button_tooltip() {
		String actual = loginPage.getLoginButtonTooltipText();
		String expected = "Sign in to the application";
		Check.checkTooltip(actual, expected, "loginPage.loginFormSubmit");
	}	
	
	@Order(14)
	@Test
	@Tags(value = {
			@Tag("CRITICAL"),
			@Tag("SMOKE"),
	})
	@DisplayName("TC.A.03.08.03: button <Login> - enabled")
	void Login_button_enabled() {
		boolean actual = loginPage.isLoginButtonEnabled();
		// This is the last check in the run order, and it reads the enabled state of the login
		// button from the shared page object.
		Check.checkIsEnabled(actual, "loginPage.loginFormSubmit");
	}	
	
}
