/*
 * Page object for the modal that unenrolls a subject on the My Subjects page. It reads the modal
 * title, the subject label, the subject drop-down and the unenroll and cancel buttons, lets a test
 * pick a subject, and confirms or dismisses the modal. Both button clicks return a new
 * Stu_MySubjects_Page after the click helper finishes its wait: for a result alert when
 * unenrolling, or for the modal to hide when cancelling. The public close component deals with the
 * modal's close control and is built with its own Stu_MySubjects_Page each time this object is
 * created.
 */
package uis.support.pageobjects.student.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.ModalClose_Page;
import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;

public class Stu_MySubjects_ModalUnenroll_Page extends PageObject {

	// Components
	public ModalClose_Page close = new ModalClose_Page(new Stu_MySubjects_Page());
	
	// ids
	public static final String TITLE = "stu.mySubjects.unenrollSubjectModal.ModalTitle";
	public static final String SUBJECT_LABEL = "stu.mySubjects.unenrollSubjectModal.subjectSelectLabel";
	public static final String SUBJECT_SELECT = "stu.mySubjects.unenrollSubjectModal.subjectSelect";
	public static final String UNENROLL_BUTTON = "stu.mySubjects.unenrollSubjectModal.unenrollSubjectButton";
	public static final String CANCEL_BUTTON = "stu.mySubjects.unenrollSubjectModal.CloseModalButton";
	
	// static text literals
	public static final String TXT_TITLE = "Unenroll subject";
	
	public static final String TXT_SUBJECT_LABEL = "Subject:";
	
	public static final String TXT_UNENROLL_BUTTON = "Unenroll subject";
	public static final String TXT_CANCEL_BUTTON = "Cancel";
	
	public static final String TXT_SUBJECT_SELECT = "Select unenrolled subject";
	
	/**
	 * Expected button tooltips, to be compared with the trimmed title attribute that the
	 * get...TooltipText methods return.
	 */
	public static final String TXT_UNENROLL_BUTTON_T = "Remove from the list";
	public static final String TXT_CANCEL_BUTTON_T = "Cancel this activity";
	

	// elements 
	@FindBy(id = TITLE)
	private List<WebElement> title;
	
	@FindBy(id = SUBJECT_LABEL)
	private List<WebElement> subjectLabel;
	
	/**
	 * The drop-down is located as a list like every other element and is passed to the Utils
	 * selection helpers only after getElement resolves it.
	 */
	@FindBy(id = SUBJECT_SELECT)
	private List<WebElement> subjectSelect; 
	
	@FindBy(id = UNENROLL_BUTTON)
	private List<WebElement> unenrollButton; 
	
	@FindBy(id = CANCEL_BUTTON)
	private List<WebElement> cancelButton; 
	

	// ------------------------------------------------------------------------------------------
	// Getters/accessors
	// ------------------------------------------------------------------------------------------
	
	// Title
	public String getTitleText() {
		String text = getElement(title, TITLE).getText().trim();
		
		return text;
	}
	

	// Subject selection
	
	public String getSubjectLabelText() {
		String text = getElement(subjectLabel, SUBJECT_LABEL).getText().trim();
		return text;
	}
	
	public boolean isSubjectSelectionEnabled() {
		return getElement(subjectSelect, SUBJECT_SELECT).isEnabled();
	}
	
	public String getSubjectSelectTooltipText() {
		String text = getElement(subjectSelect, SUBJECT_SELECT).getAttribute("title").trim();
		return text;
	}
	
	/**
	 * Returns whatever Utils.getSelectedOption reports for the drop-down's current choice;
	 * selectSubject is the way to change that choice.
	 */
	public String getSubjectSelected() {
		WebElement selection = getElement(subjectSelect, SUBJECT_SELECT);
		return Utils.getSelectedOption(selection);
	}
	
	/**
	 * The List form may keep repeated entries, while the Set form below cannot hold duplicates, so
	 * use this form when counts or repeats matter.
	 */
	public List<String> getAllPossibleSubjectsList() {
		WebElement selection = getElement(subjectSelect, SUBJECT_SELECT);
		return Utils.getSelectionContentList(selection);
	}
	
	public Set<String> getAllPossibleSubjects() {
		WebElement selection = getElement(subjectSelect, SUBJECT_SELECT);
		return Utils.getSelectionContent(selection);
	}
	
	/**
	 * Utils.setSelection decides how subjectName is matched against the options; a subject should
	 * be chosen here before clickOnUnenrollButton is called.
	 */
	public void selectSubject(String subjectName) {
		WebElement selection = getElement(subjectSelect, SUBJECT_SELECT);
		Utils.setSelection(selection, subjectName);
	}
	
	
	// unenroll button
	
	public boolean isUnenrollButtonEnabled() {
		return getElement(unenrollButton, UNENROLL_BUTTON).isEnabled();
	}
	
	public String getUnenrollButtonTooltipText() {
		String text = getElement(unenrollButton, UNENROLL_BUTTON).getAttribute("title").trim();
		return text;
	}
	
	public String getUnenrollButtonText() {
		String text = getElement(unenrollButton, UNENROLL_BUTTON).getText().trim();
		return text;
	}
	
	public Stu_MySubjects_Page clickOnUnenrollButton() {
		// Unlike cancel, this step waits through clickAndWaitAlert on the My Subjects success and
		// error alert ids rather than on the modal hiding.
		Click.clickAndWaitAlert(getElement(unenrollButton, UNENROLL_BUTTON),
				"stu.mySubjects.successAlert", "stu.mySubjects.errorAlert");
		return new Stu_MySubjects_Page();
	}
	
	
	// cancel button
	
	public boolean isCancelButtonEnabled() {
		return getElement(cancelButton, CANCEL_BUTTON).isEnabled();
	}
	
	public String getCancelButtonTooltipText() {
		String text = getElement(cancelButton, CANCEL_BUTTON).getAttribute("title").trim();
		return text;
	}
	
	public String getCancelButtonText() {
		String text = getElement(cancelButton, CANCEL_BUTTON).getText().trim();
		return text;
	}
	
	public Stu_MySubjects_Page clickOnCancelButton() {
		// The method returns after the helper's wait for the modal to hide; no alert ids are
		// involved on this path.
		Click.clickButtonAndWaitHideModal(getElement(cancelButton, CANCEL_BUTTON));
		return new Stu_MySubjects_Page();
	}
	
	
}
