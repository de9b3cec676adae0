package uis.support.pageobjects.teacher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openqa.selenium.NoAlertPresentException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.pageobjects.teacher.parts.Tea_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.JavaScript;
import uis.support.selenium_utils.SubTable;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

/**
 * Page object for the teacher's exam date table. Rows are grouped under subject subheaders whose
 * IDs are TABLE_ROW_SUBHEADER_X plus the subject name. Each date row holds a participants button
 * and a cancel button.
 */
public class Tea_MyExamDates_Page extends PageObject {

    public Header_Page header = new Header_Page();
    public Tea_Menu_Page menu = new Tea_Menu_Page();

    /** ID of DIV element (title).*/
    public static final String TABLE_TITLE = "tea.myExamDates.table.title";
    /** ID of DIV element (table).*/
    public static final String TABLE = "tea.myExamDates.table";
    /** ID of DIV element (table no records).*/
    public static final String TABLE_NO_RECORDS = "tea.myExamDates.table.noRecords";
    /** X is subjectName. ID of TR element (exam dates row).*/
    public static final String TABLE_ROW_X = "tea.myExamDates.table.examDateRow-";
    /** X is subjectName. ID of TD element (subject column).*/
    public static final String TABLE_ROW_SUBHEADER_X = "tea.myExamDates.table.subjectColumn-";
    /** X is subjectName. ID of BUTTON element (participants).*/
    public static final String TABLE_PARTICIPANTS_BUTTON_X = "tea.myExamDates.table.participantsButton-";
    /** X is subjectName. ID of BUTTON element (cancel).*/
    public static final String TABLE_CANCEL_BUTTON_X = "tea.myExamDates.table.cancelButton-";
    /** ID of DIV element (success alert).*/
    public static final String ALERT_SUCCESS = "tea.myExamDates.successAlert";
    /** ID of DIV element (error alert).*/
    public static final String ALERT_ERROR = "tea.myExamDates.errorAlert";

    /** Text in DIV element (title).*/
    public static final String TXT_TABLE_TITLE = "Exam Dates";
    /** Text in TH element (column 1).*/
    public static final String TXT_TABLE_1_COL = "#";
    /** Text in TH element (column 2).*/
    public static final String TXT_TABLE_2_COL = "Examiner";
    /** Text in TH element (column 3).*/
    public static final String TXT_TABLE_3_COL = "Date & Time";
    /** Text in TH element (column 4).*/
    public static final String TXT_TABLE_4_COL = "Participants";
    /** Text in TH element (column 5).*/
    public static final String TXT_TABLE_5_COL = "Cancel exam date";
    /** Text in BUTTON element (participants).*/
    public static final String TXT_TABLE_PARTICIPANTS_BUTTON_X = "Participants ";
    /** Text in BUTTON element (cancel).*/
    public static final String TXT_TABLE_CANCEL_BUTTON = "X";
    /** Text in TD element (no records).*/
    public static final String TXT_TABLE_NO_RECORDS = "No exam dates.";
    /** Text in JavaScript alert when cancel button is clicked.*/
    public static final String TXT_JS_ALERT = "Student(s) are registered on this exam date. Are you sure to cancel this exam date?";

    /** Text in header THEAD (list of all column names).*/
    public static final String[] TXT_TABLE_HEADER = {TXT_TABLE_1_COL, TXT_TABLE_2_COL, TXT_TABLE_3_COL, TXT_TABLE_4_COL, TXT_TABLE_5_COL};
    /** Text in button (participants) tooltip.*/
    public static final String TXT_TABLE_PARTICIPANTS_BUTTON_T = "Participants of this exam date";
    /** Text in button (cancel) tooltip.*/
    public static final String TXT_TABLE_CANCEL_BUTTON_T = "Cancel exam date";

    /** Text in success alert after successful removal of exam date.*/
    public static final String TXT_ALERT_SUCCESS = "Success! Exam date has been successfully canceled!";
    /** Text in error alert after unsuccessful removal of exam date.*/
    public static final String TXT_ALERT_ERROR = "Error! Exam date has NOT been successfully canceled!";

    /** Text in JavaScript alert when cancel button is clicked.*/
    public static final String TABLE_CANCEL_JS_ALERT = "Student(s) are registered on this term. Are you sure to cancel this exam date?";


    /**
     * List fields let PageFactory yield an empty list when the element is absent instead of
     * throwing on access. getElement then resolves the single element by its ID.
     */
    @FindBy(id=Tea_MyExamDates_Page.TABLE_TITLE)
    private List<WebElement> title;
    @FindBy(id=Tea_MyExamDates_Page.TABLE_NO_RECORDS)
    private List<WebElement> noRecords;
    @FindBy(id=Tea_MyExamDates_Page.TABLE)
    private List<WebElement> table;
    @FindBy(id=Tea_MyExamDates_Page.ALERT_SUCCESS)
    private List<WebElement> successAlert;
    @FindBy(id=Tea_MyExamDates_Page.ALERT_ERROR)
    private List<WebElement> errorAlert;


    /**
     * Get the contents of the title of the table.
     * @return String text of the title.*/
    public String getTitleText(){
        String text = getElement(title, TABLE_TITLE).getText().trim();
        return text;
    }

    /**
     * Get the contents of the message in the table in the no records TD.
     * @return String text of the message.*/
    public String getEmptyTableText(){
        String text = getElement(noRecords, TABLE_NO_RECORDS).getText().trim();
        return text;
    }

    /**
     * Get the entire table.
     * @return WebElement table table.
     */
    public WebElement getTable() {
        return getElement(table, TABLE);
    }

    /**
     * Get the contents(text) of the table headers (th elements) in an array.
     * @return array with header.
     */
    public String[] getTableHeaderColumnsText() {
        return Table.getHeaderColumnsText(getTable());
    }

    /**
     * Get the successful alert text while canceling the exam date.
     * @return String text of alert.
     */
    public String getSuccessCancelExamDateAlertText(){
        String text = getElement(successAlert, TXT_ALERT_SUCCESS).getText().trim();
        return text;
    }

    /**
     * Get the unsuccessful error alert text while canceling the exam date.
     * @return String text of alert.
     */
    public String getErrorCancelExamDateAlertText(){
        String text = getElement(errorAlert, TXT_ALERT_ERROR).getText().trim();
        return text;
    }

    /**
     * Get the string in the row corresponding to the subject name if there are no exam dates.
     * @param subjectName text in TD element (row for empty records).
     * @return String first text of the row corresponding to the subject name.*/
    public String getNoExamDatesText(String subjectName) {
        // The subject cell's ID is TABLE_ROW_SUBHEADER_X followed by subjectName, so the name must
        // match the ID suffix exactly.
        Set<String> set = SubTable.getWholeRowTextBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName);
        // Throws NoSuchElementException when the subject has no row text. With several texts, the
        // one returned is whichever the Set iterates first.
        String text = set.iterator().next();
        return text;
    }

    /**
     * Get all the subject elements in Set<String>.
     * @return Set<String> of all subject elements (active and passive).
     */
    public Set<String> getAllSubjects(){
        return SubTable.getAllSubHeaders(getTable(), TABLE_ROW_SUBHEADER_X);
    }

    /**
     * Get all the subject elements in List<String>.
     * @return List<String> of all subject elements (active and passive).
     */
    public List<String> getAllSubjectsList(){
        return SubTable.getAllSubHeadersList(getTable(), TABLE_ROW_SUBHEADER_X);
    }

    /**
     * Get the subjects elements in Set<String> that have an exam date available.
     * In other words, there are exam dates for this subject.
     * @return Set<String> of subject elements that have an exam date available.
     */
    public Set<String> getSubjectsWithExamDateAvailable(){
        // Active subheaders are the subjects that have at least one date row. Passive ones only
        // show the empty-row text.
        return SubTable.getActiveSubHeaders(getTable(), TABLE_ROW_SUBHEADER_X);
    }

    /**
     * Get the subjects elements in List<String> that have an exam date available.
     * In other words, there are exam dates for this subject.
     * @return List<String> of subject elements that have an exam date available.
     */
    public List<String> getSubjectsWithExamDateAvailableList(){
        return SubTable.getActiveSubHeadersList(getTable(), TABLE_ROW_SUBHEADER_X);
    }

    /**
     * Get the subjects elements in Set<String> that have an exam date empty.
     * In other words, there aren't exam dates for this subject.
     * @return Set<String> of subject elements that have an exam date empty.
     */
    public Set<String> getSubjectsWithExamDateEmpty(){
        return SubTable.getPassiveSubHeaders(getTable(), TABLE_ROW_SUBHEADER_X);
    }

    /**
     * Get the subjects elements in List<String> that have an exam date empty.
     * In other words, there aren't exam dates for this subject.
     * @return List<String> of subject elements that have an exam date empty.
     */
    public List<String> getSubjectsWithExamDateEmptyList(){
        return SubTable.getPassiveSubHeadersList(getTable(), TABLE_ROW_SUBHEADER_X);
    }

    /**
     * Get all exam dates for the subject (in subject row).
     * @param subjectName is name of subject (subject cell).
     * @return List<String> of all exam dates for the subject.
     */
    public List<String> getAllExamDates(String subjectName){
        // Get column number of date and time
        int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);   // In header (exam date and time)
        // Getting the contents of all tr rows which has text in his th subject cell and contents of tds to columnNumber
        Set<String> set = SubTable.getColumnTextsBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName, columnNumber);
        // Copying from a Set means repeated dates for one subject collapse to a single entry. The
        // list order is the Set's iteration order.
        List<String> examDates = new ArrayList<>(set);
        return examDates;
    }

    /**
     * Get all teachers full names for the subject (in subject row).
     * @param subjectName is name of subject (subject cell).
     * @return List<String> of all teachers full names for the subject.
     */
    public List<String> getAllTeachersFullNames(String subjectName){
        // Get column number of teacher
        int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);   // In header (examiner)
        // Getting the contents of all tr rows which has text in his th subject cell and contents of tds to columnNumber
        Set<String> set = SubTable.getColumnTextsBySubHeader(getTable(), TABLE_ROW_SUBHEADER_X, subjectName, columnNumber);
        // As with exam dates, an examiner on several rows of one subject appears only once.
        List<String> teachersFullNames = new ArrayList<>(set);
        return teachersFullNames;
    }

    /**
     * Click on first participants button and get data into the modal.
     * First participants button is defined by subject name in subject cell in row.
     * @param subjectName is name of subject (subject cell).
     * @return Tea_MyExamDates_ModalParticipants_Page data of modal.
     */
    public Tea_MyExamDates_ModalParticipants_Page clickOnFirstParticipantsButton(String subjectName) {
        // Get first participants button that is on first row with subject
        WebElement button = getFirstButton(subjectName, TABLE_PARTICIPANTS_BUTTON_X);
        // Click and wait for the modal
        Click.clickAndWaitId(button, "closeModalButtonCross");
        return new Tea_MyExamDates_ModalParticipants_Page();
    }

    /**
     * Click on participants button and get data into the modal.
     * Participants button is defined by subject name in subject cell in row and in another cell date text.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return Tea_MyExamDates_ModalParticipants_Page data of modal.
     */
    public Tea_MyExamDates_ModalParticipants_Page clickOnParticipantsButton(String subjectName, String examDate) {
        // Get participants button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
        // Click and wait for the modal
        Click.clickAndWaitId(button, "closeModalButtonCross");
        return new Tea_MyExamDates_ModalParticipants_Page();
    }

    /**
     * Get the contents of the participants button text defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return String text of the button.
     */
    public String getTextOnParticipantsButton(String subjectName, String examDate) {
        // Get participants button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
        // Not trimmed, unlike the title and tooltip getters, so callers compare against the text
        // exactly as Selenium returns it.
        String text = button.getText();
        return text;
    }

    /**
     * Get the contents of the tooltip of the participants button defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return String tooltip of the button.
     */
    public String getTooltipOnParticipantsButton(String subjectName, String examDate) {
        // Get participants button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
        // Selenium returns null for a missing attribute, which makes trim throw
        // NullPointerException if the button has no title.
        String text = button.getAttribute("title").trim();
        return text;
    }

    /**
     * Is participants button enabled defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return boolean if participants button is enabled.
     */
    public boolean isParticipantsButtonEnabled(String subjectName, String examDate) {
        // Get participants button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_PARTICIPANTS_BUTTON_X);
        return button.isEnabled();
    }

    /**
     * Click on first cancel button and wait for JavaScript alert. It returns the same page.
     * First cancel button is defined by subject name in subject cell in row.
     * @param subjectName is name of subject (subject cell).
     * @return Tea_MyExamDates_Page new page of this page.
     */
    public Tea_MyExamDates_Page clickOnFirstCancelButton(String subjectName) {
        // Get first cancel button that is on first row with subject
        WebElement button = getFirstButton(subjectName, TABLE_CANCEL_BUTTON_X);
        // Click and wait for the alert
        clickAndJavaScriptConfirmation(button, true);    // Confirm in JavaScript alert
        // Always confirms. Use clickOnCancelButton to dismiss the dialog instead.
        return new Tea_MyExamDates_Page();
    }

    /**
     * Click on cancel button and wait for JavaScript alert. It returns the same page.
     * Cancel button is defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @param confirm is true for confirm and false for cancel in JavaScript alert.
     * @return Tea_MyExamDates_Page new page of this page.
     */
    public Tea_MyExamDates_Page clickOnCancelButton(String subjectName, String examDate, boolean confirm) {
        // Get cancel button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_CANCEL_BUTTON_X);
        // Click and wait for the alert
        clickAndJavaScriptConfirmation(button, confirm);    // Confirm or cancel in JavaScript alert
        // A new instance is returned rather than this, so callers continue against the page as it
        // stands after the cancel attempt.
        return new Tea_MyExamDates_Page();
    }

    /**
     * Click on cancel button and cancel JavaScript alert, then return alert text.
     * Cancel button is defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return String text of JavaScript alert.
     */
    public String getTextAfterClickOnCancelButton(String subjectName, String examDate) {
        // Get cancel button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_CANCEL_BUTTON_X);
        button.click();
        // The text is read before the dialog is dismissed, because after dismissal the dialog can
        // no longer be read.
        String text = JavaScript.getText_JS_Alert();     // Get text of JavaScript alert
        // The dialog is always dismissed, so this getter never cancels the exam date.
        JavaScript.cancel_JS_Alert();
        // Part after first space
        int index = text.indexOf(" ");
        // Keeps everything after the first space. For "Student(s) are registered on this term.
        // ..." it returns "are registered on this term. ...". If the text has no space, indexOf
        // gives -1 and substring(0) returns the whole text.
        text = text.substring(index + 1);
        return text;
    }

    /**
     * Get the contents of the cancel button text defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return String text of the button.
     */
    public String getTextOnCancelButton(String subjectName, String examDate) {
        // Get cancel button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_CANCEL_BUTTON_X);
        // Not trimmed, unlike the title and tooltip getters, so callers compare against the text
        // exactly as Selenium returns it.
        String text = button.getText();
        return text;
    }

    /**
     * Get the contents of the tooltip of the cancel button defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return String tooltip of the button.
     */
    public String getTooltipOnCancelButton(String subjectName, String examDate) {
        // Get cancel button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_CANCEL_BUTTON_X);
        // Same null case as the participants tooltip: a button without a title throws here.
        String text = button.getAttribute("title").trim();
        return text;
    }

    /**
     * Is cancel button enabled defined by subject name and exam date in cells.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @return boolean if cancel button is enabled.
     */
    public boolean isCancelButtonEnabled(String subjectName, String examDate) {
        // Get cancel button that is on row with subject cell and examDate cell
        WebElement button = getButton(subjectName, examDate, TABLE_CANCEL_BUTTON_X);
        return button.isEnabled();
    }

    /**
     * Get first participants or cancel button that is on first row with subject.
     * So we have to look for date cell and then people count or canceling X.
     * @param subjectName is name of subject (subject cell).
     * @param buttonIdX if ID of BUTTON element (participants or cancel).
     * @return WebElement button.
     */
    private WebElement getFirstButton(String subjectName, String buttonIdX) {
        // Get column number of date and time
        int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);   // In header (exam date and time)
        // Dates come from a Set copied into a list, so "first" is whatever order that Set yields,
        // and a date that appears in several rows counts only once.
        String examDate = getAllExamDates(subjectName).get(0);  // Get first element in list (throws IndexOutOfBoundsException if there is none)
        // Get first row with subject and examDate in all rows
        WebElement row = SubTable.getRowBySubHeaderAndColumnText(getTable(), TABLE_ROW_SUBHEADER_X,
                subjectName, columnNumber, examDate);
        // Get button in first row
        WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
        return button;
    }

    /**
     * Get participants or cancel button in cell.
     * Defined by subject name in subject cell and examDate in another cell.
     * @param subjectName is name of subject (subject cell).
     * @param examDate is exam date text (in cell).
     * @param buttonIdX if ID of BUTTON element (participants or cancel).
     * @return WebElement button.
     */
    private WebElement getButton(String subjectName, String examDate, String buttonIdX) {
        // Get column number of date and time
        int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_3_COL);    // In header (exam date and time)
        // Get row with subject cell and examDate cell
        WebElement row = SubTable.getRowBySubHeaderAndColumnText(getTable(), TABLE_ROW_SUBHEADER_X,
                subjectName, columnNumber, examDate);
        WebElement button = Utils.getButtonInWebElement(row, buttonIdX);
        return button;
    }

    /**
     * Click on element and confirm or cancel JavaScript alert.
     * After confirmation, or if no JavaScript alert appears, wait for success or error alerts.
     * @param button is WebElement (button).
     * @param confirm is true for confirm and false for cancel in JavaScript alert.
     */
    private void clickAndJavaScriptConfirmation(WebElement button, boolean confirm) {
        // Click and JavaScript alert
        button.click();
        // The click must come before this block, because the browser's confirm dialog only exists
        // after it. If no dialog opens, the confirm or cancel call throws NoAlertPresentException
        // and the catch below takes over.
        try {
            // On confirm the dialog is accepted first and only then is the page alert awaited,
            // since the page cannot be read while the dialog is open.
            if(confirm){
                JavaScript.confirm_JS_Alert();      // Confirm alert
                Click.waitAlert(ALERT_SUCCESS, ALERT_ERROR);    // Wait for the success or error alert
            }
            else{
                // Dismissing leaves the exam date in place, so no success or error alert is
                // awaited on this path.
                JavaScript.cancel_JS_Alert();   // Cancel alert
            }
        } catch (NoAlertPresentException e) {
            // With no confirm dialog the click itself performs the cancel, so the page's success
            // or error alert is awaited here regardless of the confirm flag.
            Click.waitAlert(ALERT_SUCCESS, ALERT_ERROR);
        }
    }
}
