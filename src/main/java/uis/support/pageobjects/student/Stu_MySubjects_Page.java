/*
 * Models the student's My Subjects page. It bundles the shared header, the student menu and the
 * two subject tables, enrolled and completed, as public part objects. It also reads the success
 * and error alerts shown after a subject is removed. Alerts are located by id as lists and
 * resolved through the inherited getElement, with the texts trimmed before tests compare them to
 * the TXT constants.
 */
package uis.support.pageobjects.student;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.student.parts.Stu_Menu_Page;
import uis.support.pageobjects.student.parts.Stu_MySubjects_TableCompleted_Page;
import uis.support.pageobjects.student.parts.Stu_MySubjects_TableEnrolled_Page;

public class Stu_MySubjects_Page extends PageObject {

	public Header_Page header = new Header_Page();
	public Stu_Menu_Page menu = new Stu_Menu_Page();
	/**
	 * Rows of the enrolled and completed tables are handled by their own part objects, so this
	 * page only adds the alerts.
	 */
	public Stu_MySubjects_TableEnrolled_Page enrolled = new Stu_MySubjects_TableEnrolled_Page();
	public Stu_MySubjects_TableCompleted_Page completed = new Stu_MySubjects_TableCompleted_Page();

	// DEF
	public static final String ALERT_SUCCESS = "stu.mySubjects.successAlert";
	public static final String ALERT_ERROR = "stu.mySubjects.errorAlert";

	// TXT
	public static final String TXT_ALERT_SUCCESS = "Success! Subject has been successfully removed!";
	public static final String TXT_ALERT_ERROR = "Error! Subject has NOT been successfully removed! ";

	// WEB ELEMENTS
	@FindBy(id = ALERT_SUCCESS)
	private List<WebElement> successAlert;
	@FindBy(id = ALERT_ERROR)
	private List<WebElement> errorAlert;

	// PUBLIC METHODS ////////////////////////////////////////////

	public String getSuccessUnenrollAlertText() {
		// Read after an unenroll request that succeeded; compare with TXT_ALERT_SUCCESS.
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getErrorUnenrollAlertText() {
		// Read after an unenroll request that failed; compare with TXT_ALERT_ERROR.
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

}
