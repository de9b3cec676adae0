/*
 * Models, as a Selenium page object, the student page that lists other exam dates for the
 * student's subjects. The table is grouped under subject sub-headers. Read methods pass the table
 * element and the sub-header id prefix to the SubTable and Table helpers, which return subject
 * names, examiner names, date texts or whole row texts. Button actions first find a row by subject
 * plus the examiner text, the date text or both, then take the register or participants button
 * from that row by its id prefix. Register clicks wait for either alert and return a new instance
 * of this page; participants clicks return the modal's page object.
 */
package uis.support.pageobjects.student;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.student.parts.Stu_Menu_Page;
import uis.support.pageobjects.student.parts.Stu_OtherExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.SubTable;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

public class Stu_OtherExamDates_Page extends PageObject {

	/**
	 * The header and student menu parts are created with this page and exposed publicly, so
	 * callers reach the common navigation areas through the same object.
	 */
	public Header_Page header = new Header_Page();
	public Stu_Menu_Page menu = new Stu_Menu_Page();

	// DEF
	public static final String TABLE_TITLE = "stu.otherExamDates.table.title";
	public static final String TABLE = "stu.otherExamDates.table";
	public static final String TABLE_NO_RECORDS_SUBJECT = "stu.otherExamDates.table.noSubject";
	/**
	 * Constants ending in a hyphen are id prefixes, not complete ids; they are handed to the
	 * SubTable and Utils helpers together with a subject or a row.
	 */
	public static final String TABLE_NO_RECORDS_EXAMDATE_X = "stu.otherExamDates.table.noExamDatesForSubject-";
	public static final String TABLE_ROW_X = "stu.otherExamDates.table.subject-";
	public static final String TABLE_ROW_SUBHEADER_X = "stu.otherExamDates.table.subjectColumn-";
	public static final String TABLE_PARTICIPANTS_BUTTON_X = "stu.otherExamDates.table.participantsButton-";
	public static final String TABLE_REGISTER_BUTTON_X = "stu.otherExamDates.table.registerButton-";
	public static final String ALERT_SUCCESS = "stu.otherExamDates.successAlert";
	public static final String ALERT_ERROR = "stu.otherExamDates.errorAlert";

	// TXT
	public static final String TXT_TABLE_TITLE = "Other Available Exam Dates for My Subjects";
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Examiner";
	public static final String TXT_TABLE_3_COL = "Date & Time";
	public static final String TXT_TABLE_4_COL = "Participants";
	public static final String TXT_TABLE_5_COL = "Register";
	public static final String TXT_TABLE_NO_RECORDS_SUBJECT = "No Subjects";
	public static final String TXT_TABLE_NO_RECORDS_EXAMDATE = "No exam date available";
	public static final String TXT_TABLE_PARTICIPANTS_BUTTON_X = "Participants ";
	public static final String TXT_TABLE_REGISTER_BUTTON = "Register";
	public static final String TXT_TABLE_PARTICIPANTS_BUTTON_T = "Participants on this exam date";
	public static final String TXT_TABLE_REGISTER_BUTTON_T = "Register exam date";
	/**
	 * Column positions come from this array, not from the rendered header, so its order must match
	 * the table on screen; every row lookup below takes its examiner or date column number from it
	 * through Table.getColumnNumber.
	 */
	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL,
			TXT_TABLE_4_COL, TXT_TABLE_5_COL };
	public static final String TXT_ALERT_SUCCESS = "Success! Exam date has been successfully registered!";
	public static final String TXT_ALERT_ERROR = "Error! Unable to register this exam date!";

	// WEB ELEMENTS
	@FindBy(id = TABLE_TITLE)
	private List<WebElement> title;
	/**
	 * Each list field is read only through getElement, paired with the id constant used in its own
	 * annotation.
	 */
	@FindBy(id = TABLE)
	private List<WebElement> table;
	@FindBy(id = TABLE_NO_RECORDS_SUBJECT)
	private List<WebElement> noRecordsSubject;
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
		// Every query calls getTable again instead of keeping the element, so reads made after a
		// click go through a fresh lookup.
		return getElement(table, TABLE);
	}

	public String[] getTableHeaderColumnsText() {
		return Table.getHeaderColumnsText(getTable());
	}

	public String getEmptyTable() {
		// Returns the text shown when the student has no subjects at all, which tests compare with
		// TXT_TABLE_NO_RECORDS_SUBJECT.
		String text = getElement(noRecordsSubject, TABLE_NO_RECORDS_SUBJECT).getText().trim();
		return text;
	}

	public String getSuccessRegisterAlertText() {
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}

	public String getErrorRegisterAlertText() {
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}

	/**
	 * Each subject query comes in a Set form and a List form, and each form delegates to its own
	 * SubTable method with the sub-header id prefix.
	 */
	public Set<String> getAllSubjects() {
		return SubTable.getAllSubHeaders(getTable(), TABLE_ROW_SUBHEADER_X);
	}

	public List<String> getAllSubjectsList() {
		return SubTable.getAllSubHeadersList(getTable(), TABLE_ROW_SUBHEADER_X);
	}

	public Set<String> getSubjectsWithExamDateAvailable() {
		return SubTable.getActiveSubHeaders(getTable(), TABLE_ROW_SUBHEADER_X);
	}

	public List<String> getSubjectsWithExamDateAvailableList() {
		return SubTable.getActiveSubHeadersList(getTable(), TABLE_ROW_SUBHEADER_X);
	}

	public Set<String> getSubjectsWithExamDateEmpty() {
		return SubTable.getPassiveSubHeaders(getTable(), TABLE_ROW_SUBHEADER_X);
	}

	public List<String> getSubjectsWithExamDateEmptyList() {
		return SubTable.getPassiveSubHeadersList(getTable(), TABLE_ROW_SUBHEADER_X);
	}

	public String getNoExamDatesText(String subjectName) {
		Set<String> set = SubTable.getWholeRowTextBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName);
		// A subject with no dates is read as one row holding the no-dates message, and only the
		// first element of the set is returned; an empty set makes next() throw
		// NoSuchElementException.
		String text = set.iterator().next();
		return text;
	}

	/**
	 * @param subjectName
	 * @return examiner and exam date text of each row of the subject
	 */
	public List<String> getAllTeachersAndTheirsExamDates(String subjectName) {
		Set<String> set = SubTable.getWholeRowTextBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName);
		List<String> teacherExamDate = new ArrayList<>();
		for (String row : set) {
			// The text after the first space up to the Participants header word is kept. For
			// example, the row "1 John Smith 9:00am 01/03/20 Participants 3 Register" yields "John
			// Smith 9:00am 01/03/20".
			int begin = row.indexOf(" ");
			// This relies on the row text containing TXT_TABLE_4_COL. If that word or a space is
			// missing, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
			int end = row.indexOf(TXT_TABLE_4_COL);
			String tmp = row.substring(begin, end).trim();
			teacherExamDate.add(tmp);
		}
		return teacherExamDate;
	}

	/**
	 * @param subjectName
	 * @return examiner names of the subject
	 */
	public List<String> getAllTeachers(String subjectName) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		Set<String> set = SubTable.getColumnTextsBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName,
				columnNumber);
		// The helper's result is a Set, so an examiner with several dates for the subject appears
		// once in this list.
		List<String> teachers = new ArrayList<>(set);
		return teachers;
	}

	/**
	 * @param subjectName
	 * @return - e.g.: [9:00am, 01/03/20, 11:00pm, 23/09/21]
	 */
	public List<String> getAllExamDates(String subjectName) {
		// Reads the Date & Time column by the position that TXT_TABLE_HEADER gives it; identical
		// date texts collapse in the set, as examiner names do.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		Set<String> set = SubTable.getColumnTextsBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName,
				columnNumber);
		List<String> examDates = new ArrayList<>(set);
		return examDates;
	}

	// Clicks the register button and waits for the success or error alert.
	public Stu_OtherExamDates_Page clickOnFirstRegisterButton(String subjectName) {
		// The first button is the one in the row that matches the first examiner name returned by
		// getAllTeachers for the subject.
		WebElement button = getFirstButton(subjectName, TABLE_REGISTER_BUTTON_X);
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		// A new instance is returned rather than this one, so the alert and the table are read
		// through a fresh page object after the click.
		return new Stu_OtherExamDates_Page();
	}

	public Stu_OtherExamDates_Page clickOnRegisterButton(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_REGISTER_BUTTON_X);
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		return new Stu_OtherExamDates_Page();
	}

	public Stu_OtherExamDates_Page clickOnRegisterButtonByTeacher(String subjectName, String teacherFullName) {
		WebElement button = getButtonByTeacher(subjectName, teacherFullName, TABLE_REGISTER_BUTTON_X);
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		return new Stu_OtherExamDates_Page();
	}

	public Stu_OtherExamDates_Page clickOnRegisterButton(String subjectName, String teacherFullName, String examDate) {
		WebElement button = getButton(subjectName, teacherFullName, examDate, TABLE_REGISTER_BUTTON_X);
		Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
		return new Stu_OtherExamDates_Page();
	}

	public String getTextOnRegisterButton(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_REGISTER_BUTTON_X);
		// The button text is returned without trimming, unlike the tooltip below, so expected
		// values must match the rendered text exactly.
		String text = button.getText();
		return text;
	}

	public String getTooltipOnRegisterButton(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_REGISTER_BUTTON_X);
		// The tooltip is the button's title attribute, trimmed, and is expected to equal
		// TXT_TABLE_REGISTER_BUTTON_T.
		String text = button.getAttribute("title").trim();
		return text;
	}

	public boolean isRegisterButtonEnabled(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_REGISTER_BUTTON_X);
		return button.isEnabled();
	}

	// Clicks the participants button and waits for the modal's close button.
	public Stu_OtherExamDates_ModalParticipants_Page clickOnFirstParticipantsButton(String subjectName) {
		WebElement button = getFirstButton(subjectName, TABLE_PARTICIPANTS_BUTTON_X);
		// The close cross of the participants modal is the element whose appearance ends the wait
		// before the modal page object is built.
		Click.clickAndWaitId(button, "closeModalButtonCross");
		return new Stu_OtherExamDates_ModalParticipants_Page();
	}

	public Stu_OtherExamDates_ModalParticipants_Page clickOnParticipantsButton(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
		Click.clickAndWaitId(button, "closeModalButtonCross");
		return new Stu_OtherExamDates_ModalParticipants_Page();
	}

	public Stu_OtherExamDates_ModalParticipants_Page clickOnParticipantsButtonByTeacher(String subjectName,
			String teacherFullName) {
		WebElement button = getButtonByTeacher(subjectName, teacherFullName, TABLE_PARTICIPANTS_BUTTON_X);
		Click.clickAndWaitId(button, "closeModalButtonCross");
		return new Stu_OtherExamDates_ModalParticipants_Page();
	}

	public Stu_OtherExamDates_ModalParticipants_Page clickOnParticipantsButton(String subjectName,
			String teacherFullName, String examDate) {
		WebElement button = getButton(subjectName, teacherFullName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
		Click.clickAndWaitId(button, "closeModalButtonCross");
		return new Stu_OtherExamDates_ModalParticipants_Page();
	}

	public String getTextOnParticipantsButton(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
		String text = button.getText();
		return text;
	}

	public String getTooltipOnParticipantsButton(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
		String text = button.getAttribute("title").trim();
		return text;
	}

	public boolean isParticipantsButtonEnabled(String subjectName, String examDate) {
		WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
		return button.isEnabled();
	}

	// PRIVATE METHODS ///////////////////////////////////////////

	private WebElement getFirstButton(String subjectName, String buttonIdX) {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// get(0) throws IndexOutOfBoundsException when the subject has no examiner texts. The row
		// is then found by that name, so which row counts as first follows the order of
		// getAllTeachers.
		String teacher = this.getAllTeachers(subjectName).get(0);
		WebElement row = SubTable.getRowBySubHeaderAndColumnText(this.getTable(), TABLE_ROW_SUBHEADER_X, subjectName,
				columnNumber, teacher);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

	private WebElement getButton(String subjectName, String examDate, String buttonIdX) {
		// The row is matched on the date column only, so if two examiners share the same date text
		// under one subject, the helper decides which row is used.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		WebElement row = SubTable.getRowBySubHeaderAndColumnText(this.getTable(), TABLE_ROW_SUBHEADER_X, subjectName,
				columnNumber, examDate);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

	private WebElement getButtonByTeacher(String subjectName, String teacherFullName, String buttonIdX) {
		// The row is matched on the examiner column only, so an examiner with several dates for
		// the subject leaves the choice of row to the helper.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		WebElement row = SubTable.getRowBySubHeaderAndColumnText(this.getTable(), TABLE_ROW_SUBHEADER_X, subjectName,
				columnNumber, teacherFullName);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

	private WebElement getButton(String subjectName, String teacherFullName, String examDate, String buttonIdX) {
		int columnNumber1 = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		int columnNumber2 = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);
		// Matching both the examiner and the date columns picks out one row when either value
		// alone repeats under the subject.
		WebElement row = SubTable.getRowBySubHeaderAndColumnText(this.getTable(), TABLE_ROW_SUBHEADER_X, subjectName,
				columnNumber1, teacherFullName, columnNumber2, examDate);
		WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
		return button;
	}

}
