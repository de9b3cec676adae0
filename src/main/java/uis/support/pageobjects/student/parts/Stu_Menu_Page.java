/*
 * Page object for the student view's side menu. It exposes the title and five menu links:
 * overview, my subjects, other subjects, my exam dates and other exam dates. Tests can read each
 * link's text, tooltip, href, enabled state and selected state, and can follow the link. Every
 * accessor resolves its element through the inherited getElement, passing the @FindBy list
 * together with its id constant. Each click method waits for the target address from Url and then
 * returns a newly built page object for the destination, so callers should carry on with the
 * returned object.
 */
package uis.support.pageobjects.student.parts;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.basic.Url;
import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.pageobjects.student.Stu_OtherSubjects_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;

public class Stu_Menu_Page extends PageObject {

	// element ids
	public static final String TITLE = "stu.view.title";
	public static final String OVERVIEW_LINK = "stu.menu.overview";
	public static final String MYSUBJECTS_LINK = "stu.menu.mySubjects";
	public static final String OTHERSUBJECTS_LINK = "stu.menu.otherSubjects";
	public static final String MYEXAMDATES_LINK = "stu.menu.myExamDates";
	public static final String OTHEREXAMDATES_LINK = "stu.menu.otherExamDates";

	// texts
	public static final String TXT_TITLE = "Student's View";
	
	/**
	 * Expected visible labels of the menu links; no method in this class reads them, and they are
	 * public so callers can compare them with the get...LinkText results.
	 */
	public static final String TXT_OVERVIEW_LINK = "Overview"; 
	public static final String TXT_MYSUBJECTS_LINK = "My Subjects"; 
	public static final String TXT_OTHERSUBJECTS_LINK = "Other Subjects"; 
	public static final String TXT_MYEXAMDATES_LINK = "My Exam Dates"; 	
	public static final String TXT_OTHEREXAMDATES_LINK = "Other Exam Dates"; 
	
	/**
	 * Expected tooltip texts, to be compared with the title attribute that the
	 * get...LinkTooltipText methods return.
	 */
	public static final String TXT_OVERVIEW_LINK_T = "Overview tooltip"; 
	public static final String TXT_MYSUBJECTS_LINK_T = "My Subjects tooltip"; 
	public static final String TXT_OTHERSUBJECTS_LINK_T = "Other Subjects tooltip"; 
	public static final String TXT_MYEXAMDATES_LINK_T = "My Exam Dates tooltip"; 
	public static final String TXT_OTHEREXAMDATES_LINK_T = "Other Exam Dates tooltip";
	
	
	/**
	 * Web elements
	 */
	@FindBy(id = TITLE)
	private List<WebElement> title;
	
	/**
	 * Each locator is held as a List of matches rather than a single WebElement and is always
	 * resolved through getElement with its matching id, never indexed directly.
	 */
	@FindBy(id = OVERVIEW_LINK)
	private List<WebElement> overview;
	
	@FindBy(id = MYSUBJECTS_LINK)
	private List<WebElement> mySubjects;
	
	@FindBy(id = OTHERSUBJECTS_LINK)
	private List<WebElement> otherSubjects;
	
	@FindBy(id = MYEXAMDATES_LINK)
	private List<WebElement> myExamDates;
	
	@FindBy(id = OTHEREXAMDATES_LINK)
	private List<WebElement> otherExamDates;
	
	
	// ------------------------------------------------------------------------------------------
	// Getters/accessors
	// ------------------------------------------------------------------------------------------
	
	// Title
	
	public String getTitleText() {
		// The text is trimmed so that whitespace around the title in the markup never reaches the
		// caller.
		String text = getElement(title, TITLE).getText().trim();
		return text;
	}
	
	
	// Overview menu
	
	public String getOverviewLinkTooltipText() {
		// The tooltip is read from the element's title attribute and trimmed in the same way as
		// the visible text.
		String text = getElement(overview, OVERVIEW_LINK).getAttribute("title").trim();
		return text;
	}
	
	public String getOverviewLinkText() {
		String text = getElement(overview, OVERVIEW_LINK).getText().trim();
		return text;
	}
	
	public boolean isOverviewLinkEnabled() {
		return getElement(overview, OVERVIEW_LINK).isEnabled();
	}
	
	public boolean isOverviewLinkSelected() {
		// Selection is judged by Utils.isMenuItemSelected on the element, not by
		// WebElement.isSelected, which WebDriver defines for options, checkboxes and radio
		// buttons.
		return Utils.isMenuItemSelected(getElement(overview, OVERVIEW_LINK));
	}
	
	public String getOverviewLink() {
		WebElement we = getElement(overview, OVERVIEW_LINK);
		
		// Selenium's getAttribute for href returns the property value, which the browser normally
		// resolves to an absolute address rather than the raw markup text.
		String link = we.getAttribute("href");
		return link;
	}
	
	public Stu_Overview_Page clickOnOverviewLink() {
		// The helper is given the expected address Url.URL_STU_OVERVIEW, and the destination page
		// object is only constructed after the helper returns.
		Click.clickAndWaitURL(getElement(overview, OVERVIEW_LINK), Url.URL_STU_OVERVIEW);
		return new Stu_Overview_Page();
	}
	
	
	// My subjects menu
	
	public String getMySubjectsLinkTooltipText() {
		String text = getElement(mySubjects, MYSUBJECTS_LINK).getAttribute("title").trim();
		return text;
	}
	
	public String getMySubjectsLinkText() {
		String text = getElement(mySubjects, MYSUBJECTS_LINK).getText().trim();
		return text;
	}
	
	public boolean isMySubjectsLinkEnabled() {
		return getElement(mySubjects, MYSUBJECTS_LINK).isEnabled();
	}
	
	public boolean isMySubjectsLinkSelected() {
		return Utils.isMenuItemSelected(getElement(mySubjects, MYSUBJECTS_LINK));
	}
	
	public String getMySubjectsLink() {
		WebElement we = getElement(mySubjects, MYSUBJECTS_LINK);
		
		String link = we.getAttribute("href");
		return link;
	}
	
	public Stu_MySubjects_Page clickOnMySubjectsLink() {
		// The click is paired with Url.URL_STU_MYSUBJECTS, and the matching Stu_MySubjects_Page is
		// built after the wait.
		Click.clickAndWaitURL(getElement(mySubjects, MYSUBJECTS_LINK), Url.URL_STU_MYSUBJECTS);
		return new Stu_MySubjects_Page();
	}
	
	
	// Other subjects menu
	
	public String getOtherSubjectsLinkTooltipText() {
		String text = getElement(otherSubjects, OTHERSUBJECTS_LINK).getAttribute("title").trim();
		return text;
	}
	
	public String getOtherSubjectsLinkText() {
		String text = getElement(otherSubjects, OTHERSUBJECTS_LINK).getText().trim();
		return text;
	}
	
	public boolean isOtherSubjectsLinkEnabled() {
		return getElement(otherSubjects, OTHERSUBJECTS_LINK).isEnabled();
	}
	
	public boolean isOtherSubjectsLinkSelected() {
		return Utils.isMenuItemSelected(getElement(otherSubjects, OTHERSUBJECTS_LINK));
	}
	
	public String getOtherSubjectsLink() {
		WebElement we = getElement(otherSubjects, OTHERSUBJECTS_LINK);
		
		String link = we.getAttribute("href");
		return link;
	}
	
	public Stu_OtherSubjects_Page clickOnOtherSubjectsLink() {
		// The click is paired with Url.URL_STU_OTHERSUBJECTS; a mismatched constant here would
		// make the helper wait for the wrong address.
		Click.clickAndWaitURL(getElement(otherSubjects, OTHERSUBJECTS_LINK), Url.URL_STU_OTHERSUBJECTS);
		return new Stu_OtherSubjects_Page();
	}
	
	
	// My exam dates menu
	
	public String getMyExamDatesLinkTooltipText() {
		String text = getElement(myExamDates, MYEXAMDATES_LINK).getAttribute("title").trim();
		return text;
	}
	
	public String getMyExamDatesLinkText() {
		String text = getElement(myExamDates, MYEXAMDATES_LINK).getText().trim();
		return text;
	}
	
	public boolean isMyExamDatesLinkEnabled() {
		return getElement(myExamDates, MYEXAMDATES_LINK).isEnabled();
	}
	
	public boolean isMyExamDatesLinkSelected() {
		return Utils.isMenuItemSelected(getElement(myExamDates, MYEXAMDATES_LINK));
	}
	
	public String getMyExamDatesLink() {
		WebElement we = getElement(myExamDates, MYEXAMDATES_LINK);
		
		String link = we.getAttribute("href");
		return link;
	}
	
	public Stu_MyExamDates_Page clickOnMyExamDatesLink() {
		// The click is paired with Url.URL_STU_MYEXAMDATES, and the matching Stu_MyExamDates_Page
		// is returned after the wait.
		Click.clickAndWaitURL(getElement(myExamDates, MYEXAMDATES_LINK), Url.URL_STU_MYEXAMDATES);
		return new Stu_MyExamDates_Page();
	}
	
	
	// Other exam dates menu
	
	public String getOtherExamDatesLinkTooltipText() {
		String text = getElement(otherExamDates, OTHEREXAMDATES_LINK).getAttribute("title").trim();
		return text;
	}
	
	public String getOtherExamDatesLinkText() {
		String text = getElement(otherExamDates, OTHEREXAMDATES_LINK).getText().trim();
		return text;
	}
	
	public boolean isOtherExamDatesLinkEnabled() {
		return getElement(otherExamDates, OTHEREXAMDATES_LINK).isEnabled();
	}
	
	public boolean isOtherExamDatesLinkSelected() {
		return Utils.isMenuItemSelected(getElement(otherExamDates, OTHEREXAMDATES_LINK));
	}
	
	public String getOtherExamDatesLink() {
		WebElement we = getElement(otherExamDates, OTHEREXAMDATES_LINK);
		
		String link = we.getAttribute("href");
		return link;
	}
	
	public Stu_OtherExamDates_Page clickOnOtherExamDatesLink() {
		// The last menu entry follows the same pattern: wait for Url.URL_STU_OTHEREXAMDATES, then
		// return a new Stu_OtherExamDates_Page.
		Click.clickAndWaitURL(getElement(otherExamDates, OTHEREXAMDATES_LINK), Url.URL_STU_OTHEREXAMDATES);
		return new Stu_OtherExamDates_Page();
	}
	
	
}
