/*
 * Reads the students modal opened from the teacher's My Subjects page: its title, the subject
 * heading, the two-column student table and the Close button. It mirrors the exam-date
 * participants modal but has no per-row buttons. It uses the same Table and Utils helpers keyed by
 * id prefixes, with the Name column index taken from the static TXT_TABLE_HEADER array.
 */
package uis.support.pageobjects.teacher.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.ModalClose_Page;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

/**
 * Page object of modal window with list of students on teacher My Subject pages.
 *  
 */

public class Tea_MySubjects_ModalStudents_Page extends PageObject {

	/**
	 * Close helper bound to a new Tea_MySubjects_Page, created each time this modal object is
	 * created.
	 */
	public ModalClose_Page close = new ModalClose_Page(new Tea_MySubjects_Page());

	// ids for elements
	public final static String TITLE = "tea.mySubjects.studentsModal.title";
	public final static String SUBJECT_TITLE_X = "tea.mySubjects.studentsModal.table.title-";
	public final static String TABLE = "tea.mySubjects.studentsModal.table";
	public final static String TABLE_ROW_X = "tea.mySubjects.studentsModal.table.subject-";
	public final static String TABLE_NO_RECORDS_X = "tea.mySubjects.studentsModal.table.noRecords-";
	public final static String CLOSE_BUTTON = "tea.mySubjects.studentsModal.closeButtonTitle";

	// text for elements
	public final static String TXT_TITLE = "List of students";
	public final static String TXT_NORECORDS = "No students";
	public final static String TXT_TABLE_1_COL = "#";
	public final static String TXT_TABLE_2_COL = "Name";
	public final static String TXT_CLOSE_BUTTON = "Close";
	public final static String TXT_CLOSE_BUTTON_T = "Close modal dialog";


	/**
	 * Two-column expected header. The position of Name here decides which column getAllStudents
	 * and getAllStudentsList read.
	 */
	public final static String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL };

	@FindBy(id = TITLE)
	private List<WebElement> studentsTitle;

	@FindBy(id = TABLE)
	private List<WebElement> table;

	@FindBy(id = CLOSE_BUTTON)
	private List<WebElement> closeButton;

	public String getTitleText() {
		String text = this.getElement(studentsTitle, TITLE).getText().trim();
		return text;
	}

	public String getSubjectTitleText() {
		// Unlike the participants modal, this subtitle is returned whole, without splitting at a
		// separator.
		String text = Utils.getElementByTagName("h6", SUBJECT_TITLE_X).getText().trim();
		return text;
	}

	// Table items

	public WebElement getTable() {
		return this.getElement(table, TABLE);
	}

	public String[] getTableHeaderColumnsText() {
		return Table.getHeaderColumnsText(this.getTable());
	}

	public String getEmptyTable() {
		List<String> rows = Table.getAllRowsWholeText(this.getTable());
		// The second row entry is taken as the empty-table message. With fewer than two entries,
		// get throws IndexOutOfBoundsException.
		String text = rows.get(1);
		return text;
	}

	public Set<String> getAllStudents() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// Because the result is a Set, students with identical names collapse into one entry; use
		// getAllStudentsList when duplicates must be seen.
		return Table.getColumnsText(this.getTable(), TABLE_ROW_X, columnNumber);
	}

	public List<String> getAllStudentsList() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsTextList(this.getTable(), TABLE_ROW_X, columnNumber);
	}

	public String getEmptyTableText() {
		String text = Utils.getElementByTagName("tr", TABLE_NO_RECORDS_X).getText().trim();
		return text;
	}

	// Close button

	public boolean isCloseButtonEnabled() {
		return this.getElement(closeButton, CLOSE_BUTTON).isEnabled();
	}

	public String getCloseButtonTooltipText() {
		String text = this.getElement(closeButton, CLOSE_BUTTON).getAttribute("title").trim();
		return text;
	}

	public String getCloseButtonText() {
		String text = this.getElement(closeButton, CLOSE_BUTTON).getText().trim();
		return text;
	}

	public Tea_MySubjects_Page clickOnCloseButton() {
		Click.clickButtonAndWaitHideModal(this.getElement(closeButton, CLOSE_BUTTON));
		// This waits for the modal to hide before returning the My Subjects page object.
		return new Tea_MySubjects_Page();
	}

	// Other

	public int getNumberOfRows() {
		// The row count equals the number of distinct texts in column 0, so rows with equal text
		// there count once.
		Set<String> set = Table.getColumnsText(this.getTable(), TABLE_ROW_X, 0);
		return set.size();
	}

}
