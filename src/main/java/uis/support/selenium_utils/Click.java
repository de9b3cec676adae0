/*
 * Static helpers that click an element or load a URL, then block on the shared wait until the page
 * shows the expected result: a URL, a title, an element id, one of two alert ids, or a modal
 * disappearing. setWait or setFluentWait must run first, because they fill the static wait and
 * script executor that every other method reads. Both fields are class-wide, so the driver set
 * last serves all callers. TIMEOUT is read only when a wait is built, so changing it has no effect
 * until one of the setters runs again.
 */
package uis.support.selenium_utils;

import java.time.Duration;
import java.util.Collections;
import java.util.NoSuchElementException;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Wait;
import org.openqa.selenium.support.ui.WebDriverWait;

import uis.support.basic.Const;
import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.commonparts.ModalClose_Page;
import uis.support.tools.Drivers;

public class Click {

  public static int TIMEOUT = Const.DEFAULT_TIMEOUT;
  public static Wait<WebDriver> wait;
  private static JavascriptExecutor jse;

  public static void setWait(WebDriver driver) {
    // TIMEOUT is taken as a number of seconds here, matching the fluent variant below.
    wait = new WebDriverWait(driver, TIMEOUT);
    jse = (JavascriptExecutor) driver;
  }

  public static void setFluentWait(WebDriver driver) {
    // Polls every half second up to TIMEOUT seconds, so a TIMEOUT of 20 gives about 40 checks;
    // like setWait it also keeps the driver as the script executor.
    wait = new FluentWait(driver)
      .withTimeout(Duration.ofSeconds(TIMEOUT))
      .pollingEvery(Duration.ofMillis(500))
      .ignoring(NoSuchElementException.class);

    jse = (JavascriptExecutor) driver;
  }

  public static void openUrlAndWait(String url) {
    Drivers.getDriver().get(url);
    // Blocks until the browser's URL equals url exactly, so a redirect or an added query string
    // ends in a timeout.
    wait.until(ExpectedConditions.urlToBe(url));
  }

  public static void clickAndWaitURL(WebElement clickable, String expectedURL) {
    clickable.click();
    wait.until(ExpectedConditions.urlToBe(expectedURL));
  }

  public static void clickAndWaitURL(WebElement clickable, String expectedURL_first, String expectedURL_second) {
    clickable.click();
    // Finishes as soon as either URL matches, for clicks that can land on one of two pages.
    wait.until(ExpectedConditions.or(
      ExpectedConditions.urlToBe(expectedURL_first),
      ExpectedConditions.urlToBe(expectedURL_second)
    ));
  }

  public static void clickAndWaitTitle(WebElement clickable, String expectedTitle) {
    clickable.click();
    wait.until(ExpectedConditions.titleIs(expectedTitle));
  }

  public static void clickAndWaitId(WebElement button, String idExpected) {
    button.click();
    wait.until(ExpectedConditions.visibilityOfAllElementsLocatedBy(By.id(idExpected)));
  }

  /**
   * Waits for whichever of the success or error elements becomes visible first, and does not tell
   * the caller which one appeared.
   */
  public static void waitAlert(String idSuccess, String idError) {
    wait.until(ExpectedConditions.or(
      ExpectedConditions.visibilityOfAllElementsLocatedBy(By.id(idSuccess)),
      ExpectedConditions.visibilityOfAllElementsLocatedBy(By.id(idError))
    ));
  }

  public static void clickAndWaitAlert(WebElement button, String idSuccess, String idError) {
    button.click();
    waitAlert(idSuccess, idError);
  }

  public static void clickIconAndWaitHideModal(WebElement icon) {
    icon.click();
    // The clicked icon itself is watched, and the wait ends once it is no longer visible.
    wait.until(ExpectedConditions.not(ExpectedConditions.visibilityOfAllElements(Collections.singletonList(icon))));
  }

  public static void clickButtonAndWaitHideModal(WebElement button) {
    // The close icon is looked up before the click because the click is expected to hide the modal
    // it belongs to.
    WebElement closeIcon = new ModalClose_Page(new PageObject()).getCloseIcon();
    button.click();
    wait.until(ExpectedConditions.not(ExpectedConditions.visibilityOfAllElements(Collections.singletonList(closeIcon))));
  }

  // scrolls the page so that the element is placed just below the page header
  private static void verticalSettings(WebElement button) {
    final int HEADER_HEIGTH = 100;
    int y = button.getLocation().y;
    // An element at y = 450 scrolls the window to 350, leaving 100 pixels for the header; a y
    // under 100 gives a negative offset.
    String script = String.format("window.scrollTo(0, %d)", y - HEADER_HEIGTH);
    jse.executeScript(script);
  }
}
