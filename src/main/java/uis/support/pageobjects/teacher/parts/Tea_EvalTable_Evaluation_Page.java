/*
 * Reads and drives the teacher's evaluation table, in which exam-date rows are followed by
 * participant rows that each hold a grade select and a submit button. Every lookup starts from
 * getTable, which resolves the table through getElement with its id. Per-participant methods first
 * narrow the rows with getRowsForExamDate, then match the participant by the text of the cell just
 * before the row's select. When no row matches, the lookup methods pass the missing text to
 * Fail.failTestDueToMissingTextInTable and then return null or false.
 * setGradeForExamDateAndParticipant picks a grade, submits it and waits for a success or error
 * alert.
 */
package uis.support.pageobjects.teacher.parts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;
import uis.support.test_utils.Fail;

public class Tea_EvalTable_Evaluation_Page extends PageObject {

	public static final String TABLE_TITLE = "tea.evalTable.table.title";

	public static final String TABLE = "tea.evalTable.table";

	public static final String TABLE_ROW_X = "tea.evalTable.table.exam-";

	public static final String TABLE_GRADE_SELECT_X = "tea.evalTable.table.gradeSelect-";

	public static final String TABLE_SUBMIT_BUTTON_X = "tea.evalTable.table.gradeSubmitButton-";

	public static final String TXT_TABLE_TITLE = "Evaluation table - ";

	public static final String TXT_TABLE_TITLE_NO_RECORDS = "Evaluation table";

	public static final String TXT_TABLE_1_COL = "Exam date";

	public static final String TXT_TABLE_2_COL = "Participant";

	public static final String TXT_TABLE_3_COL = "Grade";

	public static final String TXT_TABLE_GRADE_SELECT = "Select grade";

	public static final String TXT_TABLE_SUBMIT_BUTTON = "Submit";

	public static final String TABLE_GRADE_SELECT_T = "Select grade tooltip";

	public static final String TABLE_SUBMIT_BUTTON_T = "Submit new grade tooltip";

	public static final String TXT_NO_RECORD_EXAMDATE = "No exam dates for this subject";

	public static final String TXT_NO_RECORD_STUDENTS = "No students on this exam date";

	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL };

	/**
	 * matches() tests the whole trimmed cell text, so a cell counts as an exam date only when it
	 * holds nothing but the date and time; a bare "2018-01-02" does not match.
	 */
	private static final String DATE_TIME_PATTERN = "\\d{4}(-\\d{2}){2}\\s+\\d{2}:\\d{2}"; // eg. 2018-01-02 13:35

	// SOURCES
	@FindBy(id = TABLE_TITLE)
	private List<WebElement> title;

	@FindBy(id = TABLE)
	private List<WebElement> table;

	// TRANSFORMATION METHODS
	public String getTitleNoRecordsText() {
		String text = getElement(title, TABLE_TITLE).getText().trim();
		return text;
	}

	/**
	 * Keeps everything up to and including " - ". For "Evaluation table - Math", indexOf(" -") is
	 * 16 and substring(0, 19) gives "Evaluation table - ", which equals TXT_TABLE_TITLE. A title
	 * with no dash, such as the no-records title, gives end -1 and returns only the first two
	 * characters, so getTitleNoRecordsText is the method for that case.
	 */
	public String getTitleText() {
		String text = getElement(title, TABLE_TITLE).getText().trim();
		int end = text.indexOf(" -");
		text = text.substring(0, end + 3);
		return text;
	}
	
	public String getWholeTitleText() {	
		String text = getElement(title, TABLE_TITLE).getText().trim();
		return text;
	}

	public WebElement getTable() {
		return getElement(table, TABLE);
	}

	/**
	 * Relies on the message being the first td of the whole table, which holds when no exam dates
	 * exist.
	 */
	public String getNoExamDateTableText() {
		WebElement table = getTable();
		List<WebElement> tds = table.findElements(By.tagName("td"));
		String text = tds.get(0).getText().trim(); // No exam dates for this subject
		return text;
	}

	/**
	 * Takes the first row of the date's group in table order and reads its second cell.
	 */
	public String getNoStudentTableText(String examDate) {
		List<WebElement> trs = getRowsForExamDate(examDate);
		WebElement td = trs.get(0).findElement(By.xpath("./td[2]"));
		String text = td.getText().trim(); // No students on this exam date
		return text;
	}

	public String[] getTableHeaderColumnsText () {
		return Table.getHeaderColumnsText(getTable());
	}

	/**
	 * The TreeSet sorts the dates and drops duplicates. With the yyyy-MM-dd HH:mm format, text
	 * order is also time order.
	 */
	public Set<String> getAllExamDates() {
		Set<String> content = new TreeSet<>();
		content.addAll(getAllExamDatesList());
		return content;
	}

	/**
	 * Scans every td in the table, not only the first column, so any cell whose whole text is a
	 * date-time is collected, in table order and with repeats.
	 */
	public List<String> getAllExamDatesList() {
		Pattern pattern = Pattern.compile(DATE_TIME_PATTERN);
		List<String> content = new ArrayList<>();
		WebElement table = getTable();
		List<WebElement> tds = table.findElements(By.tagName("td"));
		for (WebElement td : tds) {
			String text = td.getText().trim();
			Matcher matcher = pattern.matcher(text);
			if (matcher.matches()) {
				content.add(text);
			}
		}
		return content;
	}

	public Set<String> getParticipantsForExamDate(String examDate) {
		Set<String> content = new TreeSet<>();
		content.addAll(getParticipantsForExamDateList(examDate));
		return content;
	}

	/**
	 * Rows without a select, such as the exam-date row or a no-students row, are skipped. The
	 * preceding axis excludes ancestors, so preceding::td[1] skips the select's own cell and lands
	 * on the cell before it, the participant name.
	 */
	public List<String> getParticipantsForExamDateList(String examDate) {
		List<String> content = new ArrayList<>();
		List<WebElement> trs = getRowsForExamDate(examDate);
		for (WebElement tr : trs) { // The second column
			List<WebElement> selects = tr.findElements(By.tagName("select"));
			if (selects.size() == 0) {
				continue;
			}
			WebElement td = selects.get(0).findElement(By.xpath("preceding::td[1]"));
			String text = td.getText().trim();
			content.add(text);
		}
		return content;
	}

	/**
	 * The current grade is the option that carries a selected attribute; getAttribute returns null
	 * for the others. The first row whose name matches wins.
	 */
	public String getGradeForExamDateAndParticipant(String examDate,
			String fullName) {
		List<WebElement> trs = getRowsForExamDate(examDate);
		for (WebElement tr : trs) {
			WebElement select = tr.findElement(By.tagName("select"));
			WebElement td = select.findElement(By.xpath("preceding::td[1]")); // The second column
			String text = td.getText().trim();
			if (text.equals(fullName)) {
				List<WebElement> options = select.findElements(By.tagName("option"));
				for (WebElement option : options) {
					String selected = option.getAttribute("selected");
					if (selected != null) {	// This is the option
						return option.getText().trim();
					}
				}
			}
		}
		// The missing text passed to Fail joins date and name with '>', while the other row
		// lookups use ':'.
		String missingText = examDate + ">" + fullName;
		Fail.failTestDueToMissingTextInTable(TABLE, missingText);
		return null;
	}
	
	// Effect method
	public void setGradeForExamDateAndParticipant(String examDate,
			String fullName, String textGrade) {
		// Only the first row with a matching name is changed, because the method returns right
		// after the click. The click waits for either the success alert id or the error alert id.
		List<WebElement> trs = getRowsForExamDate(examDate);
		for (WebElement tr : trs) {
			WebElement select = tr.findElement(By.tagName("select"));
			WebElement td = select.findElement(By.xpath("preceding::td[1]")); // The second column
			String text = td.getText().trim();
			if (text.equals(fullName)) {
				WebElement grade = tr.findElement(By.tagName("select"));
				Utils.setSelection(grade, textGrade);
				WebElement submitButton = tr.findElement(By.tagName("button"));
				Click.clickAndWaitAlert(submitButton, "tea.evaluationTable.successAlert", "tea.evaluationTable.errorAlert");
				return;
			}
		}
		String rowText =  examDate + ":" + fullName;
		Fail.failTestDueToMissingTextInTable(TABLE, rowText);
	}

	/**
	 * Reports whether the matching row's button accepts clicks, read through WebElement.isEnabled.
	 */
	public boolean isSubmitForExamDateAndParticipantEnabled(String examDate,
			String fullName) {
		List<WebElement> trs = getRowsForExamDate(examDate);
		for (WebElement tr : trs) {
			WebElement select = tr.findElement(By.tagName("select"));
			WebElement td = select.findElement(By.xpath("preceding::td[1]")); // The second column
			String text = td.getText().trim();
			if (text.equals(fullName)) {
				WebElement submitButton = tr.findElement(By.tagName("button"));
				return submitButton.isEnabled();
			}
		}
		String rowText =  examDate + ":" + fullName;
		Fail.failTestDueToMissingTextInTable(TABLE, rowText);
		return false;
	}

	/**
	 * Returns the button's raw text without trimming, unlike the other text getters.
	 */
	public String getSubmitForExamDateAndParticipantText(String examDate,
				String fullName) {
		List<WebElement> trs = getRowsForExamDate(examDate);
		for (WebElement tr : trs) {
			WebElement select = tr.findElement(By.tagName("select"));
			WebElement td = select.findElement(By.xpath("preceding::td[1]")); // The second column
			String text = td.getText().trim();
			if (text.equals(fullName)) {
				WebElement submitButton = tr.findElement(By.tagName("button"));
				return submitButton.getText();
			}
		}
		String rowText =  examDate + ":" + fullName;
		Fail.failTestDueToMissingTextInTable(TABLE, rowText);
		return null;
	}

	public boolean isGradeForExamDateAndParticipantEnabled(String examDate,
			String fullName) {
		List<WebElement> trs = getRowsForExamDate(examDate);
		for (WebElement tr : trs) {
			WebElement select = tr.findElement(By.tagName("select"));
			WebElement td = select.findElement(By.xpath("preceding::td[1]")); // The second column
			String text = td.getText().trim();
			if (text.equals(fullName)) {
				WebElement selection = tr.findElement(By.tagName("select"));
				return selection.isEnabled();
			}
		}
		String rowText =  examDate + ":" + fullName;
		Fail.failTestDueToMissingTextInTable(TABLE, rowText);
		return false;
	}

	// Find the <tr> rows that belong to a particular exam date
	private List<WebElement> getRowsForExamDate(String examDate) {
		WebElement table = getTable();
		WebElement trDate = null;
		// Find TR for this exam date
		List<WebElement> tds = table.findElements(By.tagName("td"));
		for (WebElement td : tds) {
			String text = td.getText().trim();
			if (text.equals(examDate)) {
				trDate = td.findElement(By.xpath("parent::tr"));
				break;
			}
		}
		// We have the TR for the exam date. All rows of this exam date share the id prefix,
		// the part after the last '-' is the row index
		String idTr = trDate.getAttribute("id");
		int index = idTr.lastIndexOf("-");
		idTr = idTr.substring(0, index); // e.g.: tea.evalTable.table.exam-160
		List<WebElement> trs = table.findElements(By.tagName("tr"));
		Iterator<WebElement> it = trs.iterator();
		while (it.hasNext()) {
			WebElement tr = it.next();
			// Rows are kept by id prefix rather than by position. The filtered list keeps table
			// order, so element 0 is the first row of the group.
			if (!tr.getAttribute("id").startsWith(idTr)) {
				it.remove();
			}
		}
		return trs;
	}
}
