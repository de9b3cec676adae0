/*
 * Page object for the filter form above the evaluation table, holding a subject select, a checkbox
 * for including already graded students and a filter button. Every element is resolved from its
 * id-keyed @FindBy list through getElement. The effect methods that change the form return this,
 * so a test can chain a subject choice and a checkbox state before clickOnFilterButton. That last
 * call submits the form and hands back a new Tea_EvalTable_Page.
 */
package uis.support.pageobjects.teacher.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;

public class Tea_EvalTable_Filter_Page extends PageObject {
	
	// IDs
	public static final String TITLE = "tea.evalTable.filter.title";

	public static final String SUBJECT_LABEL = "tea.evalTable.filter.subjectSelect.label";

	public static final String SUBJECT_SELECT = "tea.evalTable.filter.subjectSelect";
	
	public static final String INCLUDES_LABEL = "tea.evalTable.filter.includeGradedSubjects.label";

	public static final String INCLUDES_CHECKBOX = "tea.evalTable.filter.includeGradedSubjects";

	public static final String FILTER_BUTTON = "tea.evalTable.filter.submitButton";

	// TEXTS
	public static final String TXT_TITLE = "Filter";

	public static final String TXT_SUBJECT_SELECT_LABEL = "Subject";

	public static final String TXT_INCLUDES_CHECKBOX_LABEL = "Includes students with already set grade";

	public static final String TXT_FILTER_BUTTON = "Filter";

	// TOOLTIPS
	public static final String TXT_SELECT = "Select subject";

	public static final String TXT_SUBJECT_SELECT_T = "Subject select tooltip";

	public static final String TXT_INCLUDES_CHECKBOX_T = "Filter checkbox tooltip";

	public static final String TXT_FILTER_BUTTON_T = "Filter button tooltip";

	// SOURCES
	@FindBy(id=TITLE)
	private List<WebElement> title;
	
	/**
	 * Each source is a List, so getElement receives both the matched elements and the id they were
	 * looked up by.
	 */
	@FindBy(id=SUBJECT_LABEL)
	private List<WebElement> subjectLabel;

	@FindBy(id=SUBJECT_SELECT)
	private List<WebElement> subjectSelection;

	@FindBy(id=INCLUDES_LABEL)
	private List<WebElement> includesLabel;

	@FindBy(id=INCLUDES_CHECKBOX)
	private List<WebElement> includesCheckbox;

	@FindBy(id=FILTER_BUTTON)
	private List<WebElement> filterButton;


	// TRANSFORMATION METHODS
	public String getTitleText() {
		String text = getElement(title, TITLE).getText().trim();
		return text;
	}

	public String getSubjectLabelText() {
		String text = getElement(subjectLabel, SUBJECT_LABEL).getText().trim();
		return text;
	}

	public boolean isSubjectSelectionEnabled() {
		return getElement(subjectSelection, SUBJECT_SELECT).isEnabled();
	}

	/**
	 * Tooltips are read from the element's title attribute, not from its visible text.
	 */
	public String getSubjectSelectionTooltipText() {
		String text = getElement(subjectSelection, SUBJECT_SELECT).getAttribute("title").trim();
		return text;
	}

	public String getSubjectSelectionText() {
		WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
		return Utils.getSelectedOption(selection);
	}

	public Set<String> getAllSubjectSelectionText() {
		WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
		return Utils.getSelectionContent(selection);
	}
	
	public List<String> getAllSubjectSelectionTextList() {
		WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
		return Utils.getSelectionContentList(selection);
	}	

	// EFFECT method 
	public Tea_EvalTable_Filter_Page setSelectionSubjects(String subjectName) {
		WebElement selection = getElement(subjectSelection, SUBJECT_SELECT);
		Utils.setSelection(selection, subjectName);
		return this;
	}

	public String getIncludesLabelText() {
		String text = getElement(includesLabel, INCLUDES_LABEL).getText().trim();
		return text;
	}

	public boolean isIncludesCheckboxEnabled() {
		return getElement(includesCheckbox, INCLUDES_CHECKBOX).isEnabled();
	}

	public String getIncludesCheckboxTooltipText() {
		String text = getElement(includesCheckbox, INCLUDES_CHECKBOX).getAttribute("title").trim();
		return text;
	}

	public boolean isIncludesCheckboxSet() {
		WebElement element = getElement(includesCheckbox, INCLUDES_CHECKBOX);
		return element.isSelected();
	}

	// EFFECT method
	public Tea_EvalTable_Filter_Page setIncludesCheckbox() {
		WebElement element = getElement(includesCheckbox, INCLUDES_CHECKBOX);
		Utils.setCheckBox(element, true);
		return this;
	}

	// EFFECT method
	public Tea_EvalTable_Filter_Page unsetIncludesCheckbox() {
		WebElement element = getElement(includesCheckbox, INCLUDES_CHECKBOX);
		Utils.setCheckBox(element, false);
		return this;
	}

	public boolean isFilterButtonEnabled() {
		return getElement(filterButton, FILTER_BUTTON).isEnabled();
	}
	
	public String getFilterButtonTooltipText() {
		String text = getElement(filterButton, FILTER_BUTTON).getAttribute("title").trim();
		return text;
	}

	public String getFilterButtonText() {
		String text = getElement(filterButton, FILTER_BUTTON).getText().trim();
		return text;
	}

	// EFFECT method
	public Tea_EvalTable_Page clickOnFilterButton() {
		Click.clickAndWaitId(getElement(filterButton, FILTER_BUTTON), Tea_EvalTable_Evaluation_Page.TABLE);
		return new Tea_EvalTable_Page();
	}
}
