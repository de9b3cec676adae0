/*
 * Drives the teacher's evaluation table screen in UI tests. It holds the header, menu, filter and
 * evaluation-table parts, and reads the trimmed text of the success or error alert shown after a
 * grade is saved or updated. displayEvalTableForSubject picks a subject, sets or clears the graded
 * checkbox, then presses filter; isEmptyExamDate builds on it to look for the empty-table message.
 */
package uis.support.pageobjects.teacher;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.teacher.parts.Tea_EvalTable_Evaluation_Page;
import uis.support.pageobjects.teacher.parts.Tea_EvalTable_Filter_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.selenium_utils.Table;

public class Tea_EvalTable_Page extends PageObject {
	/**
	 * IS
	 */
	public Header_Page header = new Header_Page();
	public Tea_Menu_Page menu = new Tea_Menu_Page();
	public Tea_EvalTable_Filter_Page filter = new Tea_EvalTable_Filter_Page();
	public Tea_EvalTable_Evaluation_Page evaluation = new Tea_EvalTable_Evaluation_Page();
	/**
	 * Each alert id is both the FindBy locator below and the name passed to getElement.
	 */
	public static final String ALERT_SUCCESS = "tea.evaluationTable.successAlert";
	public static final String ALERT_ERROR = "tea.evaluationTable.errorAlert";
	/**
	 * TEXT
	 */
	public static final String TXT_SAVE_ALERT_SUCCESS = "Success! Grade has been successfully saved!";
	public static final String TXT_SAVE_ALERT_ERROR = "Error! Grade has NOT been successfully saved! Maybe you choose bad grade format. ";
	public static final String TXT_UPDATE_ALERT_SUCCESS = "Success! Grade has been successfully updated!";
	public static final String TXT_UPDATE_ALERT_ERROR = "???";
	/**
	 * LOCATORS
	 */
	@FindBy(id = ALERT_SUCCESS)
	private List<WebElement> successAlert;
	@FindBy(id = ALERT_ERROR)
	private List<WebElement> errorAlert;

	/**
	 * GETTERS
	 */
	public String getSuccessSaveAlertText() {
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getSuccessUpdateAlertText() {
		// Save and update share one success alert element, so this returns the same text as
		// getSuccessSaveAlertText.
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getErrorSaveAlertText() {
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

	public String getErrorUpdateAlertText() {
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

	/**
	 * ACTIONS
	 */
	public Tea_EvalTable_Page displayEvalTableForSubject(String subjectName, boolean includesGraded) {
		filter.setSelectionSubjects(subjectName);
		if (includesGraded) {
			filter.setIncludesCheckbox();
		} else {
			filter.unsetIncludesCheckbox();
		}
		// The filter button is pressed only after the subject and checkbox are set.
		filter.clickOnFilterButton();
		// A new page object is returned for the table that the filter click reloads.
		return new Tea_EvalTable_Page();
	}

	public boolean isEmptyExamDate(String subjectName) {
		displayEvalTableForSubject(subjectName, false);

		List<String> rows = Table.getAllRowsWholeText(evaluation.getTable());
		// This is true only when a row's whole text equals the message exactly, so a row with any
		// extra text does not match.
		return rows.contains("No exam dates for this subject");
	}
}
