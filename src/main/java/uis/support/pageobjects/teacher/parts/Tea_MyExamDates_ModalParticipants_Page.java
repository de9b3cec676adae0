/*
 * Reads and drives the participants modal opened from the teacher's My Exam Dates page: its title,
 * the subject-and-date subtitle, the participants table with a Grade button per row, and the Close
 * button. Subtitle and row lookups go through Utils and Table helpers keyed by id prefixes, and
 * the Name column index is always computed from the static TXT_TABLE_HEADER array. Grading a
 * participant finds that participant's row by name, then the button inside it, and leads to
 * Tea_SetEval_Page. Closing leads back to Tea_MyExamDates_Page.
 */
package uis.support.pageobjects.teacher.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.ModalClose_Page;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.pageobjects.teacher.Tea_SetEval_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

/**
 * Page object of modal window with list of participants on teacher My Exam Dates pages.
 *  
 */

public class Tea_MyExamDates_ModalParticipants_Page extends PageObject {

	/**
	 * Shared close helper, given a fresh Tea_MyExamDates_Page each time an instance of this modal
	 * object is created.
	 */
	public ModalClose_Page close = new ModalClose_Page(new Tea_MyExamDates_Page());

	// ids for elements
	public final static String TITLE = "tea.myExamDates.participantsModal.title";
	/**
	 * Ids ending in X are prefixes passed to lookup helpers. TABLE_ROW_X and TABLE_GRADE_BUTTON_X
	 * share one prefix, and the button lookup is given the already matched row, which limits the
	 * search to that row.
	 */
	public final static String SUBJECT_TITLE_X = "tea.myExamDates.participantsModal.table.title-";
	public final static String TABLE = "tea.myExamDates.participantsModal.table";
	public final static String TABLE_ROW_X = "tea.myExamDates.participantsModal.table.subject-";
	public final static String TABLE_GRADE_BUTTON_X = "tea.myExamDates.participantsModal.table.subject-";
	public final static String TABLE_NO_RECORDS_X = "tea.myExamDates.participantsModal.table.noRecords-";
	public final static String CLOSE_BUTTON = "tea.myExamDates.participantsModal.closeButtonTitle";

	// text for elements
	public final static String TXT_TITLE = "Exam Date Participants";
	public final static String TXT_NORECORDS = "No participants";
	public final static String TXT_TABLE_1_COL = "#";
	public final static String TXT_TABLE_2_COL = "Name";
	public final static String TXT_TABLE_3_COL = "Grade";
	public final static String TXT_TABLE_GRADE_BUTTON_X = "Grade";
	public final static String TXT_CLOSE_BUTTON = "Close";

	// tooltip text for elements
	public final static String TXT_TABLE_GRADE_BUTTON_T = "Set new Grade";
	public final static String TXT_CLOSE_BUTTON_T = "Close modal dialog";

	/**
	 * Expected header order. The Name column position is computed from this array, not from the
	 * live table header, so reordering it changes which column is read.
	 */
	public final static String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL };

	@FindBy(id = TITLE)
	private List<WebElement> title;

	@FindBy(id = TABLE)
	private List<WebElement> table;

	@FindBy(id = CLOSE_BUTTON)
	private List<WebElement> closeButton;

	public String getTitleText() {
		String text = this.getElement(title, TITLE).getText().trim();
		return text;
	}

	public String getSubtitleSubjectName() {
		String text = Utils.getElementByTagName("h6", SUBJECT_TITLE_X).getText().trim();
		// The subtitle is split at the first " - ". For "Algebra - X" the index is 7, which gives
		// "Algebra" here and "X" in getSubtitleExamDate via index + 3. Without the separator,
		// indexOf gives -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
		int index = text.indexOf(" - ");
		return text.substring(0, index);
	}

	public String getSubtitleExamDate() {
		String text = Utils.getElementByTagName("h6", SUBJECT_TITLE_X).getText().trim();
		int index = text.indexOf(" - ");
		return text.substring(index + 3);
	}

	public String getSubtitleSubjectNameAndExamDate() {
		WebElement label = Utils.getElementByTagName("h6", SUBJECT_TITLE_X);
		String text = label.getText().trim();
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
		// Index 1, the second row entry, is taken as the message row of an empty table. With fewer
		// than two entries, get throws IndexOutOfBoundsException.
		String text = rows.get(1);
		return text;
	}

	public Set<String> getAllParticipants() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// A Set cannot hold equal names twice, so two participants with the same name appear once
		// here; use getAllParticipantsList when that matters.
		return Table.getColumnsText(this.getTable(), TABLE_ROW_X, columnNumber);
	}

	public List<String> getAllParticipantsList() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsTextList(this.getTable(), TABLE_ROW_X, columnNumber);
	}

	public String getEmptyTableText() {
		String text = Utils.getElementByTagName("tr", TABLE_NO_RECORDS_X).getText().trim();
		return text;
	}

	public String getTooltipOnGradeButton(String fullName) {
		WebElement button = getButton(fullName, TABLE_GRADE_BUTTON_X);
		String text = button.getAttribute("title").trim();
		return text;
	}

	public String getTextOnGradeButton(String fullName) {
		WebElement button = getButton(fullName, TABLE_GRADE_BUTTON_X);
		String text = button.getText().trim();
		return text;
	}

	public boolean isGradeButtonEnabled(String fullName) {
		WebElement button = getButton(fullName, TABLE_GRADE_BUTTON_X);
		return button.isEnabled();
	}

	public Tea_SetEval_Page clickOnGradeButton(String fullName) {
		WebElement button = getButton(fullName, TABLE_GRADE_BUTTON_X);
		// This waits for the evaluation form's exam date input id rather than a URL, and then
		// builds Tea_SetEval_Page.
		Click.clickAndWaitId(button, "tea.setEvaluation.form.examTermDateInput");
		return new Tea_SetEval_Page();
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

	public Tea_MyExamDates_Page clickOnCloseButton() {
		// This waits for the modal to hide rather than for a URL change, since closing stays on My
		// Exam Dates.
		Click.clickButtonAndWaitHideModal(this.getElement(closeButton, CLOSE_BUTTON));
		return new Tea_MyExamDates_Page();
	}

	// Other

	public int getNumberOfRows() {
		// Rows are counted as the distinct texts of column 0, so rows sharing that text count
		// once.
		Set<String> set = Table.getColumnsText(this.getTable(), TABLE_ROW_X, 0);
		return set.size();
	}

	private WebElement getButton(String fullName, String buttonIdX) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// The row is chosen by fullName in the Name column, and the button is then searched only
		// inside that row, so a button from another row cannot be picked.
		WebElement row = Table.getRowWithTextInColumn(this.getTable(), columnNumber, fullName);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

}
