/*
 * Page object for the teacher page that lists other teachers' subjects and lets the user join one.
 * It finds the subject table and the success and error alerts by element id, and reads them
 * through the inherited getElement and the Table and Utils helpers. Most row operations turn a
 * header caption into a column number through TXT_TABLE_HEADER, pick the row whose cell in that
 * column matches, then read a cell or the Participate button in that row. clickOnParticipateButton
 * waits for either alert and hands back a new page object for further reads.
 */
package uis.support.pageobjects.teacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

/**
 * Class containing elements and methods
 * for Others' Subjects page
 */
public class Tea_OthersSubjects_Page extends PageObject {

	// page parts
	public Header_Page header; //common header of the page
	public Tea_Menu_Page menu;

	
	/**
	 * Builds the header and menu part objects each time a page object is created, including the
	 * one returned after a click.
	 */
	public Tea_OthersSubjects_Page() {
		header = new Header_Page();
		menu = new Tea_Menu_Page();
	}
	
	
	// elements ID
	
	public static final String TABLE_TITLE = "tea.otherSubjects.table.title"; 
	public static final String TABLE = "tea.otherSubjects.table"; 
	public static final String TABLE_NO_RECORDS = "???";
	/**
	 * Row and button ids are prefixes; they are passed to the Table and Utils helpers, which use
	 * them to reach individual rows and each row's Participate button.
	 */
	public static final String TABLE_ROW_X = "tea.otherSubjects.table.subjectRow-";
	public static final String TABLE_PARTICIPATE_BUTTON_X = "tea.otherSubjects.table.participateButton-";
	public static final String ALERT_SUCCESS = "tea.otherSubjects.successAlert"; 
	public static final String ALERT_ERROR = "tea.otherSubjects.errorAlert"; 
	
	// texts
	public static final String TXT_TABLE_TITLE = "Others' Subjects";
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Subject";
	public static final String TXT_TABLE_3_COL = "Teacher(s)";
	public static final String TXT_TABLE_4_COL = "Credits";
	public static final String TXT_TABLE_5_COL = "Teach this subject";
	
	public static final String TXT_TABLE_PARTICIPATE_BUTTON = "Participate";
	public static final String TXT_TABLE_PARTICIPATE_BUTTON_T = "Add yourself as a professor";  
	public static final String TXT_TABLE_NO_RECORDS = "";
	//strings
	public static final String [] TXT_TABLE_HEADER = new String[]{TXT_TABLE_1_COL,TXT_TABLE_2_COL,
			TXT_TABLE_3_COL,TXT_TABLE_4_COL,TXT_TABLE_5_COL};
	public static final String TXT_ALERT_SUCCESS = "Success! Subject has been successfully registered!";
	public static final String TXT_ALERT_ERROR = "Error! Subject has NOT been successfully registered! You may be trying to register more than you can."
			+ "";  
	
	
	// page elements. Do not use them directly in test scripts. Use methods
	
	@FindBy(id=TABLE_TITLE)
	private List<WebElement> title;
	
	/**
	 * Each element is kept as a list and resolved through getElement together with its id
	 * constant.
	 */
	@FindBy(id=TABLE)
	private List<WebElement> table;
	
	@FindBy(id=TABLE_NO_RECORDS)
	private List<WebElement> noRecords;
	
	
	@FindBy(id=ALERT_SUCCESS)
	private List<WebElement> successAlert;
	
	@FindBy(id=ALERT_ERROR)
	private List<WebElement> errorAlert;
	
	
	
	// methods
	
	
	public String getTitleText(){
		// The text is trimmed so leading or trailing whitespace in the markup does not affect
		// comparisons with TXT_TABLE_TITLE.
		String text = getElement(title, TABLE_TITLE).getText().trim();
		return text;
	}
	
	public WebElement getTable(){
		return getElement(table, TABLE);
	}
	
	public String getEmptyTableText(){
		String text = getElement(noRecords, TABLE_NO_RECORDS).getText().trim();
		return text;
	}
	
	public String getSuccessParticipateAlertText(){
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}
	public String getErrorParticipateAlertText(){
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}
	
	
	
	
	public String[] getTableHeaderColumnsText(){
		return Table.getHeaderColumnsText(getTable());
	}
	
	
	public Set<String> getTableColumnTexts(String headerName){
		// The column number comes from the caption's position in TXT_TABLE_HEADER, not from the
		// live header, so the constant array must match the table's real column order.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, headerName);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}
	
	public Set<String> getTableSubjects(){
		// Returns a Set, so two rows with the same subject name count once; getTableSubjectsList
		// keeps order and duplicates.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}
	public List<String> getTableSubjectsList(){
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, columnNumber);
	}
	
	public Set<String> getSubjectsTeachersCredit(){
		// Uses fixed column numbers instead of lookups by caption, so reordering TXT_TABLE_HEADER
		// does not change what these two methods read.
		return Table.getColumnsText(getTable(), TABLE_ROW_X, 1,2,3);	
	}
	
	public List<String> getSubjectsCreditList(){
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, 1,3);	
	}
	
	
	
	
	public String getTeachersForSubject(String subjectName){
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		// The same variable is reused: first the subject column to find the row, then the teachers
		// column to read the cell from that row.
		columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		return Table.getOneRowContents(row, columnNumber);
	}
	
	public List<String> getTeachersForSubjectList(String subjectName){
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		String names =  Table.getOneRowContents(row, columnNumber);
		// The cell is split on commas and each piece trimmed, so "X, Y" gives [X, Y]; an empty
		// cell gives a list holding one empty string.
		String[] parts = names.split(",");
		
		List<String> teachers = new ArrayList<String>();
		for(String name : parts){
			teachers.add(name.trim());
		}
		return teachers;
	}
	

	public Tea_OthersSubjects_Page clickOnParticipateButton(String subjectName) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_PARTICIPATE_BUTTON_X);
		// Waits until either the success or the error alert appears, so callers then check which
		// of the two alert texts is shown.
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		return new Tea_OthersSubjects_Page();
	}
	
	
	
	/**
	 * Returns the text on the Participate button in the specified Subject row
	 * @param rowNumber
	 * @return button's text
	 */
	public String getTextOnParticipateButton(int rowNumber){
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_1_COL);
		// The row number is matched as text in the # column, so 3 selects the row whose first cell
		// reads "3".
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, ""+rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_PARTICIPATE_BUTTON_X);
		// Unlike the tooltip below, this text is returned untrimmed.
		String text = button.getText();
		return text;
	}
	
	
	/**
	 * Returns the tooltip text on the Participate button in the specified Subject row
	 * @param rowNumber
	 * @return button's tooltip
	 */
	public String getTooltipOnParticipateButton(int rowNumber){
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_1_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, ""+rowNumber);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_PARTICIPATE_BUTTON_X);
		String text = button.getAttribute("title").trim();
		return text;
	}
	
	
	/**
	 * Returns the enable/ disable state of Participate button in the specified Subject row
	 * @param subjectName
	 */
	public boolean isParticipateButtonEnabled(String subjectName){
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = Table.getRowWithTextInColumn(getTable(), columnNumber, subjectName);
		WebElement button = Utils.getButtonInWebElement(row, TABLE_PARTICIPATE_BUTTON_X);
		// Reports the button's enabled state for the row whose subject cell matches subjectName.
		return button.isEnabled();
	}
	
	
	public int getNumberOfRows(){
		// Counts the distinct values in the # column; because a Set drops duplicates, this equals
		// the row count only while those numbers are unique.
		Set<String> set = getTableColumnTexts(TXT_TABLE_1_COL);
		return set.size();
	}
	
}
