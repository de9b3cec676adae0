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

public class Tea_NewExamDates_Page extends PageObject {

    public Header_Page header = new Header_Page();
    public Tea_Menu_Page menu = new Tea_Menu_Page();

    /** ID of DIV element (title).*/
    public static final String TITLE = "tea.newExamDates.form.title";
    /** ID of DIV element (subject label).*/
    public static final String SUBJECT_LABEL = "tea.newExamDates.form.subjectLabel";
    /** ID of SELECT element (subject selection).*/
    public static final String SUBJECT_SELECT = "tea.newExamDates.form.subjectSelect";
    /** ID of DIV element (subject pre-selected input).*/
    public static final String SUBJECT_PRESELECTED = "tea.newExamDates.form.subjectNameInput";
    /** ID of DIV element (participants label).*/
    public static final String PARTICIPANTS_LABEL = "tea.newExamDates.form.maxParticipantsLabel";
    /** ID of INPUT element (participants spinner).*/
    public static final String PARTICIPANTS_SPINNER = "tea.newExamDates.form.maxParticipantsInput";
    /** ID of DIV element (date label).*/
    public static final String DATE_LABEL = "tea.newExamDates.form.dateOfExamLabel";
    /** ID of INPUT element (date text input).*/
    public static final String DATE_INPUT = "tea.newExamDates.form.dateOfExamInput";
    /** ID of DIV element (submit button).*/
    public static final String SAVE_BUTTON = "tea.newExamDates.form.saveButton";
    /** ID of DIV element (empty records message).*/
    public static final String NO_RECORDS = "tea.newExamDates.form.noRecords";
    /** ID of DIV element (success alert).*/
    public static final String ALERT_SUCCESS = "tea.newExamDates.successAlert";
    /** ID of DIV element (error alert).*/
    public static final String ALERT_ERROR = "tea.newExamDates.errorAlert";

    /** Text in DIV element (title).*/
    public static final String TXT_TITLE = "New Exam Date";
    /** Text in DIV element (subject label).*/
    public static final String TXT_SUBJECT_LABEL = "Subject:";
    /** Text in DIV element (participants label).*/
    public static final String TXT_PARTICIPANTS_LABEL = "Max participants:";
    /** Text in DIV element (date label).*/
    public static final String TXT_DATE_LABEL = "Date and time of examination:";
    /** Text in DIV element (submit button).*/
    public static final String TXT_SAVE_BUTTON = "Save new exam date";
    /** Text in DIV element (empty records message).*/
    public static final String TXT_NO_RECORDS = "Warning! No taught subjects";
    /** Text in INPUT element (placeholder on date text input).*/
    public static final String TXT_DATE_INPUT_PLACEHOLDER = "yyyy-MM-dd HH:mm";
    /** Text in DIV element (success alert).*/
    public static final String TXT_ALERT_SUCCESS = "Success! New exam date has been successfully created!";
    /** Text in DIV element (error alert).*/
    public static final String TXT_ALERT_ERROR = "Error! New exam date has NOT been successfully created! " +
            "Date of examination is maybe in incorrect format. Or you may be trying to register more exam dates than you can. " +
            "Or exam date was in the past or the new exam date is less than 24 hours after latest exam date. " +
            "Or the number of maximal participants is too low or too high.";

    /** Text in SELECT element (subject selection) tooltip.*/
    public static final String TXT_SUBJECT_SELECT_T = "Subject select tooltip";
    /** Text in INPUT element (participants spinner) tooltip.*/
    public static final String TXT_PARTICIPANTS_SPINNER_T = "Max participants tooltip";
    /** Text in INPUT element (date text input) tooltip.*/
    public static final String TXT_DATE_INPUT_T = "Date and time of examination tooltip";
    /** Text in DIV element (submit button) tooltip.*/
    public static final String TXT_SAVE_BUTTON_T = "Create and save new exam date";


    @FindBy(id=TITLE)
    private List<WebElement> title;
    @FindBy(id=NO_RECORDS)
    private List<WebElement> noRecords;
    @FindBy(id=SUBJECT_LABEL)
    private List<WebElement> subjectLabel;
    @FindBy(id=SUBJECT_SELECT)
    private List<WebElement> subjectSelection;
    @FindBy(id=SUBJECT_PRESELECTED)
    private List<WebElement> subjectPreselected;
    @FindBy(id=PARTICIPANTS_LABEL)
    private List<WebElement> participantsLabel;
    @FindBy(id=PARTICIPANTS_SPINNER)
    private List<WebElement> participantsSpinner;
    @FindBy(id=DATE_LABEL)
    private List<WebElement> examDateLabel;
    @FindBy(id=DATE_INPUT)
    private List<WebElement> examDateInput;
    @FindBy(id=SAVE_BUTTON)
    private List<WebElement> saveButton;
    @FindBy(id=ALERT_SUCCESS)
    private List<WebElement> successAlert;
    @FindBy(id=ALERT_ERROR)
    private List<WebElement> errorAlert;

    /**
     * Get the text of the title.
     * @return String title of the page.
     */
    public String getTitleText(){
        String text = getElement(title, TITLE).getText().trim();
        return text;
    }

    /**
     * Is the no records alert displayed.
     * @return Boolean if the no records alert is displayed or not.
     */
    public boolean isNoRecordDisplayed(){
        return isDisplayed(noRecords);
    }

    /**
     * Get the text in the message in the no records div.
     * @return String text of the message.*/
    public String getEmptyText(){
        String text = getElement(noRecords, NO_RECORDS).getText().trim();
        return text;
    }

    /**
     * Get the subject label.
     * @return String text of the subject label.
     */
    public String getSubjectLabelText(){
        String text = getElement(subjectLabel, SUBJECT_LABEL).getText().trim();
        return text;
    }

    /**
     * Is the subject selection element enabled.
     * @return Boolean if the subject selection element is enabled or not.
     */
    public boolean isSubjectSelectionEnabled(){
        return getElement(subjectSelection, SUBJECT_SELECT).isEnabled();
    }

    /**
     * Get the subject selection element tooltip.
     * @return String tooltip of the subject selection element.
     */
    public String getSubjectSelectionTooltipText(){
        String text = getElement(subjectSelection, SUBJECT_SELECT).getAttribute("title").trim();
        return text;
    }

    /**
     * Get the subject selection element results (selected).
     * @return String text of the subject selection element (selected).
     */
    public String getSelectionSubject(){
        WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
        return Utils.getSelectedOption(selection);
    }

    /**
     * Get the subject selection element results (all options).
     * @return Set<String> text of all options of the subject selection element.
     */
    public Set<String> getAllSubjectSelectionText(){
        WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
        return Utils.getSelectionContent(selection);
    }

    /**
     * Get the subject selection element results (all options).
     * @return List<String> text of all options of the subject selection element.
     */
    public List<String> getAllSubjectSelectionTextList(){
        WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
        return Utils.getSelectionContentList(selection);
    }

    /**
     * Select the subject in the selection element by the option text.
     * @param subjectName is text in option element of selectBox element.
     * @return Tea_NewExamDates_Page this page with checked subject name.
     */
    public Tea_NewExamDates_Page setSelectionSubject(String subjectName){
        WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
        Utils.setSelection(selection, subjectName);
        return this;
    }

    /**
     * Is the subject pre-selected input element enabled.
     * @return Boolean if the subject pre-selected input element is enabled or not.
     */
    public boolean isSubjectPreselectedEnabled(){
        return getElement(subjectPreselected, SUBJECT_PRESELECTED).isEnabled();
    }

    /**
     * Get the subject pre-selected input element results (selected).
     * @return String text of the subject pre-selected input element (selected).
     */
    public String getSubjectPreselected(){
        WebElement input = getElement(subjectPreselected, SUBJECT_PRESELECTED);
        return input.getAttribute("value").trim();
    }

    /**
     * Get the participants label.
     * @return String text of the participants label.
     */
    public String getParticipantsLabelText(){
        String text = getElement(participantsLabel, PARTICIPANTS_LABEL).getText().trim();
        return text;
    }

    /**
     * Is the participants spinner enabled.
     * @return Boolean if the participants spinner is enabled or not.
     */
    public boolean isParticipantsSpinnerEnabled(){
        return getElement(participantsSpinner, PARTICIPANTS_SPINNER).isEnabled();
    }

    /**
     * Get the participants spinner tooltip.
     * @return String tooltip of the participants spinner.
     */
    public String getParticipantsSpinnerTooltipText(){
        String text = getElement(participantsSpinner, PARTICIPANTS_SPINNER).getAttribute("title").trim();
        return text;
    }

    /**
     * Get the participants spinner text (value).
     * @return String text of the participants spinner (value).
     */
    public String getParticipantsSpinnerText(){
        String text = getElement(participantsSpinner, PARTICIPANTS_SPINNER).getAttribute("value").trim();
        return text;
    }

    /**
     * Set the participants spinner text (value).
     * @param number text of the participants spinner (value).
     * @return Tea_NewExamDates_Page this page with new number of participants.
     */
    public Tea_NewExamDates_Page setParticipantsSpinnerText(String number){
        WebElement element = getElement(participantsSpinner, PARTICIPANTS_SPINNER);
        element.clear();
        element.sendKeys(number);
        return this;
    }

    /**
     * Get the date label.
     * @return String text of the date label.
     */
    public String getExamDateLabelText(){
        String text = getElement(examDateLabel, DATE_LABEL).getText().trim();
        return text;
    }

    /**
     * Is the date text input enabled.
     * @return Boolean if the date text input is enabled or not.
     */
    public boolean isExamDateInputEnabled(){
        return getElement(examDateInput, DATE_INPUT).isEnabled();
    }

    /**
     * Get the date text input placeholder.
     * @return String placeholder of the date text input.
     */
    public String getExamDateInputPlaceholderText(){
        String text = getElement(examDateInput, DATE_INPUT).getAttribute("placeholder").trim();
        return text;
    }

    /**
     * Get the date text input tooltip.
     * @return String tooltip of the date text input.
     */
    public String getExamDateInputTooltipText(){
        String text = getElement(examDateInput, DATE_INPUT).getAttribute("title").trim();
        return text;
    }

    /**
     * Get the date text input text (value).
     * @return String text of the date text input (value).
     */
    public String getExamDate(){
        String text = getElement(examDateInput, DATE_INPUT).getAttribute("value").trim();
        return text;
    }

    /**
     * Set the date text input text (value).
     * @param newExamDate is new value.
     * @return Tea_NewExamDates_Page this page with new exam date.
     */
    public Tea_NewExamDates_Page setExamDate(String newExamDate){
        WebElement element = getElement(examDateInput, DATE_INPUT);
        element.clear();
        element.sendKeys(newExamDate);
        return this;
    }

    /**
     * Is the save button enabled.
     * @return Boolean if the save button is enabled or not.
     */
    public boolean isSaveButtonEnabled(){
        return getElement(saveButton, SAVE_BUTTON).isEnabled();
    }

    /**
     * Get the save button tooltip.
     * @return String tooltip of the save button.
     */
    public String getSaveButtonTooltipText(){
        String text = getElement(saveButton, SAVE_BUTTON).getAttribute("title").trim();
        return text;
    }

    /**
     * Get the button text (visible text).
     * @return String text of the button.
     */
    public String getSaveButtonText(){
        String text = getElement(saveButton, SAVE_BUTTON).getText().trim();
        return text;
    }

    /**
     * Click on save button.
     * The success or error alert is displayed.
     * @return Tea_NewExamDates_Page new instance of this page.
     */
    public Tea_NewExamDates_Page clickOnSaveButton(){
        Click.clickAndWaitAlert(getElement(saveButton, SAVE_BUTTON), ALERT_SUCCESS, ALERT_ERROR);
        return new Tea_NewExamDates_Page();
    }


    /**
     * Get the success alert text.
     * @return String text of alert.
     */
    public String getSuccessAlertText(){
        String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
        return text;
    }

    /**
     * Get the error alert text.
     * @return String text of alert.
     */
    public String getErrorAlertText(){
        String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
        return text;
    }
}
