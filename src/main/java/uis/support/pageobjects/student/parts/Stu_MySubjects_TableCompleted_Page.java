package uis.support.pageobjects.student.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.selenium_utils.Table;

public class Stu_MySubjects_TableCompleted_Page extends PageObject {

	// ids
	public static final String TABLE_TITLE = "stu.mySubjects.completedTable.title";
	public static final String TABLE_TITLE_SUM = "stu.mySubjects.completedTable.creditAmount";
	public static final String TABLE = "stu.mySubjects.completedTable";
	public static final String TABLE_NO_RECORDS = "stu.mySubjects.completedTable.NoRecords";
	public static final String TABLE_ROW_X = "stu.mySubjects.completedTable.completedSubjectRow-";

	// static text literals
	public static final String TXT_TABLE_TITLE = "Completed Subjects";
	public static final String TXT_TABLE_TITLE_SUM = "Total Credits";
	
	// table
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Subject";
	public static final String TXT_TABLE_3_COL = "Examiner";
	public static final String TXT_TABLE_4_COL = "Credits";
	public static final String TXT_TABLE_5_COL = "Grade";
	public static final String TXT_TABLE_NO_RECORDS = "No records";
	
	public static final String[] TXT_TABLE_HEADER = {
			TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL, TXT_TABLE_4_COL, TXT_TABLE_5_COL
	};

	
	// Web elements
	
	@FindBy(id = TABLE_TITLE)
	private List<WebElement> title;
	
	@FindBy(id = TABLE_TITLE_SUM)
	private List<WebElement> creditsSumTitle;
	
	@FindBy(id = TABLE)
	private List<WebElement> table; 
	
	@FindBy(id = TABLE_NO_RECORDS)
	private List<WebElement> noRecords; 

	
	// ------------------------------------------------------------------------------------------
	// Getters/accessors
	// ------------------------------------------------------------------------------------------
	
	// Table header and content
	
	public String getTitleText() {
		String text = getElement(title, TABLE_TITLE).getText().trim();
		int index = text.indexOf(" -");
		return text.substring(0, index);
	}
	
	public String getCreditsSumText() {
		String text = getElement(creditsSumTitle, TABLE_TITLE_SUM).getText().trim();
		return text;
	}
	
	public int getCreditsSum() {
		String text = getCreditsSumText();
		
		// the number lies between the "- " separator and the "Total Credits" text
		int begin = text.indexOf("- ");
		int end = text.indexOf(TXT_TABLE_TITLE_SUM);
		
		String number = text.substring(begin+1, end).trim();
		return Integer.parseInt(number);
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
	
	/**
	 * Obtains all texts from the table cell in the column defined by the headerName.
	 * 
	 * For example, getTableColumnTexts("Grade") would obtain all texts from "Grade" column. 
	 * @param headerName the header name of the column that will be processed.
	 * @return Set<String> The set of all text in a string format from the specified column.
	 */
	public Set<String> getTableColumnTexts(String headerName) {		
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, headerName);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}
	
	public Set<String> getTableSubjects() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);		
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}
	
	// columns 1 and 4 are Subject and Grade
	public Set<String> getTableSubjectsAndGrades() {
		return Table.getColumnsText(getTable(), TABLE_ROW_X, 1, 4);
	}
	
	public int getNumberOfRows() {
		Set<String> set = getTableColumnTexts(TXT_TABLE_1_COL);
		return set.size();
	}
	
	
}
