/*
 * Drives and inspects the login form: the title, the username and password labels and inputs, the
 * login button and the alerts shown on this page. Getters read text, placeholder, title (tooltip)
 * or value attributes and trim them, so tests can compare them with the TXT constants. The setters
 * return this so calls can be chained before one of the two click methods submits the form. The
 * successful click waits for either overview URL, and the failing one waits for the login error
 * URL.
 */
package uis.support.pageobjects.login;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.basic.Url;
import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.selenium_utils.Click;

public class Login_Page extends PageObject {

	public Header_Page header = new Header_Page();

	// DEF
	public static final String TITLE = "loginPage.title";
	public static final String USERNAME_LABEL = "loginPage.usernameLabel";
	public static final String USERNAME_INPUT = "loginPage.userNameInput";
	public static final String PASSWORD_LABEL = "loginPage.passwordLabel";
	public static final String PASSWORD_INPUT = "loginPage.passwordInput";
	public static final String LOGIN_BUTTON = "loginPage.loginFormSubmit";
	public static final String ALERT_SUCCESS = "loginPage.successAlert";
	public static final String ALERT_ERROR = "loginPage.errorAlert";
	public static final String ALERT_LOGOUT_ERROR = "???";

	// TXT
	public static final String TXT_TITLE = "Login Page";
	public static final String TXT_USERNAME_LABEL = "Username";
	public static final String TXT_PASSWORD_LABEL = "Password";
	public static final String TXT_LOGIN_BUTTON = "Login";

	/**
	 * Expected placeholder attributes of the two inputs, read by the placeholder getters.
	 */
	public static final String TXT_USERNAME_INPUT_PLACEHOLDER = "Enter username";
	public static final String TXT_PASSWORD_INPUT_PLACEHOLDER = "Enter password";

	/**
	 * Expected title attributes (tooltips), read by the tooltip getters.
	 */
	public static final String TXT_USERNAME_INPUT_T = "Username of user";
	public static final String TXT_PASSWORD_INPUT_T = "Password of user";
	public static final String TXT_LOGIN_BUTTON_T = "Sign in to the application";

	/**
	 * The success alert is shown on the login page after logout, so its text speaks of being
	 * logged out and getSuccessLogoutAlertText reads it.
	 */
	public static final String TXT_ALERT_SUCCESS = "Success! You have been successfully logged out.";
	/**
	 * Expected text for a failed login, read through getErrorLoginAlertText after
	 * clickOnLoginButton_ErrorLogin.
	 */
	public static final String TXT_ALERT_ERROR = "Error! Your username, password (or both) are incorrect!";
	public static final String TXT_ALERT_LOGOUT_ERROR = "???";

	// WEB ELEMENTS
	@FindBy(id = TITLE)
	private List<WebElement> title;

	@FindBy(id = USERNAME_LABEL)
	private List<WebElement> usernameLabel;

	@FindBy(id = USERNAME_INPUT)
	private List<WebElement> usernameInput;

	@FindBy(id = PASSWORD_LABEL)
	private List<WebElement> passwordLabel;

	@FindBy(id = PASSWORD_INPUT)
	private List<WebElement> passwordInput;

	@FindBy(id = LOGIN_BUTTON)
	private List<WebElement> loginButton;

	@FindBy(id = ALERT_SUCCESS)
	private List<WebElement> successAlert;

	@FindBy(id = ALERT_ERROR)
	private List<WebElement> errorAlert;

	@FindBy(id = ALERT_LOGOUT_ERROR)
	private List<WebElement> logoutErrorAlert;


//Title

	public String getTitleText() {
		String text = getElement(title, TITLE).getText().trim();
		return text;
	}


//Username

	public String getUsernameLabelText() {
		String text = getElement(usernameLabel, USERNAME_LABEL).getText().trim();
		return text;
	}

	public String getUsernameInputPlaceholderText() {
		String text = getElement(usernameInput, USERNAME_INPUT).getAttribute("placeholder").trim();
		return text;
	}

	public String getUsernameInputTooltipText() {
		String text = getElement(usernameInput, USERNAME_INPUT).getAttribute("title").trim();
		return text;
	}

	/**
	 * Reads the value attribute, which is what is currently typed in the field, not the page text.
	 */
	public String getUsername() {
		String text = getElement(usernameInput, USERNAME_INPUT).getAttribute("value").trim();
		return text;
	}

	public boolean isUsernameEnabled() {
		return getElement(usernameInput, USERNAME_INPUT).isEnabled();
	}

	/**
	 * Clears first so the new username replaces any earlier input; without clear, sendKeys would
	 * append to it. Returns this for chaining with setPassword.
	 */
	public Login_Page setUsername(final String username) {
		WebElement element = getElement(usernameInput, USERNAME_INPUT);
		element.clear();
		element.sendKeys(username);
		return this;
	}


//Password

	public String getPasswordLabelText() {
		String text = getElement(passwordLabel, PASSWORD_LABEL).getText().trim();
		return text;
	}

	public String getPasswordInputPlaceholderText() {
		String text = getElement(passwordInput, PASSWORD_INPUT).getAttribute("placeholder").trim();
		return text;
	}

	public String getPasswordInputTooltipText() {
		String text = getElement(passwordInput, PASSWORD_INPUT).getAttribute("title").trim();
		return text;
	}

	public String getPassword() {
		String text = getElement(passwordInput, PASSWORD_INPUT).getAttribute("value").trim();
		return text;
	}

	public boolean isPasswordEnabled() {
		return getElement(passwordInput, PASSWORD_INPUT).isEnabled();
	}

	/**
	 * Same clear-then-type order as setUsername, so repeated calls replace the password rather
	 * than appending to it.
	 */
	public Login_Page setPassword(final String password) {
		WebElement element = getElement(passwordInput, PASSWORD_INPUT);
		element.clear();
		element.sendKeys(password);
		return this;
	}


//Login button

	public String getLoginButtonText() {
		String text = getElement(loginButton, LOGIN_BUTTON).getText().trim();
		return text;
	}

	public String getLoginButtonTooltipText() {
		String text = getElement(loginButton, LOGIN_BUTTON).getAttribute("title").trim();
		return text;
	}

	public boolean isLoginButtonEnabled() {
		return getElement(loginButton, LOGIN_BUTTON).isEnabled();
	}

	// a student lands on the student's overview, a teacher on the teacher's overview
	public PageObject clickOnLoginButton() {
		// Waits until the browser shows either overview URL, so this call works for both roles. It
		// returns a plain PageObject because the landing page depends on the role of the account.
		Click.clickAndWaitURL(getElement(loginButton, LOGIN_BUTTON), Url.URL_STU_OVERVIEW, Url.URL_TEA_OVERVIEW);
		return new PageObject();
	}

	public Login_Page clickOnLoginButton_ErrorLogin() {
		// Waits for the login error URL, then hands back a new Login_Page instance instead of
		// this, created after the reload.
		Click.clickAndWaitURL(getElement(loginButton, LOGIN_BUTTON), Url.URL_LOGIN_ERROR);
		return new Login_Page();
	}


//Alerts

	public String getErrorLoginAlertText() {
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

	public String getSuccessLogoutAlertText() {
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getErrorLogoutAlertText() {
		String text = getElement(logoutErrorAlert, ALERT_LOGOUT_ERROR).getText().trim();
		return text;
	}

}
