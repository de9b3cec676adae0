/*
 * Page object for the participants modal opened from the other exam dates page. The h6 subtitle
 * holds the subject name and exam date joined by " - ", and the subtitle getters split it at that
 * separator. Participant names are read from the Name column, using TABLE_ROW_X as the row id
 * prefix. Both the close part and clickOnCloseButton lead back to a new Stu_OtherExamDates_Page.
 */
package uis.support.pageobjects.student.parts;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.ModalClose_Page;
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Table;
import uis.support.selenium_utils.Utils;

public class Stu_OtherExamDates_ModalParticipants_Page extends PageObject {
	/**
	 * IS
	 */
	public ModalClose_Page close = new ModalClose_Page(new Stu_OtherExamDates_Page());
	public static final String TITLE = "stu.otherExamDates.participantsModal.title";
	/**
	 * Id prefixes: the subtitle, rows and no-records row are matched by prefix, each together with
	 * a tag name or by the Table helpers.
	 */
	public static final String SUBJECT_TITLE_X = "stu.otherExamDates.participantsModal.table.title-";
	public static final String TABLE = "stu.otherExamDates.participantsModal.table";
	public static final String TABLE_ROW_X = "stu.otherExamDates.participantsModal.table.subject-";
	public static final String TABLE_NO_RECORDS_X = "stu.otherExamDates.participantsModal.table.noRecords-";
	public static final String CLOSE_BUTTON = "stu.otherExamDates.participantsModal.closeButton";
	/**
	 * TEXT
	 */
	public static final String TXT_TITLE = "Exam Date Participants";
	public static final String TXT_NORECORDS = "No participants";
	// table
	public static final String TXT_TABLE_1_COL = "#";
	public static final String TXT_TABLE_2_COL = "Name";
	// close
	public static final String TXT_CLOSE_BUTTON = "Close";
	public static final String TXT_CLOSE_BUTTON_T = "Close button tooltip";
	/**
	 * ARRAYS
	 */
	public static final String[] TXT_TABLE_HEADER = { TXT_TABLE_1_COL, TXT_TABLE_2_COL };
	/**
	 * LOCATORS
	 */
	@FindBy(id = TITLE)
	private List<WebElement> title;
	// table
	@FindBy(id = TABLE)
	private List<WebElement> table;
	// close
	@FindBy(id = CLOSE_BUTTON)
	private List<WebElement> closeButton;

	/**
	 * GETTERS
	 */
	// title
	public String getTitleText() {
		String text = getElement(title, TITLE).getText().trim();
		return text;
	}

	// subject title
	public String getSubtitleSubjectName() {
		// Finds the h6 element whose id starts with SUBJECT_TITLE_X.
		WebElement label = Utils.getElementByTagName("h6", SUBJECT_TITLE_X);
		String text = label.getText().trim();
		int index = text.indexOf(" - ");
		// For "A - B" this returns "A". If " - " is missing, indexOf gives -1 and substring(0, -1)
		// throws StringIndexOutOfBoundsException.
		return text.substring(0, index);
	}

	public String getSubtitleExamDate() {
		WebElement label = Utils.getElementByTagName("h6", SUBJECT_TITLE_X);
		String text = label.getText().trim();
		int index = text.indexOf(" - ");
		// The +3 skips the three-character " - ", so "A - B" gives "B". If the separator is
		// missing, -1 + 3 = 2 and the first two characters are dropped.
		return text.substring(index + 3);
	}

	public String getSubtitleSubjectNameAndExamDate() {
		WebElement label = Utils.getElementByTagName("h6", SUBJECT_TITLE_X);
		String text = label.getText().trim();
		return text;
	}

	// table
	public WebElement getTable() {
		return getElement(table, TABLE);
	}

	public String getEmptyTable() {
		List<String> rows = Table.getAllRowsWholeText(getTable());
		// Takes the row text at index 1, the second entry. A list with fewer than two entries
		// makes get throw IndexOutOfBoundsException.
		String text = rows.get(1);
		return text;
	}

	public String getEmptyTableText() {
		// The no-records row is found by the tr tag and an id prefix, not through the table
		// locator.
		String text = Utils.getElementByTagName("tr", TABLE_NO_RECORDS_X).getText().trim();
		return text;
	}

	public String[] getTableHeaderColumnsText() {
		return Table.getHeaderColumnsText(getTable());
	}

	public Set<String> getAllParticipants() {
		// Names go into a Set, so participants with the same name count once.
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		return Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
	}

	public List<String> getAllParticipantsList() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_2_COL);
		// The List version keeps duplicate names.
		return Table.getColumnsTextList(getTable(), TABLE_ROW_X, columnNumber);
	}

	// close
	public boolean isCloseButtonEnabled() {
		return getElement(closeButton, CLOSE_BUTTON).isEnabled();
	}

	public String getCloseButtonTooltipText() {
		String text = getElement(closeButton, CLOSE_BUTTON).getAttribute("title").trim();
		return text;
	}

	public String getCloseButtonText() {
		String text = getElement(closeButton, CLOSE_BUTTON).getText().trim();
		return text;
	}

	/**
	 * ACTIONS
	 */
	// table
	public int getNumberOfRows() {
		int columnNumber = Table.getColumnNumber(TXT_TABLE_HEADER, TXT_TABLE_1_COL);
		// Counts the distinct "#" values. Rows with the same number would count once.
		Set<String> set = Table.getColumnsText(getTable(), TABLE_ROW_X, columnNumber);
		return set.size();
	}

	// close
	public Stu_OtherExamDates_Page clickOnCloseButton() {
		// Waits for the modal to hide before handing back the parent page object.
		Click.clickButtonAndWaitHideModal(getElement(closeButton, CLOSE_BUTTON));
		return new Stu_OtherExamDates_Page();
	}
}
