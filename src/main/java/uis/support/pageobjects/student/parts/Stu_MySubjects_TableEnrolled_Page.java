/*
 * Page object for the table of subjects a student is enrolled in, found on the student's subjects
 * screen. Locator fields hold every element matching an id, and getElement picks from that list.
 * Getters read the title, the header and column texts, using TABLE_ROW_X as the row id prefix for
 * the Table helpers. Each row action first finds a row by the text in one column and then finds
 * the unenroll button inside that row by its id prefix. Clicking that button returns the unenroll
 * modal page object.
 */
package uis.support.pageobjects.student.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;
import uis.support.test_utils.Fail;

public class Stu_MySubjects_TableEnrolled_Page extends PageObject {
	/**
	 * IS
	 */
	public static final String TABLE_TITLE = "stu.mySubjects.enrolledTable.Title";
	public static final String TABLE = "stu.mySubjects.enrolledSubjects.table";
	public static final String TABLE_NO_RECORDS = "stu.mySubjects.enrolledTable.NoRecords";
	/**
	 * Row and button ids are prefixes ending in "-", so each row and each button is matched by
	 * prefix instead of by a full id.
	 */
	public static final String TABLE_ROW_X = "stu.mySubjects.enrolledTable.subjectRow-";
	public static final String TABLE_UNENROLLED_BUTTON_X = "stu.mySubjects.enrolledTable.unenrollSubjectButton-";
	/**
	 * TEXT
	 */
	public static final String TXT_TABLE_TITLE = "Enrolled Subjects";
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Subject";
	public static final String TXT_TABLE_3_COL = "Teacher(s)";
	public static final String TXT_TABLE_4_COL = "Credits";
	public static final String TXT_TABLE_5_COL = "Unenroll subject";
	public static final String TXT_TABLE_UNENROLLED_BUTTON = "X";
	public static final String TXT_TABLE_UNENROLLED_BUTTON_T = "Remove from the list";
	public static final String TXT_TABLE_NO_RECORDS = "No records";
	/**
	 * ARRAYS
	 */
	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL, TXT_TABLE_4_COL, TXT_TABLE_5_COL };
	/**
	 * LOCATORS
	 */
	// table
	@FindBy(id = TABLE_TITLE)
	private List<WebElement> title;
	@FindBy(id = TABLE)
	private List<WebElement> table;
	@FindBy(id = TABLE_NO_RECORDS)
	private List<WebElement> noRecords;

	/**
	 * GETTERS
	 */
	// table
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

	public String[] getTableHeaderColumnsText() {
		return Table.getHeaderColumnsText(getTable());
	}

	public Set<String> getTableColumnTexts(String headerName) {
		// The column number comes from where headerName sits in TXT_TABLE_HEADER, so the column
		// order in that array has to match the table.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, headerName);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	public Set<String> getTableSubjectTeacherCredits() {
		// Columns 1 to 3 are fixed numbers for Subject, Teacher(s) and Credits, skipping the "#"
		// column. Because the result is a Set, rows with the same texts count once.
		return Table.getColumnsText(getTable(), TABLE_ROW_X, 1, 2, 3);
	}

	public List<String> getTableSubjectTeacherCreditsList() {
		// This is the List version of the call above, so duplicate rows are kept.
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, 1, 2, 3);
	}

	public Set<String> getTableTeachersforSubject(String subjectName) {
		// Reads column 2 (Teacher(s)) of the row whose text contains subjectName. A null result
		// means no row matched.
		String teachers = Table.getTextInAnotherColumns(getTable(), subjectName, 2);

		if (teachers == null) {
			Fail.failTestDueToMissingTextInTable(TABLE, subjectName);
			// This null is returned only if the fail call returns normally, so callers may still
			// get null.
			return null;
		}

		// Turns the single teachers cell text into a set of teacher names.
		return Table.convertStringToSet(teachers);
	}

	public Set<String> getTableSubjects() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	/**
	 * ACTIONS
	 */
	// table
	public Stu_MySubjects_ModalUnenroll_Page clickOnUnenrollButton(String subjectName) {
		// Column 1 holds the subject name, following the header order.
		WebElement row = Table.getRowWithTextInColumn(getTable(), 1, subjectName);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_UNENROLLED_BUTTON_X);
		// Waits on the id closeModalButtonCross before the modal page object is built.
		Click.clickAndWaitId(button, "closeModalButtonCross");

		return new Stu_MySubjects_ModalUnenroll_Page();
	}

	public String getTextOnUnenrollButton(int rowNumber) {
		// The row is matched on its "#" column. The number is turned into text first, so 3 looks
		// for "3".
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_UNENROLLED_BUTTON_X);
		String text = button.getText();
		return text;
	}

	public String getTooltipOnUnenrollButton(int rowNumber) {
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_UNENROLLED_BUTTON_X);
		// The tooltip text comes from the button's title attribute.
		String text = button.getAttribute("title").trim();
		return text;
	}

	public boolean isUnenrollButtonEnabled(int rowNumber) {
		WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_UNENROLLED_BUTTON_X);

		return button.isEnabled();
	}

	public int getNumberOfRows() {
		// Counts the distinct "#" values. Since they go into a Set, two rows with the same number
		// would count once.
		Set<String> set = getTableColumnTexts(TXT_TABLE_1_COL);
		return set.size();
	}
}
