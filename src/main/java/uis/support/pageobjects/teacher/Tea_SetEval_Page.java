/*
 * Page object for the teacher's form that adds a new grade: it holds the shared header and teacher
 * menu parts, the element ids, the expected texts and an annotated element list for each form
 * control. Each accessor passes one list and its id to the inherited getElement and then reads the
 * trimmed text, the "title" tooltip, the "value" of an input or the enabled state, or hands a
 * select to Utils. A test usually picks subject and exam date, then student, then grade, and then
 * saves. The setters return this so these calls chain, and saving returns a new page object.
 */
package uis.support.pageobjects.teacher;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;

/**
 * Class containing elements and methods
 * for Create Evaluation page
 */
public class Tea_SetEval_Page extends PageObject {

	// page parts
	public Header_Page header; //common header of the page
	/**
	 * Teacher menu part; the constructor builds it together with the header whenever this page
	 * object is created.
	 */
	public Tea_Menu_Page menu;

	
	public Tea_SetEval_Page() {
		header = new Header_Page();
		menu = new Tea_Menu_Page();
	}
	
	
	// elements ID
	
	public static final String TITLE = "tea.setEvaluation.form.title"; 
	
	/**
	 * The subject/date field has two ids: a select whose options go through Utils, and an input
	 * read by its "value" attribute in getSubjectExamDatePreselected.
	 */
	public static final String SUBJECT_DATE_LABEL = "tea.setEvaluation.form.dateOfExaminationLabel";
	public static final String SUBJECT_DATE_SELECT = "tea.setEvaluation.form.examTermDateSelect";
	public static final String SUBJECT_DATE_PRESELECTED = "tea.setEvaluation.form.examTermDateInput";
	
	/**
	 * Same pairing for the student field: a select for choosing, and an input whose value is read
	 * as the preselected student.
	 */
	public static final String STUDENT_LABEL = "tea.setEvaluation.form.studentLabel";
	public static final String STUDENT_SELECT = "tea.setEvaluation.form.studentSelect";
	public static final String STUDENT_PRESELECTED = "tea.setEvaluation.form.studentNameInput";
	
	public static final String GRADE_LABEL = "tea.setEvaluation.form.gradeLabel";
	public static final String GRADE_SELECT = "tea.setEvaluation.form.gradeSelect";
	
	public static final String SAVE_BUTTON = "tea.setEvaluation.form.saveButton"; 
	
	/**
	 * Ids of the two warnings: one when there are no exam dates, one when no student is on the
	 * chosen date.
	 */
	public static final String NO_RECORDS = "tea.setEvaluation.form.noRecords";
	public static final String NO_STUDENT = "tea.setEvaluation.form.noOneStudent";
	
	public static final String ALERT_SUCCESS = "tea.setEvaluation.successAlert"; 
	public static final String ALERT_ERROR = "tea.setEvaluation.errorAlert"; 
	
	// texts
	public static final String TXT_TITLE = "Add New Grade";
	/**
	 * Expected visible texts kept beside the ids; the getters below return trimmed page text and
	 * do not compare it against these constants themselves.
	 */
	public static final String TXT_SUBJECT_DATE_LABEL = "Subject and date of exam:";
	public static final String TXT_STUDENT_LABEL = "Student:";
	public static final String TXT_GRADE_LABEL = "Grade:";
	
	public static final String TXT_SAVE_BUTTON = "Save evaluation"; 
	
	public static final String TXT_NO_RECORDS = "Warning! No examination dates";
	public static final String TXT_NO_STUDENT = "No student is registered on this exam date!";
	
	public static final String TXT_ALERT_SUCCESS = "Success! New grade has been successfully created!";
	public static final String TXT_ALERT_ERROR = "Error! New grade has not been successfully created! ";  
	//tooltips
	public static final String TXT_SUBJECT_DATE_SELECT_T = "Subject and Date select tooltip";
	public static final String TXT_STUDENT_SELECT_T = "Student select tooltip";
	public static final String TXT_GRADE_SELECT_T = "Grade tooltip";
	public static final String TXT_SAVE_BUTTON_T = "Save student's evaluation";
	
	
	// page elements. Do not use them directly in test scripts. Use methods
	
	@FindBy(id=TITLE)
	private List<WebElement> title;
	
	/**
	 * Each element is held as a List, so a missing element leaves the list empty instead of
	 * failing when the field is populated.
	 */
	@FindBy(id=NO_RECORDS)
	private List<WebElement> noRecords;
	
	@FindBy(id=NO_STUDENT)
	private List<WebElement> noStudent;
	
	@FindBy(id=SUBJECT_DATE_LABEL)
	private List<WebElement> subjectDateLabel;
	
	@FindBy(id=SUBJECT_DATE_SELECT)
	private List<WebElement> subjectDateSelection;
	
	@FindBy(id=SUBJECT_DATE_PRESELECTED)
	private List<WebElement> subjectDatePreselected;
	
	@FindBy(id=STUDENT_LABEL)
	private List<WebElement> studentLabel;
	
	@FindBy(id=STUDENT_SELECT)
	private List<WebElement> studentSelection;
	
	@FindBy(id=STUDENT_PRESELECTED)
	private List<WebElement> studentPreselected;
	
	@FindBy(id=GRADE_LABEL)
	private List<WebElement> gradeLabel;
	
	@FindBy(id=GRADE_SELECT)
	private List<WebElement> gradeSelection;
	
	@FindBy(id=SAVE_BUTTON)
	private List<WebElement> saveButton;
	
	@FindBy(id=ALERT_SUCCESS)
	private List<WebElement> successAlert;
	
	@FindBy(id=ALERT_ERROR)
	private List<WebElement> errorAlert;
	
	
	
	
	// methods
	
	public String getTitleText(){
		// Surrounding whitespace is trimmed, so the result can be compared with TXT_TITLE
		// directly.
		String text = getElement(title, TITLE).getText().trim();
		return text;
	}
	
	public boolean isNoRecordDisplayed(){
		// Works on the list itself rather than through getElement, so no id is passed here.
		return isDisplayed(noRecords);
	}
	
	public String getEmptyText(){
		String text = getElement(noRecords, NO_RECORDS).getText().trim();
		return text;
	}
	
	public boolean isNoStudentDisplayed(){
		return isDisplayed(noStudent);
	}
	
	public String getNoStudentWarningText(){
		String text = getElement(noStudent, NO_STUDENT).getText().trim();
		return text;
	}
	
	public String getSubjectDateLabelText(){
		String text = getElement(subjectDateLabel, SUBJECT_DATE_LABEL).getText().trim();
		return text;
	}
	
	public boolean isSubjectDateSelectionEnabled(){
		return getElement(subjectDateSelection, SUBJECT_DATE_SELECT).isEnabled();
	}
	
	public String getSubjectDateSelectionTooltipText(){
		// The tooltip comes from the "title" attribute, not from the visible text.
		String text = getElement(subjectDateSelection, SUBJECT_DATE_SELECT).getAttribute("title").trim();
		return text;
	}
	
	/**
	 * The Set form loses duplicate option texts; the List form below keeps every option.
	 */
	public Set<String> getAllSubjectExamDateSelectionText(){
		WebElement selection = getElement(subjectDateSelection, SUBJECT_DATE_SELECT);
		return Utils.getSelectionContent(selection);
	}
	
	public List<String> getAllSubjectExamDateSelectionTextList(){
		WebElement selection = getElement(subjectDateSelection, SUBJECT_DATE_SELECT);
		return Utils.getSelectionContentList(selection);
	}
	
	public String getSelectionSubjectExamDate(){
		WebElement selection = getElement(subjectDateSelection, SUBJECT_DATE_SELECT);
		return Utils.getSelectedOption(selection);
	}
	
	/**
	 * Selects the option whose text is built from both arguments.
	 */
	public Tea_SetEval_Page setSelectionSubjectsExamDate(String subjectName, String examDate){
		WebElement selection = getElement(subjectDateSelection, SUBJECT_DATE_SELECT);
		// Joins the two parts with space, hyphen, space; for example "Physics" and "A" give
		// "Physics - A", and that exact text must appear as an option.
		String text = subjectName + " - " + examDate;
		Utils.setSelection(selection, text);
		return this;
	}
	
	public boolean isSubjectExamDatePreselectedEnabled(){
		return getElement(subjectDatePreselected, SUBJECT_DATE_PRESELECTED).isEnabled();
	}
	
	public String getSubjectExamDatePreselected(){
		WebElement input = getElement(subjectDatePreselected, SUBJECT_DATE_PRESELECTED);
		// For an input the shown text is in its "value" attribute, because getText would not
		// return it.
		return input.getAttribute("value").trim();
	}
	
	public String getStudentLabelText(){
		String text = getElement(studentLabel, STUDENT_LABEL).getText().trim();
		return text;
	}
	
	public boolean isStudentSelectionEnabled(){
		return getElement(studentSelection, STUDENT_SELECT).isEnabled();
	}
	
	public String getStudentSelectionTooltipText(){
		String text = getElement(studentSelection, STUDENT_SELECT).getAttribute("title").trim();
		return text;
	}
	
	public Set<String> getAllStudentSelectionText(){
		WebElement selection = getElement(studentSelection, STUDENT_SELECT);
		return Utils.getSelectionContent(selection);
	}
	
	public List<String> getAllStudentSelectionTextList(){
		WebElement selection = getElement(studentSelection, STUDENT_SELECT);
		return Utils.getSelectionContentList(selection);
	}
	
	public String getSelectionStudent(){
		WebElement selection = getElement(studentSelection, STUDENT_SELECT);
		return Utils.getSelectedOption(selection);
	}
	
	/**
	 * fullName is passed unchanged, so it must match the option text exactly as written on the
	 * page.
	 */
	public Tea_SetEval_Page setSelectionStudent(String fullName){
		WebElement selection = getElement(studentSelection, STUDENT_SELECT);
		Utils.setSelection(selection, fullName);
		return this;
	}
	
	public boolean isStudentPreselectedEnabled(){
		return getElement(studentPreselected, STUDENT_PRESELECTED).isEnabled();
	}
	
	/**
	 * Read from the "value" attribute of the student input, like the subject/date input above.
	 */
	public String getStudentPreselected(){
		WebElement input = getElement(studentPreselected, STUDENT_PRESELECTED);
		return input.getAttribute("value").trim();
	}
	
	public String getGradeLabelText(){
		String text = getElement(gradeLabel, GRADE_LABEL).getText().trim();
		return text;
	}
	
	public boolean isGradeSelectionEnabled(){
		return getElement(gradeSelection, GRADE_SELECT).isEnabled();
	}
	
	public String getGradeSelectionTooltipText(){
		String text = getElement(gradeSelection, GRADE_SELECT).getAttribute("title").trim();
		return text;
	}
	
	public Set<String> getAllGradeSelectionText(){
		WebElement selection = getElement(gradeSelection, GRADE_SELECT);
		return Utils.getSelectionContent(selection);
	}
	
	public List<String> getAllGradeSelectionTextList(){
		WebElement selection = getElement(gradeSelection, GRADE_SELECT);
		return Utils.getSelectionContentList(selection);
	}
	
	
	/**
	 * The grade string is passed unchanged to Utils.setSelection as the text of the option.
	 */
	public Tea_SetEval_Page setSelectionGrade(String grade){
		WebElement selection = getElement(gradeSelection, GRADE_SELECT);
		Utils.setSelection(selection, grade);
		return this;
	}
	
	public boolean isSaveButtonEnabled(){
		return getElement(saveButton, SAVE_BUTTON).isEnabled();
	}
	
	public String getSaveButtonTooltipText(){
		String text = getElement(saveButton, SAVE_BUTTON).getAttribute("title").trim();
		return text;
	}
	
	public String getSaveButtonText(){
		String text = getElement(saveButton, SAVE_BUTTON).getText().trim();
		return text;
	}
	
	/**
	 * Submits the form; the helper is given both alert ids because saving ends with either the
	 * success or the error alert.
	 */
	public Tea_SetEval_Page clickOnSaveButton(){
		Click.clickAndWaitAlert(getElement(saveButton, SAVE_BUTTON), ALERT_SUCCESS, ALERT_ERROR);
		// A new page object is returned instead of this, so the caller carries on with a freshly
		// built instance with its parts created again.
		return new Tea_SetEval_Page();
	}
	
	
	/**
	 * Call only after a save that succeeded, since the alert element is expected to be present.
	 */
	public String getSuccessAlertText(){
		String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
		return text;
	}
	/**
	 * Counterpart for a failed save; the trimmed result can be compared with TXT_ALERT_ERROR.
	 */
	public String getErrorAlertText(){
		String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
		return text;
	}
	
	
	
}
