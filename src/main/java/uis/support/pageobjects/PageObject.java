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

    public boolean isDisplayed(List<WebElement> inputFieldListOfElements) {
        boolean isDisplayed = inputFieldListOfElements.size() == 1;

        return isDisplayed;
    }

    public WebElement getElement(List<WebElement> inputFieldListOfElements, String fieldId) {

        WebElement inputFieldElement;
	    boolean isDisplayed = isDisplayed(inputFieldListOfElements);

	    if (isDisplayed) {
	        inputFieldElement = inputFieldListOfElements.get(0);
        } else {
            inputFieldElement = null;
            Fail.failTestDueToMissingElement(fieldId);
        }

	    return inputFieldElement;
    }
}
