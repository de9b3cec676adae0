/*
 * Models the student page that lists other available subjects, for Selenium tests. WebElement
 * fields are located by the id constants. The public methods read the title, the empty-table
 * message, the alerts and the table contents, or act on one row's enroll button. Every table query
 * starts from getTable and picks a column by finding a header label's position in
 * TXT_TABLE_HEADER. Per-row buttons are reached by first finding the row, either by subject name
 * or by its number in the first column. The TXT constants hold the expected texts that callers
 * compare against.
 */
package uis.support.pageobjects.student;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.student.parts.Stu_Menu_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

public class Stu_OtherSubjects_Page extends PageObject {

	public Header_Page header = new Header_Page();
	public Stu_Menu_Page menu = new Stu_Menu_Page();

	// DEF
	public static final String TABLE_TITLE = "stu.otherSubjects.table.title";
	public static final String TABLE = "stu.otherSubjects.table";
	public static final String TABLE_NO_RECORDS = "stu.otherSubjects.table.NoRecords";
	/**
	 * The row and button ids end in a hyphen and are passed to Table and Utils for per-row
	 * lookups.
	 */
	public static final String TABLE_ROW_X = "stu.otherSubjects.table.subjectRow-";
	public static final String TABLE_BUTTON_X = "stu.otherSubjects.table.enrollButton-";
	public static final String ALERT_SUCCESS = "stu.otherSubjects.successAlert";
	public static final String ALERT_ERROR = "stu.otherSubjects.errorAlert";

	// TXT
	public static final String TXT_TABLE_TITLE = "Other Available Subjects";
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Subject";
	public static final String TXT_TABLE_3_COL = "Teacher(s)";
	public static final String TXT_TABLE_4_COL = "Credits";
	public static final String TXT_TABLE_5_COL = "Enroll subject";
	public static final String TXT_TABLE_BUTTON = "Enroll";
	public static final String TXT_TABLE_NO_RECORDS = "No records";
	public static final String TXT_TABLE_BUTTON_T = "Add subject";
	/**
	 * The order must match the on-page column order, because column numbers are derived from
	 * positions in this array; for example, Subject sits at index 1.
	 */
	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL, TXT_TABLE_4_COL,
			TXT_TABLE_5_COL };
	public static final String TXT_ALERT_SUCCESS = "Success! Subject has been successfully added!";
	public static final String TXT_ALERT_ERROR = "Error! Subject has NOT been successfully added! "
			+ "You may be trying to enroll more than you can.";

	// WEB ELEMENTS
	@FindBy(id = TABLE_TITLE)
	private List<WebElement> title;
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

	public String getSuccessEnrollAlertText() {
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getErrorEnrollAlertText() {
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

	public String[] getTableHeaderColumnsText() {
		return Table.getHeaderColumnsText(getTable());
	}

	/**
	 * @param headerName
	 * @return Set<String> columnValues
	 */
	public Set<String> getTableColumnTexts(String headerName) {
		// headerName should be one of the TXT_TABLE_HEADER labels, because its position there
		// becomes the column index read from each row.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, headerName);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	public Set<String> getTableSubjects() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	// Clicks the enroll button and waits for the success or error alert.
	public Stu_OtherSubjects_Page clickOnEnrollButton(String subjectName) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_BUTTON_X);
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		return new Stu_OtherSubjects_Page();
	}

	/**
	 * @return subject, teacher(s) and credits text of each row
	 */
	public Set<String> getTableSubjectTeacherCreditsTexts() {
		// Indexes 1, 2 and 3 are the positions of Subject, Teacher(s) and Credits in
		// TXT_TABLE_HEADER; the Set result drops duplicate texts and row order, unlike the List
		// variant below.
		return Table.getColumnsText(getTable(), TABLE_ROW_X, 1, 2, 3);
	}

	/**
	 * @return subject, teacher(s) and credits text of each row
	 */
	public List<String> getTableSubjectTeacherCreditsTextsList() {
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, 1, 2, 3);
	}

	public String getTextOnEnrollButton(int rowNumber) {
		// Rows are matched by their number in column 0, so rowNumber 3 finds the row whose first
		// cell reads "3".
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_BUTTON_X);
		String text = button.getText();
		return text;
	}

	public String getTooltipOnEnrollButton(int rowNumber) {
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_BUTTON_X);
		// Reads the tooltip from the title attribute, trimmed, rather than the visible button
		// text.
		String text = button.getAttribute("title").trim();
		return text;
	}

	/**
	 * Follows the same lookup path as clickOnEnrollButton but only reports isEnabled, without
	 * clicking.
	 */
	public boolean isEnrollButtonEnabled(String subjectName) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_BUTTON_X);
		return button.isEnabled();
	}
	
	public boolean isEnrollButtonEnabled(int rowNumber) {
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_BUTTON_X);
		return button.isEnabled();
	}

	public int getNumberOfRows() {
		// Counts distinct texts in the # column; since the result is a Set, rows with the same
		// number would count once.
		Set<String> set = getTableColumnTexts(TXT_TABLE_1_COL);
		return set.size();
	}

}
