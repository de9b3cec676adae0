/*
 * Page object for the list of all teachers, with header and menu parts attached. Getters read the
 * table through the Table helpers, using TABLE_ROW_X as the row id prefix. To get one teacher's
 * subjects, the code finds the row whose Name column holds the full name, then reads that row's
 * Subject(s) cell. That cell is either returned as raw text or split into a list.
 */
package uis.support.pageobjects.teacher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.selenium_utils.Table;

public class Tea_ListOfAll_Page extends PageObject {
	/**
	 * IS
	 */
	public Header_Page header = new Header_Page();
	public Tea_Menu_Page menu = new Tea_Menu_Page();
	public static final String TABLE_TITLE = "tea.listOfAllTeachers.table.title";
	public static final String TABLE = "tea.listOfAllTeachers.table";
	public static final String TABLE_NO_RECORDS = "";
	/**
	 * The row id prefix ends in "-", so rows are matched by prefix.
	 */
	public static final String TABLE_ROW_X = "tea.listOfAllTeachers.table.teacherRow-";
	/**
	 * TEXT
	 */
	public static final String TXT_TABLE_TITLE = "List of All Teachers";
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Name";
	public static final String TXT_TABLE_3_COL = "Subject(s)";
	public static final String TXT_TABLE_NO_RECORDS = "";
	/**
	 * ARRAYS
	 */
	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL };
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
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, headerName);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	public Set<String> getAllTeachersAndTheirsSubjects() {
		// Columns 1 and 2 are Name and Subject(s) in header order. The Set merges identical rows.
		return Table.getColumnsText(getTable(), TABLE_ROW_X, 1, 2);
	}

	public List<String> getAllTeachersList() {
		// Column 1 holds the names. The List keeps order and duplicates.
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, 1);
	}

	public List<String> getAllSubjectsForTeacherList(String fullName) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// Finds the row by the full name in the Name column before reading the subjects cell.
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, fullName);

		columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		String text = Table.getOneRowContents(row, columnNumber);
		// Splits the cell on ", ", so "A, B" gives [A, B]. The copy into an ArrayList makes the
		// list resizable, because the fixed-size Arrays.asList view would throw on clear.
		List<String> subjects = new ArrayList<String>(Arrays.asList(text.split(", ")));
		// Splitting an empty cell gives one empty string, so the list is cleared to mean no
		// subjects.
		if (subjects.get(0).isEmpty()) {
			subjects.clear();
		}
		return subjects;
	}

	public String getAllSubjectsForTeacher(String fullName) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, fullName);

		columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		String text = Table.getOneRowContents(row, columnNumber);
		// Returns the cell text unsplit, with subjects still joined by ", ".
		return text;
	}

	public int getNumberOfRows() {
		// Counts the distinct "#" values. Rows with the same number would count once.
		Set<String> set = getTableColumnTexts(TXT_TABLE_1_COL);
		return set.size();
	}
}
