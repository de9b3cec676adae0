package uis.support.selenium_utils;

import org.openqa.selenium.Alert;

import uis.support.tools.Drivers;

public class JavaScript {

  /*************************************************************************************************\
   *
   * WORK WITH JS ALERTS
   *
   \*************************************************************************************************/

  public static String getText_JS_Alert() {
    Alert alert = Drivers.getDriver().switchTo().alert();
    return alert.getText();
  }

  public static void confirm_JS_Alert() {
    Alert confirmAlert = Drivers.getDriver().switchTo().alert();
    // Click on the OK button in webpage alert.
    confirmAlert.accept();
  }

  public static void cancel_JS_Alert() {
    Alert alert = Drivers.getDriver().switchTo().alert();
    // Click on the Cancel button in webpage alert.
    alert.dismiss();
  }

}
