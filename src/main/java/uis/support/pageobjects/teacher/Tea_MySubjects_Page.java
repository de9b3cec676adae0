package uis.support.pageobjects.teacher;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.teacher.parts.Tea_Menu_Page;
import uis.support.pageobjects.teacher.parts.Tea_MySubjects_Table_Page;

public class Tea_MySubjects_Page extends PageObject {

    public Header_Page header = new Header_Page();
    public Tea_Menu_Page menu = new Tea_Menu_Page();
    public Tea_MySubjects_Table_Page taught = new Tea_MySubjects_Table_Page();

    /** ID of DIV element (success alert after removing subject).*/
    public static final String ALERT_SUCCESS = "tea.mySubjects.successAlert";
    /** ID of DIV element (error alert after removing subject).*/
    public static final String ALERT_ERROR = "tea.mySubjects.errorAlert";

    /** Text in success alert after successful removal of subject.*/
    public static final String TXT_ALERT_SUCCESS = "Success! Subject has been successfully removed!";
    /** Text in error alert after unsuccessful removal of subject.*/
    public static final String TXT_ALERT_ERROR = "Error! Subject has NOT been successfully removed! Students might still be enrolled!";


    @FindBy(id=Tea_MySubjects_Page.ALERT_SUCCESS)
    private List<WebElement> successAlert;
    @FindBy(id=Tea_MySubjects_Page.ALERT_ERROR)
    private List<WebElement> errorAlert;


    /**
     * Get the successful alert text while removing the subject.
     * @return String text of alert.
     */
    public String getSuccessRemoveAlertText(){
        String text = getElement(successAlert, ALERT_SUCCESS).getText().trim();
        return text;
    }

    /**
     * Get the unsuccessful error alert text while removing the subject.
     * @return String text of alert.
     */
    public String getErrorRemoveAlertText(){
        String text = getElement(errorAlert, ALERT_ERROR).getText().trim();
        return text;
    }
}
