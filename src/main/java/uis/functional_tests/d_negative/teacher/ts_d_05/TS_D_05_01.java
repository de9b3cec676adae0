/*
 * Negative UI tests for the personal-information form on a teacher's overview page. Before each
 * test the database restore runs, teacher strict logs in through the login page, and the header
 * full-name link is clicked, so every test begins with a freshly built page object. Each test
 * writes one too-short, too-long or very long value into the first name, last name or email field
 * and presses update. It then expects an error alert, with the URL still at the teacher base
 * address. The order annotations run the nine tests in sequence 1 to 9.
 */
package uis.functional_tests.d_negative.teacher.ts_d_05;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.services.teacher.m1_overview.Tea_Overview_Check;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({
    @ExtendWith(TestSetting.class),
    @ExtendWith(TestEvaluation.class)
})

@Tags({
    @Tag("ONE_CHANGE"),
    @Tag("ACTIVE"),
    @Tag("NEGATIVE")
})

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)

@DisplayName(value = "TS.D.05.01: teacher's <Overview page>")
public class TS_D_05_01 {

  // Rebuilt in setUp for every test; the tests use only its overview section.
  private Tea_Overview_Page page;

  @BeforeEach
  public void setUp() {
    Home_Actions.restoreDB();
    Click.openUrlAndWait(Url.URL_LOGIN);
    Login_Page loginPage = new Login_Page();
    loginPage.setUsername("strict");
    loginPage.setPassword("pass");
    loginPage.clickOnLoginButton();
    // The login is verified against the stored user strict before the page object is created.
    Login_Check.checkLoginSuccess(UsersSet.getUserByUsername("strict"));
    page = new Tea_Overview_Page();
    page.header.clickOnFullName();
  }

  @AfterAll
  public static void tearDownAfterAll() {
    // Runs once after the last test; each setUp logs in again with no logout in between.
    Login_Actions.logoutIfPossible();
  }

  // -------------------------------------------------------------------------
  // update personal information: first name
  @Order(1)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.05.01.01: short first name")
  void test_1() {
    // A single character, the short boundary case for first name.
    page.overview.setFirstname("F");
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    // The URL check expects the page to stay at the teacher base address after the rejected
    // update.
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // update personal information: first name
  @Order(2)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.05.01.02: long first name")
  void test_2() {
    // 31 characters: First (5) plus 25 digits plus T (1), the long boundary case.
    page.overview.setFirstname("First1234567890123456789012345T");
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // update personal information: first name
  @Order(3)
  @Test
  @Tag("MINOR")
  @DisplayName(value = "TC.D.05.01.03: very long first name")
  void test_3() {
    // The helper builds this value from argument 500, in place of a fixed boundary literal.
    String veryLongName = Utils.getBigString(500);
    page.overview.setFirstname(veryLongName);
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // -------------------------------------------------------------------------
  // update personal information: last name
  @Order(4)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.05.02.01: short last name")
  void test_4() {
    // A single character, matching the short first-name case.
    page.overview.setLastname("T");
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // update personal information: last name
  @Order(5)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.05.02.02: long last name")
  void test_5() {
    // 31 characters: Last (4) plus 26 digits plus T (1), the same length as the long first name.
    page.overview.setLastname("Last12345678901234567890123456T");
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // update personal information: last name
  @Order(6)
  @Test
  @Tag("MINOR")
  @DisplayName(value = "TC.D.05.03.03: very long last name")
  void test_6() {
    // Same helper and argument as the very long first name, here applied to the last name.
    String veryLongName = Utils.getBigString(500);
    page.overview.setLastname(veryLongName);
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // -------------------------------------------------------------------------
  // update personal information: email
  @Order(7)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.05.03.01: short email")
  void test_7() {
    // 7 characters in all: t, @, m and .edu.
    page.overview.setEmail("t@m.edu");
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // update personal information: email
  @Order(8)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.05.03.02: long email")
  void test_8() {
    // 41 characters: a 31-character local part built like the long last name, plus @mails.edu
    // (10).
    page.overview.setEmail("last12345678901234567890123456t@mails.edu");
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }

  // update personal information: email
  @Order(9)
  @Test
  @Tag("MINOR")
  @DisplayName(value = "TC.D.05.03.03: very long email")
  void test_9() {
    String veryLongEmail = Utils.getBigEmail(50);
    // Printing writes the generated address to standard output, so the actual input shows up in
    // the test log.
    System.out.println(veryLongEmail);
    page.overview.setEmail(veryLongEmail);
    page.overview.clickOnUpdateButton();
    Tea_Overview_Check.checkUpdateErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_BASE);
  }
}
