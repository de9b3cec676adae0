/*
 * Page object for the student's page of registered exam dates. It reads the title, the table,
 * per-row Participants and Unregister buttons, and the alerts shown after an unregister. Element
 * ids come from the DEF constants and expected texts from the TXT constants. Rows are found
 * through the Table helper in one of two ways: by subject name in the Subject column, or by row
 * number in the '#' column. The private getButton overloads then search only the found row for a
 * button id prefix. The click methods return a new page object once the awaited element or alert
 * has appeared.
 */
package uis.support.pageobjects.student;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.student.parts.Stu_Menu_Page;
import uis.support.pageobjects.student.parts.Stu_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

public class Stu_MyExamDates_Page extends PageObject {

	/**
	 * Shared page parts are created together with the page, and tests reach the header and the
	 * student menu through these public fields.
	 */
	public Header_Page header = new Header_Page();
	public Stu_Menu_Page menu = new Stu_Menu_Page();

	// DEF
	public static final String TABLE_TITLE = "stu.myExamDates.table.title";
	public static final String TABLE = "stu.myExamDates.table";
	public static final String TABLE_NO_RECORDS = "stu.myExamDates.table.noRecords";
	/**
	 * The ids ending in '-' are prefixes, not full ids. They are passed as prefixes to the Table
	 * and Utils helpers.
	 */
	public static final String TABLE_ROW_X = "stu.myExamDates.table.subjectRow-";
	public static final String TABLE_PARTICIPANTS_BUTTON_X = "stu.myExamDates.table.ParticipantsButton-";
	public static final String TABLE_UNREGISTER_BUTTON_X = "stu.myExamDates.table.unregisterButton-";
	public static final String ALERT_SUCCESS = "stu.myExamDates.successAlert";
	public static final String ALERT_ERROR = "stu.myExamDates.errorAlert";

	// TXT
	public static final String TXT_TABLE_TITLE = "Registered Exam Dates";
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Subject";
	public static final String TXT_TABLE_3_COL = "Examiner";
	public static final String TXT_TABLE_4_COL = "Date & Time";
	public static final String TXT_TABLE_5_COL = "Participants";
	public static final String TXT_TABLE_6_COL = "Unregister";
	public static final String TXT_TABLE_NO_RECORDS = "No records";
	public static final String TXT_TABLE_PARTICIPANTS_BUTTON_X = "Participants ";
	public static final String TXT_TABLE_UNREGISTER_BUTTON = "Unregister";
	public static final String TXT_TABLE_PARTICIPANTS_BUTTON_T = "Show participants on this exam date";
	public static final String TXT_TABLE_UNREGISTER_BUTTON_T = "Remove me from this exam date";
	/**
	 * This array gives the expected header order, and column numbers are computed from it. The
	 * hard-coded 1, 2 and 3 in the methods below are the positions of Subject, Examiner and Date &
	 * Time in this array.
	 */
	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL,
			TXT_TABLE_4_COL, TXT_TABLE_5_COL, TXT_TABLE_6_COL };
	public static final String TXT_ALERT_SUCCESS = "Success! Exam date has been successfully unregistered!";
	public static final String TXT_ALERT_ERROR = "Error! Exam date has NOT been successfully unregistered! ";

	// WEB ELEMENTS
	@FindBy(id = TABLE_TITLE)
	private List<WebElement> title;
	/**
	 * Each element is held as a list, like the title field above. The list and its id are then
	 * given to getElement instead of locating one element directly.
	 */
	@FindBy(id = TABLE)
	private List<WebElement> table;
	@FindBy(id = TABLE_NO_RECORDS)
	private List<WebElement> noRecords;
	@FindBy(id = ALERT_SUCCESS)
	private List<WebElement> successAlert;
	@FindBy(id = ALERT_ERROR)
	private List<WebElement> errorAlert;

	// PUBLIC METHODS ////////////////////////////////////////////

	public String getTitleText() {
		// Trimming keeps leading and trailing whitespace in the markup out of the comparison with
		// TXT_TABLE_TITLE.
		String text = getElement(title, TABLE_TITLE).getText().trim();
		return text;
	}

	public WebElement getTable() {
		return getElement(table, TABLE);
	}

	public String getEmptyTableText() {
		String text = getElement(noRecords, TABLE_NO_RECORDS).getText().trim();
		return text;
	}

	// alerts after the unregister button is clicked
	public String getSuccessUnregisterAlertText() {
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getErrorUnregisterAlertText() {
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

	public String[] getTableHeaderColumnsText() {
		return Table.getHeaderColumnsText(getTable());
	}

	public Set<String> getTableSubjectTexts() {
		// The column number comes from the expected header, not from the rendered one. Because a
		// Set is returned, two rows with the same subject text give a single entry.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	/**
	 * @return subject and exam date text of each row
	 */
	public List<String> getTableSubjectExamDateTextsList() {
		// This returns a List, so rows with equal subject and date texts are kept, unlike in the
		// Set-returning variants.
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, 1, 3);
	}

	/**
	 * @return subject, examiner and exam date text of each row
	 */
	public Set<String> getTableSubjectsTeacherExamDate() {
		return Table.getColumnsText(getTable(), TABLE_ROW_X, 1, 2, 3);
	}

	public String getSubjectName(int rowNumber) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// The row is found by its '#' cell (column 0) holding the number as text. For example,
		// rowNumber 3 looks for "3", and that row's Subject cell is returned.
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		return Table.getOneRowContents(row, columnNumber);
	}

	public String getTableExamDateForSubject(String subjectName) {
		int columnNumber1 = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		int columnNumber2 = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_4_COL);
		// The row whose Subject cell holds subjectName is located first, and then its Date & Time
		// cell is read.
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber1, subjectName);
		return Table.getOneRowContents(row, columnNumber2);
	}

	public int getNumberOfRows() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_1_COL);
		// This counts distinct '#' texts, so the result equals the number of rows only while each
		// row shows a different number.
		Set<String> set = Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
		return set.size();
	}

	// Clicks the participants button and waits for the modal's close button.
	public Stu_MyExamDates_ModalParticipants_Page clickOnParticipantsButton(String subjectName) {
		WebElement button = getButton(subjectName, TABLE_PARTICIPANTS_BUTTON_X);
		Click.clickAndWaitId(button, "closeModalButtonCross");
		// The modal page object is created only after the wait on the close button has returned.
		return new Stu_MyExamDates_ModalParticipants_Page();
	}

	public String getTextOnParticipantsButton(int rowNumber) {
		WebElement button = getButton(rowNumber, TABLE_PARTICIPANTS_BUTTON_X);
		String text = button.getText();
		return text;
	}

	public String getTooltipOnParticipantsButton(int rowNumber) {
		WebElement button = getButton(rowNumber, TABLE_PARTICIPANTS_BUTTON_X);
		// The tooltip is read from the title attribute and trimmed, for comparison with the *_T
		// texts.
		String text = button.getAttribute("title").trim();
		return text;
	}

	public boolean isParticipantsButtonEnabled(int rowNumber) {
		WebElement button = getButton(rowNumber, TABLE_PARTICIPANTS_BUTTON_X);
		return button.isEnabled();
	}

	// Clicks the unregister button and waits for the success or error alert.
	public Stu_MyExamDates_Page clickOnUnregisterButton(String subjectName) {
		WebElement button = getButton(subjectName, TABLE_UNREGISTER_BUTTON_X);
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		// A new page object is returned for the page as it stands after the alert. Callers
		// continue with that object.
		return new Stu_MyExamDates_Page();
	}

	public String getTextOnUnregisterButton(int rowNumber) {
		WebElement button = getButton(rowNumber, TABLE_UNREGISTER_BUTTON_X);
		String text = button.getText();
		return text;
	}

	public String getTooltipOnUnregisterButton(int rowNumber) {
		WebElement button = getButton(rowNumber, TABLE_UNREGISTER_BUTTON_X);
		String text = button.getAttribute("title").trim();
		return text;
	}

	public boolean isUnregisterButtonEnabled(int rowNumber) {
		WebElement button = getButton(rowNumber, TABLE_UNREGISTER_BUTTON_X);
		return button.isEnabled();
	}

	// PRIVATE METHODS ///////////////////////////////////////////

	private WebElement getButton(String subjectName, String buttonIdX) {
		// The row is matched by subject text in the Subject column. The button is then searched
		// for inside that row only, so a button of another row can't be picked.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

	private WebElement getButton(int rowNumber, String buttonIdX) {
		// This works like the overload above, except the row is chosen by its '#' cell, the same
		// way getSubjectName chooses it.
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

}
