/*
 * Page object for the teacher's table of taught subjects: it finds the title, the table and the
 * empty-table message by element id, then reads rows and per-row buttons through the Table and
 * Utils helpers. Rows are located in one of two ways: by the number in the first column, when
 * reading a button's text, tooltip or enabled state, or by the subject name in the second column,
 * when clicking. Each click waits for a known element on the target view, or for a success or
 * error alert, before building and returning a new page object. Callers should continue with that
 * returned object.
 */
package uis.support.pageobjects.teacher.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

public class Tea_MySubjects_Table_Page extends PageObject {

  public static final String TABLE_TITLE = "tea.mySubjects.table.title";
  public static final String TABLE = "tea.mySubjects.table";
  public static final String TABLE_NO_RECORDS = "tea.mySubjects.table.noRecords";

  /**
   * The _X constants are id prefixes, not whole ids; they are always passed to a Table or Utils
   * helper together with the table or a row that scopes the search.
   */
  public static final String TABLE_ROW_X = "tea.mySubjects.table.subjectRow-";
  public static final String TABLE_NEWEXAMDATE_BUTTON_X = "tea.mySubjects.table.newTermButton-";
  public static final String TABLE_STUDENTS_BUTTON_X = "tea.mySubjects.table.listOfStudentsButton-";
  public static final String TABLE_REMOVE_BUTTON_X = "tea.mySubjects.table.unregisterSubjectButton-";

  public static final String ALERT_SUCCESS = "tea.mySubjects.successAlert";
  public static final String ALERT_ERROR = "tea.mySubjects.errorAlert";

  public static final String TXT_TABLE_TITLE = "Taught Subjects";
  public static final String TXT_TABLE_1_COL = "#";
  public static final String TXT_TABLE_2_COL = "Subject";
  public static final String TXT_TABLE_3_COL = "Teacher(s)";
  public static final String TXT_TABLE_4_COL = "New exam date";
  public static final String TXT_TABLE_5_COL = "List of students";
  public static final String TXT_TABLE_6_COL = "Remove subject";
  public static final String TXT_TABLE_NEWEXAMDATE_BUTTON = "New exam date";
  public static final String TXT_TABLE_STUDENTS_BUTTON = "Students ";
  public static final String TXT_TABLE_REMOVE_BUTTON = "Remove";

  /**
   * Table.getColumnNumber turns a label into a column index using this array's order, so the order
   * must follow the rendered columns; reordering it changes which column getTableSubjects and
   * getTableColumnTexts read.
   */
  public static final String[] TXT_TABLE_HEADER = {
    TXT_TABLE_1_COL,
    TXT_TABLE_2_COL,
    TXT_TABLE_3_COL,
    TXT_TABLE_4_COL,
    TXT_TABLE_5_COL,
    TXT_TABLE_6_COL
  };

  public static final String TXT_TABLE_NEWEXAMDATE_BUTTON_T =
    "Create new exam date for this subject";
  public static final String TXT_TABLE_STUDENTS_BUTTON_T = "Show list of students";
  public static final String TXT_TABLE_REMOVE_BUTTON_T = "Stop teaching this subject";
  public static final String TXT_TABLE_NO_RECORDS = "No subjects.";

  public static final String TXT_ALERT_SUCCESS = "Success! Subject has been successfully removed!";
  public static final String TXT_ALERT_ERROR =
    "Error! Subject has NOT been successfully removed! Students might still be enrolled!";

  /**
   * Declared as lists because PageFactory gives an empty list, not an exception, when no element
   * has the id, e.g. no table while the teacher has no subjects; getElement gets the id alongside.
   */
  @FindBy(id = TABLE_TITLE)
  private List<WebElement> title;

  @FindBy(id = TABLE)
  private List<WebElement> table;

  @FindBy(id = TABLE_NO_RECORDS)
  private List<WebElement> noRecords;

  /***********************************************************************************************\
   *
   *  GET TITLE AND TABLE
   *
   \***********************************************************************************************/

  public String getTitleText() {
    String text = getElement(title, TABLE_TITLE).getText().trim();
    return text;
  }

  public WebElement getTable() {
    return getElement(table, TABLE);
  }

  public String getEmptyTableText(){
    String text = getElement(noRecords, TABLE_NO_RECORDS).getText().trim();
    return text;
  }

  public String[] getTableHeaderColumnsText() {
    return Table.getHeaderColumnsText(getTable());
  }

  /**
   * Set form: equal subject names collapse into one entry, while getTableSubjectsList keeps every
   * row in order.
   */
  public Set<String> getTableSubjects() {
    // The index comes from the TXT_TABLE_HEADER constant, not from the live header row.
    int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
    return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
  }

  public List<String> getTableSubjectsList() {
    int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
    return Table.getColumnsTextList(getTable(), TABLE_ROW_X, columnNumber);
  }

  public Set<String> getTableColumnTexts(String headerName) {
    int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, headerName);
    return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
  }

  public String getSubjectName(int rowNumber) {
    // Column indexes are fixed here: column 0 is matched against the row number as text and column
    // 1 is read as the subject name, e.g. rowNumber 3 picks the row whose first cell reads "3".
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    String text = Table.getOneRowContents(row, 1);
    return text;
  }

  /***********************************************************************************************\
   *
   *  NEW EXAM DATE
   *
   \***********************************************************************************************/

  public String getTextOnNewExamDatesButton(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_NEWEXAMDATE_BUTTON_X);
    // Returned untrimmed, unlike the tooltip, so a comparison must use the exact label with any
    // spaces.
    String text = button.getText();
    return text;
  }

  public String getTooltipOnNewExamDatesButton(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_NEWEXAMDATE_BUTTON_X);
    // The tooltip is the button's title attribute, trimmed.
    String text = button.getAttribute("title").trim();
    return text;
  }

  public boolean isNewExamDatesButtonEnabled(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_NEWEXAMDATE_BUTTON_X);
    return button.isEnabled();
  }

  public Tea_NewExamDates_Page clickOnNewExamDatesButton(String subjectName) {
    // Clicks locate the row by subject name in column 1 rather than by row number, so the name
    // must match that cell's text.
    WebElement row = Table.getRowWithTextInColumn(getTable(), 1, subjectName);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_NEWEXAMDATE_BUTTON_X);
    // The click counts as finished only once this input of the new-exam-date form appears, so
    // Tea_NewExamDates_Page is built after that view has loaded.
    String idOnNewPage = "tea.newExamDates.form.subjectNameInput";
    Click.clickAndWaitId(button, idOnNewPage);
    return new Tea_NewExamDates_Page();
  }

  /***********************************************************************************************\
   *
   *  STUDENTS LIST
   *
   \***********************************************************************************************/

  public String getTextOnStudentsButton(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_STUDENTS_BUTTON_X);
    // Not trimmed, so a match against TXT_TABLE_STUDENTS_BUTTON must keep its trailing space.
    String text = button.getText();
    return text;
  }

  public String getTooltipOnStudentsButton(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_STUDENTS_BUTTON_X);
    String text = button.getAttribute("title").trim();
    return text;
  }

  public boolean isStudentsButtonEnabled(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_STUDENTS_BUTTON_X);
    return button.isEnabled();
  }

  public Tea_MySubjects_ModalStudents_Page clickOnStudentsButton(String subjectName) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 1, subjectName);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_STUDENTS_BUTTON_X);
    // The close cross of the students modal is the readiness signal before the modal page object
    // is created.
    String idOnModalPage = "closeModalButtonCross";
    Click.clickAndWaitId(button, idOnModalPage);
    return new Tea_MySubjects_ModalStudents_Page();
  }

  /***********************************************************************************************\
   *
   *  REMOVE SUBJECT
   *
   \***********************************************************************************************/

  public String getTextOnRemoveButton(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_REMOVE_BUTTON_X);
    String text = button.getText();
    return text;
  }

  public String getTooltipOnRemoveButton(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_REMOVE_BUTTON_X);
    String text = button.getAttribute("title").trim();
    return text;
  }

  public boolean isRemoveButtonEnabled(int rowNumber) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 0, "" + rowNumber);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_REMOVE_BUTTON_X);
    return button.isEnabled();
  }

  /**
   * Same check as the row-number overload, but the row is found by subject name in column 1.
   */
  public boolean isRemoveButtonEnabled(String subjectName) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 1, subjectName);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_REMOVE_BUTTON_X);
    return button.isEnabled();
  }

  public Tea_MySubjects_Page clickOnRemoveButton(String subjectName) {
    WebElement row = Table.getRowWithTextInColumn(getTable(), 1, subjectName);
    WebElement button = Utils.getButtonInWebElement(row, TABLE_REMOVE_BUTTON_X);
    // Waits for whichever of the success or error alert appears; which one it was is not returned,
    // so callers read the alert on the returned page.
    Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
    // A fresh Tea_MySubjects_Page is returned because the removal can change the table.
    return new Tea_MySubjects_Page();
  }

  public int getNumberOfRows() {
    // Counts the distinct texts in the "#" column, so the result equals the row count only while
    // row numbers are unique.
    Set<String> set = getTableColumnTexts(TXT_TABLE_1_COL);
    return set.size();
  }

}
