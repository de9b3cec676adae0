/*
 * Wraps PageFactory element binding and makes every element lookup insist on exactly one match,
 * reporting the field id through Fail otherwise.
 */
package uis.support.pageobjects;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

import uis.support.test_utils.Fail;
import uis.support.tools.Drivers;

public class PageObject {

	public PageObject() {
        PageFactory.initElements(Drivers.getDriver(), this);
	}

    public boolean isDisplayed(List<WebElement> elements) {
        // Zero matches and several matches both count as not displayed.
        return elements.size() == 1;
    }

    public WebElement getElement(List<WebElement> elements, String fieldId) {

        WebElement element;

	    if (isDisplayed(elements)) {
	        element = elements.get(0);
        } else {
            // If the Fail call returns, callers get null here.
            element = null;
            Fail.failTestDueToMissingElement(fieldId);
        }

	    return element;
    }
}
