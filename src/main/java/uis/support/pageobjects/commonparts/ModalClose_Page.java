/*
 * Closes a modal with its cross icon and returns the page object passed in at construction, so a
 * caller can chain from the modal back to the page underneath.
 */
package uis.support.pageobjects.commonparts;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.selenium_utils.Click;

public class ModalClose_Page extends PageObject {

	public static final String     GENERAL_MODAL_CLOSE_BUTTON="closeModalButtonCross";

	@FindBy (id=GENERAL_MODAL_CLOSE_BUTTON)
	private List<WebElement> close;

	/**
	 * Supplied by the caller and returned unchanged by clickOnCloseIcon.
	 */
	private PageObject      returningPage;

	public ModalClose_Page(PageObject returningPage) {
		this.returningPage = returningPage;
	}

	public WebElement getCloseIcon() {
		return getElement(close, GENERAL_MODAL_CLOSE_BUTTON);
	}

    public boolean isCloseIconEnabled() {
        return getElement(close, GENERAL_MODAL_CLOSE_BUTTON).isEnabled();
    }

    public PageObject clickOnCloseIcon() {
	    WebElement closeIcon = getElement(close,GENERAL_MODAL_CLOSE_BUTTON);

    	// The icon is handed to Click.clickIconAndWaitHideModal before returningPage is given back
    	// to the caller.
    	Click.clickIconAndWaitHideModal(closeIcon);
    	return returningPage;
    }
	
}
