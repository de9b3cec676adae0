/*
 * Wraps the teacher pages' main menu for UI tests: each menu entry is found by its HTML id, and
 * each entry gets the same set of accessors for trimmed link text, trimmed tooltip, href, enabled
 * state, selected state, and a click that returns the destination's page object. Every accessor
 * first resolves its element through the inherited getElement, passing the located list together
 * with the id constant that locates it. The TXT_ constants hold texts for tests to compare
 * against; no method in this class reads them. Each click method hands the element and a URL
 * constant to Click.clickAndWaitURL, and only after that call returns does it construct the next
 * page object.
 */
package uis.support.pageobjects.teacher.parts;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.basic.Url;
import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.pageobjects.teacher.Tea_ListOfAll_Page;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.pageobjects.teacher.Tea_OthersSubjects_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;

/**
 * Page object of main menu on teacher pages.
 *  
 */

public class Tea_Menu_Page extends PageObject {

	// ids for elements
	public final static String TITLE = "tea.view.title";
	public final static String OVERVIEW_LINK = "tea.menu.overview";
	public final static String MYSUBJECTS_LINK = "tea.menu.mySubjects";
	public final static String MYEXAMDATES_LINK = "tea.menu.myExamDates";
	public final static String NEWEXAMDATES_LINK = "tea.menu.newExamDates";
	public final static String SETEVAL_LINK = "tea.menu.setEvaluation";
	public final static String EVALTABLE_LINK = "tea.menu.evaluationTable";
	public final static String OTHERSSUBJECTS_LINK = "tea.menu.otherSubjects";
	public final static String LISTOFALL_LINK = "tea.menu.listOfAllTeachers";

	// text for elements
	public final static String TXT_TITLE = "Teacher's View";
	/**
	 * Expected visible labels, for comparison with the trimmed results of the get...LinkText
	 * methods.
	 */
	public final static String TXT_OVERVIEW_LINK = "Overview";
	public final static String TXT_MYSUBJECTS_LINK = "My Subjects";
	public final static String TXT_MYEXAMDATES_LINK = "My Exam Dates";
	public final static String TXT_NEWEXAMDATES_LINK = "New Exam Dates";
	public final static String TXT_SETEVAL_LINK = "Set Evaluation";
	public final static String TXT_EVALTABLE_LINK = "Evaluation Table";
	public final static String TXT_OTHERSSUBJECTS_LINK = "Others' Subjects";
	public final static String TXT_LISTOFALL_LINK = "List of All Teachers";

	// tooltip text for elements
	public final static String TXT_OVERVIEW_LINK_T = "Overview tooltip";
	/**
	 * Expected tooltips, matched against the trimmed title attribute that the
	 * get...LinkTooltipText methods read.
	 */
	public final static String TXT_MYSUBJECTS_LINK_T = "My Subjects tooltip";
	public final static String TXT_MYEXAMDATES_LINK_T = "My Exam Dates tooltip";
	public final static String TXT_NEWEXAMDATES_LINK_T = "New Exam Dates tooltip";
	public final static String TXT_SETEVAL_LINK_T = "Set Evaluation tooltip";
	public final static String TXT_EVALTABLE_LINK_T = "Evaluation Table tooltip";
	public final static String TXT_OTHERSSUBJECTS_LINK_T = "Others' Subjects tooltip";
	public final static String TXT_LISTOFALL_LINK_T = "List of All Teachers tooltip";

	/**
	 * Each field is a List handed to getElement together with its id constant, so a field and its
	 * id must always be changed as a pair.
	 */
	@FindBy(id = TITLE)
	private List<WebElement> title;

	@FindBy(id = OVERVIEW_LINK)
	private List<WebElement> overview;

	@FindBy(id = MYSUBJECTS_LINK)
	private List<WebElement> mySubjects;

	@FindBy(id = MYEXAMDATES_LINK)
	private List<WebElement> myExamDates;

	@FindBy(id = NEWEXAMDATES_LINK)
	private List<WebElement> newExamDates;

	@FindBy(id = SETEVAL_LINK)
	private List<WebElement> setEval;

	@FindBy(id = EVALTABLE_LINK)
	private List<WebElement> evalTable;

	@FindBy(id = OTHERSSUBJECTS_LINK)
	private List<WebElement> othersSubjects;

	@FindBy(id = LISTOFALL_LINK)
	private List<WebElement> listOfAll;

	public String getTitleText() {
		// Leading and trailing whitespace from the markup is dropped so the heading can be
		// compared directly with TXT_TITLE.
		String text = this.getElement(title, TITLE).getText().trim();
		return text;
	}

	// Overview Link items

	public String getOverviewLinkTooltipText() {
		// The tooltip is the link's title attribute, not a separate tooltip element; if the
		// attribute is absent, getAttribute returns null and trim throws NullPointerException.
		String text = this.getElement(overview, OVERVIEW_LINK).getAttribute("title").trim();
		return text;
	}

	public String getOverviewLinkText() {
		String text = this.getElement(overview, OVERVIEW_LINK).getText().trim();
		return text;
	}

	public boolean isOverviewLinkEnabled() {
		// WebElement.isEnabled reports only the element's disabled state, not whether it is
		// visible or the current page.
		return this.getElement(overview, OVERVIEW_LINK).isEnabled();
	}

	public boolean isOverviewLinkSelected() {
		// Whether the entry is marked as the current item is decided by Utils.isMenuItemSelected
		// rather than WebElement.isSelected, which applies only to options, checkboxes and radio
		// buttons.
		return Utils.isMenuItemSelected(this.getElement(overview, OVERVIEW_LINK));
	}

	public Tea_Overview_Page clickOnOverviewLink() {
		// Click and wait happen in one call, so Tea_Overview_Page is constructed only after the
		// wait on URL_TEA_OVERVIEW has finished.
		Click.clickAndWaitURL(this.getElement(overview, OVERVIEW_LINK), Url.URL_TEA_OVERVIEW);
		return new Tea_Overview_Page();
	}

	public String getOverviewLink() {
		WebElement we = this.getElement(overview, OVERVIEW_LINK);
		// Selenium's getAttribute("href") returns the resolved absolute URL, so tests should
		// compare against full URLs. Unlike the text getters, this value is not trimmed.
		String link = we.getAttribute("href");
		return link;
	}

	// My Subjects Link items

	public String getMySubjectsLinkTooltipText() {
		// This group repeats the Overview pattern on the mySubjects field and MYSUBJECTS_LINK id.
		// Adding a menu entry means adding an id, a field and all six methods together.
		String text = this.getElement(mySubjects, MYSUBJECTS_LINK).getAttribute("title").trim();
		return text;
	}

	public String getMySubjectsLinkText() {
		String text = this.getElement(mySubjects, MYSUBJECTS_LINK).getText().trim();
		return text;
	}

	public boolean isMySubjectsLinkEnabled() {
		return this.getElement(mySubjects, MYSUBJECTS_LINK).isEnabled();
	}

	public boolean isMySubjectsLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(mySubjects, MYSUBJECTS_LINK));
	}

	public Tea_MySubjects_Page clickOnMySubjectsLink() {
		// The URL constant and the returned page class must name the same screen, here My
		// Subjects; otherwise the wait and the returned object refer to different pages.
		Click.clickAndWaitURL(this.getElement(mySubjects, MYSUBJECTS_LINK), Url.URL_TEA_MYSUBJECTS);
		return new Tea_MySubjects_Page();
	}

	public String getMySubjectsLink() {
		WebElement we = this.getElement(mySubjects, MYSUBJECTS_LINK);
		String link = we.getAttribute("href");
		return link;
	}

	// My Exam Dates Link items

	public String getMyExamDatesLinkTooltipText() {
		String text = this.getElement(myExamDates, MYEXAMDATES_LINK).getAttribute("title").trim();
		return text;
	}

	public String getMyExamDatesLinkText() {
		String text = this.getElement(myExamDates, MYEXAMDATES_LINK).getText().trim();
		return text;
	}

	public boolean isMyExamDatesLinkEnabled() {
		return this.getElement(myExamDates, MYEXAMDATES_LINK).isEnabled();
	}

	public boolean isMyExamDatesLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(myExamDates, MYEXAMDATES_LINK));
	}

	public Tea_MyExamDates_Page clickOnMyExamDatesLink() {
		// This click follows the same click, wait and construct sequence, pairing
		// URL_TEA_MYEXAMDATES with Tea_MyExamDates_Page.
		Click.clickAndWaitURL(this.getElement(myExamDates, MYEXAMDATES_LINK), Url.URL_TEA_MYEXAMDATES);
		return new Tea_MyExamDates_Page();
	}

	public String getMyExamDatesLink() {
		WebElement we = this.getElement(myExamDates, MYEXAMDATES_LINK);
		String link = we.getAttribute("href");
		return link;
	}

	// New Exam Dates Link items

	public String getNewExamDatesLinkTooltipText() {
		String text = this.getElement(newExamDates, NEWEXAMDATES_LINK).getAttribute("title").trim();
		return text;
	}

	public String getNewExamDatesLinkText() {
		String text = this.getElement(newExamDates, NEWEXAMDATES_LINK).getText().trim();
		return text;
	}

	public boolean isNewExamDatesLinkEnabled() {
		return this.getElement(newExamDates, NEWEXAMDATES_LINK).isEnabled();
	}

	public boolean isNewExamDatesLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(newExamDates, NEWEXAMDATES_LINK));
	}

	public Tea_NewExamDates_Page clickOnNewExamDatesLink() {
		// This click pairs URL_TEA_NEWEXAMDATES with Tea_NewExamDates_Page; the new entry's id,
		// field and Url constant must agree with one another.
		Click.clickAndWaitURL(this.getElement(newExamDates, NEWEXAMDATES_LINK), Url.URL_TEA_NEWEXAMDATES);
		return new Tea_NewExamDates_Page();
	}

	public String getNewExamDatesLink() {
		WebElement we = this.getElement(newExamDates, NEWEXAMDATES_LINK);
		String link = we.getAttribute("href");
		return link;
	}

	// Set Evaluation Link items

	public String getSetEvalLinkTooltipText() {
		String text = this.getElement(setEval, SETEVAL_LINK).getAttribute("title").trim();
		return text;
	}

	public String getSetEvalLinkText() {
		String text = this.getElement(setEval, SETEVAL_LINK).getText().trim();
		return text;
	}

	public boolean isSetEvalLinkEnabled() {
		return this.getElement(setEval, SETEVAL_LINK).isEnabled();
	}

	public boolean isSetEvalLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(setEval, SETEVAL_LINK));
	}

	public Tea_SetEval_Page clickOnSetEvalLink() {
		// Set Evaluation can also be reached from the participants modal's Grade button, which
		// waits on a form field id rather than on this URL.
		Click.clickAndWaitURL(this.getElement(setEval, SETEVAL_LINK), Url.URL_TEA_SETEVAL);
		return new Tea_SetEval_Page();
	}

	public String getSetEvalLink() {
		WebElement we = this.getElement(setEval, SETEVAL_LINK);
		String link = we.getAttribute("href");
		return link;
	}

	// Evaluation Table Link items

	public String getEvalTableLinkTooltipText() {
		String text = this.getElement(evalTable, EVALTABLE_LINK).getAttribute("title").trim();
		return text;
	}

	public String getEvalTableLinkText() {
		String text = this.getElement(evalTable, EVALTABLE_LINK).getText().trim();
		return text;
	}

	public boolean isEvalTableLinkEnabled() {
		return this.getElement(evalTable, EVALTABLE_LINK).isEnabled();
	}

	public boolean isEvalTableLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(evalTable, EVALTABLE_LINK));
	}

	public Tea_EvalTable_Page clickOnEvalTableLink() {
		// This click pairs URL_TEA_EVALTABLE with Tea_EvalTable_Page under the same click, wait
		// and construct order.
		Click.clickAndWaitURL(this.getElement(evalTable, EVALTABLE_LINK), Url.URL_TEA_EVALTABLE);
		return new Tea_EvalTable_Page();
	}

	public String getEvalTableLink() {
		WebElement we = this.getElement(evalTable, EVALTABLE_LINK);
		String link = we.getAttribute("href");
		return link;
	}

	// Others' Subjects Link items

	public String getOthersSubjectsLinkTooltipText() {
		String text = this.getElement(othersSubjects, OTHERSSUBJECTS_LINK).getAttribute("title").trim();
		return text;
	}

	public String getOthersSubjectsLinkText() {
		String text = this.getElement(othersSubjects, OTHERSSUBJECTS_LINK).getText().trim();
		return text;
	}

	public boolean isOthersSubjectsLinkEnabled() {
		return this.getElement(othersSubjects, OTHERSSUBJECTS_LINK).isEnabled();
	}

	public boolean isOthersSubjectsLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(othersSubjects, OTHERSSUBJECTS_LINK));
	}

	public Tea_OthersSubjects_Page clickOnOthersSubjectsLink() {
		// This click pairs URL_TEA_OTHERSSUBJECTS with Tea_OthersSubjects_Page. The apostrophe in
		// this entry's TXT_ constants only matters for string comparison, since locators use ids.
		Click.clickAndWaitURL(this.getElement(othersSubjects, OTHERSSUBJECTS_LINK), Url.URL_TEA_OTHERSSUBJECTS);
		return new Tea_OthersSubjects_Page();
	}

	public String getOthersSubjectsLink() {
		WebElement we = this.getElement(othersSubjects, OTHERSSUBJECTS_LINK);
		String link = we.getAttribute("href");
		return link;
	}

	// List of All Link items

	public String getListOfAllLinkTooltipText() {
		String text = this.getElement(listOfAll, LISTOFALL_LINK).getAttribute("title").trim();
		return text;
	}

	public String getListOfAllLinkText() {
		String text = this.getElement(listOfAll, LISTOFALL_LINK).getText().trim();
		return text;
	}

	public boolean isListOfAllLinkEnabled() {
		return this.getElement(listOfAll, LISTOFALL_LINK).isEnabled();
	}

	public boolean isListOfAllLinkSelected() {
		return Utils.isMenuItemSelected(this.getElement(listOfAll, LISTOFALL_LINK));
	}

	public Tea_ListOfAll_Page clickOnListOfAllLink() {
		// The last menu entry follows the same order, waiting on URL_TEA_LISTOFALL before building
		// Tea_ListOfAll_Page.
		Click.clickAndWaitURL(this.getElement(listOfAll, LISTOFALL_LINK), Url.URL_TEA_LISTOFALL);
		return new Tea_ListOfAll_Page();
	}

	public String getListOfAllLink() {
		WebElement we = this.getElement(listOfAll, LISTOFALL_LINK);
		// As with the other href getters, no trim is applied here, unlike the text and tooltip
		// getters.
		String link = we.getAttribute("href");
		return link;
	}

}
