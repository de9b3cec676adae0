/*
 * Reads three trimmed text values from the home page: the build number, the value of the
 * inject-version element and the first exam date. Each value comes from a field that holds every
 * element matching one id, and that list is passed with its id to the inherited getElement. The
 * shared header part is exposed as a public field so tests can navigate from this page.
 */
package uis.support.pageobjects.login;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;

public class Home_Page extends PageObject {

	public Header_Page header = new Header_Page();

	// DEF
	public static final String BUILD_VERSION = "homePage.build-version";
	public static final String INJECT_VERSION = "homePage.inject-version";
	public static final String EXAM_DATE = "homePage.exam-date";

	// WEB ELEMENTS
	@FindBy(id = BUILD_VERSION)
	private List<WebElement> buildVersion;
	@FindBy(id = INJECT_VERSION)
	private List<WebElement> injectVersion;
	@FindBy(id = EXAM_DATE)
	private List<WebElement> examDate;

	// PUBLIC METHODS ////////////////////////////////////////////

	public String getBuildNumber() {
		String text = getElement(buildVersion, BUILD_VERSION).getText().trim();
		return text;
	}

	public String getDefectCloneVersion() {
		String text = getElement(injectVersion, INJECT_VERSION).getText().trim();
		return text;
	}

	/**
	 * @return the first predefined exam date, e.g. 2021-05-20 10:00
	 */
	public String getFirstExamDate() {
		String text = getElement(examDate, EXAM_DATE).getText().trim();
		return text;
	}

}
