/*
 * Drives a profile form with first name, last name and email inputs, an update button, and
 * separate student and teacher alerts. The inherited constructor binds every @FindBy list by
 * element id. Each accessor resolves its list through getElement, which reports the id through
 * Fail unless exactly one element matched. Readers trim visible text or an attribute, and setters
 * clear then type and return this so calls chain. clickOnUpdateButton picks the student or teacher
 * alert ids from the current URL, waits through Click, and returns a fresh page object for that
 * role.
 */
package uis.support.pageobjects.commonparts;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;

public class Overview_Page extends PageObject {

	public static final String FIRST_NAME_LABEL      = "overview.firstNameLabel";
	public static final String FIRST_NAME_INPUT      = "overview.firstName";
	public static final String LAST_NAME_LABEL       = "overview.lastNameLabel";
	public static final String LAST_NAME_INPUT       = "overview.lastName";
	public static final String EMAIL_LABEL           = "overview.emailLabel";
	public static final String EMAIL_INPUT           = "overview.email";
	public static final String UPDATE_BUTTON         = "overview.saveButton";

    public static final String STU_ALERT_SUCCESS      = "stu.overview.successAlert";
    public static final String TEA_ALERT_SUCCESS      = "tea.overview.successAlert";

    public static final String STU_ALERT_ERROR        = "stu.overview.errorAlert";
    public static final String TEA_ALERT_ERROR        = "tea.overview.errorAlert";


	/**
	 * The student and teacher alert texts below are identical strings, so either constant matches
	 * either role's alert.
	 */
	public static final String TXT_FIRST_NAME_LABEL    = "First name";
	public static final String TXT_LAST_NAME_LABEL     = "Last name";
	public static final String TXT_EMAIL_LABEL         = "Email";
	public static final String TXT_UPDATE_BUTTON       = "Update";


	public static final String TXT_FIRST_NAME_INPUT_PLACEHOLDER = "First name";
	public static final String TXT_LAST_NAME_INPUT_PLACEHOLDER  = "Last name";
	public static final String TXT_EMAIL_INPUT_PLACEHOLDER      = "email@example.com";

	public static final String TXT_STU_ALERT_SUCCESS           =  "Success! User has been successfully updated!";
	public static final String TXT_TEA_ALERT_SUCCESS           =  "Success! User has been successfully updated!";

	public static final String TXT_STU_ALERT_ERROR             =  "Error! User has NOT been successfully updated!";
	public static final String TXT_TEA_ALERT_ERROR             =  "Error! User has NOT been successfully updated!";

    public static final String TXT_FIRST_NAME_INPUT_T   = "First name of logged user";
    public static final String TXT_LAST_NAME_INPUT_T    = "Last name of logged user";
    public static final String TXT_EMAIL_INPUT_T        = "email of logged user";
    public static final String TXT_UPDATE_BUTTON_T      = "Update personal information";



	/**
	 * Lists rather than single WebElement fields let getElement count matches, so a missing id
	 * gives an empty list instead of an exception at access time.
	 */
	@FindBy (id=FIRST_NAME_LABEL)
	private List<WebElement> firstnameLabel;

    @FindBy (id=FIRST_NAME_INPUT)
    private List<WebElement> firstnameInput;

    @FindBy (id=LAST_NAME_LABEL)
    private List<WebElement> lastnameLabel;

    @FindBy (id=LAST_NAME_INPUT)
    private List<WebElement> lastnameInput;

    @FindBy (id=EMAIL_LABEL)
    private List<WebElement> emailLabel;

    @FindBy (id=EMAIL_INPUT)
    private List<WebElement> emailInput;

    @FindBy (id=UPDATE_BUTTON)
    private List<WebElement> updateButton;


    @FindBy (id=STU_ALERT_SUCCESS)
    private List<WebElement> stuSuccessAlert;

    @FindBy (id=STU_ALERT_ERROR)
    private List<WebElement> stuErrorAlert;


    @FindBy (id=TEA_ALERT_SUCCESS)
    private List<WebElement> teaSuccessAlert;

    @FindBy (id=TEA_ALERT_ERROR)
    private List<WebElement> teaErrorAlert;


//First name

	public String getFirstnameLabelText () {
		// getText returns the rendered text, and trim drops surrounding whitespace so layout
		// padding does not affect comparisons.
		String text = getElement(firstnameLabel, FIRST_NAME_LABEL).getText().trim();	
        return text;
    }
 

	public String getFirstnameInputPlaceholderText () {
		// getAttribute returns null when the attribute is absent, and trim would then throw
		// NullPointerException; the same holds for every title and placeholder reader here.
		String text = getElement(firstnameInput, FIRST_NAME_INPUT).getAttribute("placeholder").trim();	
        return text;
    }


	public String getFirstnameInputTooltipText () {
		String text = getElement(firstnameInput, FIRST_NAME_INPUT).getAttribute("title").trim();	
        return text;
    }

	public String getFirstname () {
		// Reading "value" gives the input's current content, including text typed by setFirstname,
		// not only the markup's initial value.
		String text = getElement(firstnameInput, FIRST_NAME_INPUT).getAttribute("value").trim();	
        return text;
    }


    public boolean isFirstnameEnabled() {
        return getElement(firstnameInput, FIRST_NAME_INPUT).isEnabled();
    }


    /**
     * clear runs first so sendKeys replaces the old content rather than appending to it. For
     * example, setFirstname("Ann").setLastname("Lee") fills both fields in one chain.
     */
    public Overview_Page setFirstname(final String firstname) {
	 	WebElement element = getElement(firstnameInput, FIRST_NAME_INPUT);
	    element.clear();
	    element.sendKeys(firstname);
    	return this;
    }
    


//Last name


	public String getLastnameLabelText () {
		String text = getElement(lastnameLabel, LAST_NAME_LABEL).getText().trim();	
        return text;
    }
 

	public String getLastnameInputPlaceholderText () {
		String text = getElement(lastnameInput, LAST_NAME_INPUT).getAttribute("placeholder").trim();	
        return text;
    }


	public String getLastnameInputTooltipText () {
		String text = getElement(lastnameInput, LAST_NAME_INPUT).getAttribute("title").trim();	
        return text;
    }

	public String getLastname () {
		String text = getElement(lastnameInput, LAST_NAME_INPUT).getAttribute("value").trim();	
        return text;
    }


    public boolean isLastnameEnabled() {
        return getElement(lastnameInput, LAST_NAME_INPUT).isEnabled();
    }


    
    public Overview_Page setLastname(final String lastname ) {
	 	WebElement element = getElement(lastnameInput, LAST_NAME_INPUT);
	    element.clear();
	    element.sendKeys(lastname);
    	return this;
    }
    

//Email

	public String getEmailLabelText () {
		String text = getElement(emailLabel, EMAIL_LABEL).getText().trim();	
        return text;
    }
 

	public String getEmailInputPlaceholderText () {
		String text = getElement(emailInput, EMAIL_INPUT).getAttribute("placeholder").trim();	
        return text;
    }


	public String getEmailInputTooltipText () {
		String text = getElement(emailInput, EMAIL_INPUT).getAttribute("title").trim();	
        return text;
    }

	public String getEmail () {
		String text = getElement(emailInput, EMAIL_INPUT).getAttribute("value").trim();	
        return text;
    }


    public boolean isEmailEnabled() {
        return getElement(emailInput, EMAIL_INPUT).isEnabled();
    }


    public Overview_Page setEmail(final String email) {
	    WebElement element = getElement(emailInput, EMAIL_INPUT);
	    element.clear();
	    element.sendKeys(email);
    	return this;
    }
    

//Update button


	public String getUpdateButtonTooltipText () {
		String text = getElement(updateButton, UPDATE_BUTTON).getAttribute("title").trim();	
        return text;
    }


	public String getUpdateButtonText () {
		String text = getElement(updateButton, UPDATE_BUTTON).getText().trim();	
        return text;
    }

       
    public boolean isUpdateButtonEnabled() {
        return getElement(updateButton, UPDATE_BUTTON).isEnabled();
    }


    /**
     * The branch tests only whether "student" appears anywhere in the URL. For example, a URL
     * ending in /student/overview takes the student branch, and every other URL, including one
     * with no role in it, takes the teacher branch.
     */
    public PageObject clickOnUpdateButton() {
	    String url = Utils.getCurrentUrl();
    	
    	if (url.contains("student")) {
            WebElement button = getElement(updateButton, UPDATE_BUTTON);
    		// The student success and error ids are handed to Click so that it can watch for
    		// either outcome alert after the click.
    		Click.clickAndWaitAlert(button, STU_ALERT_SUCCESS, STU_ALERT_ERROR);
    		// The fresh instance runs the PageObject constructor again, so its fields are bound
    		// against the page as it stands after the update.
    		return  new Stu_Overview_Page();
    	} else {
            WebElement button = getElement(updateButton, UPDATE_BUTTON);
	    	Click.clickAndWaitAlert(button, TEA_ALERT_SUCCESS, TEA_ALERT_ERROR);
    		return  new Tea_Overview_Page();
    	}
    	
    	
    }
    
    
    public String getStuSuccessUpdateAlertText() {
        // Every alert getter goes through getElement, so unless exactly one element with that
        // role's alert id is present, it reports the id instead of reading the text.
        String text = getElement(stuSuccessAlert, STU_ALERT_SUCCESS).getText().trim();	
        return text;
    }


    public String getStuErrorUpdateAlertText() {
        String text = getElement(stuErrorAlert, STU_ALERT_ERROR).getText().trim();	
        return text;
    }


    public String getTeaSuccessUpdateAlertText() {
        String text = getElement(teaSuccessAlert, TEA_ALERT_SUCCESS).getText().trim();	
        return text;
    }


    public String getTeaErrorUpdateAlertText() {
        String text = getElement(teaErrorAlert, TEA_ALERT_ERROR).getText().trim();	
        return text;
    }

}
