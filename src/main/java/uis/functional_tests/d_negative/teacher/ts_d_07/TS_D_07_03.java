/*
 * Feeds invalid exam dates into the teacher's New Exam Dates form and expects an error alert with
 * the browser still on that page. A single restore and a login as easyrider happen before all
 * tests. Later tests log out and log in again through the static login helper, which replaces the
 * shared page object. The Order annotations fix which user is logged in when each test starts.
 */
package uis.functional_tests.d_negative.teacher.ts_d_07;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.services.teacher.m4_newexamdates.Tea_NewExamDates_Check;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Tags({ @Tag("ONE_CHANGE"), @Tag("ACTIVE"), @Tag("NEGATIVE")})
@DisplayName("TS.D.07.02: teacher's <New Exam Dates page> - exam date")
public class TS_D_07_03 {

  // Static so the static setup and the login helper can assign it. Each login call replaces it.
  private static Tea_NewExamDates_Page page;
  private String SUBJECT_NAME = "Numerical Methods";


  @BeforeAll
  static public void setUpBeforeAll() {
    Home_Actions.restoreDB();
    // Nothing restores the database between tests, so all five tests see the state left after this
    // call.
    login("easyrider");
  }


  @AfterAll
  public static void tearDownAfterAll() {
    /** Log-out, if it is possible. */
    Login_Actions.logoutIfPossible();
  }


  // Static form of the login flow. It uses the shared password "pass", checks success against the
  // user found by name, then opens New Exam Dates through the header's full name and the menu
  // link.
  private static void login(String userName) {
    Click.openUrlAndWait(Url.URL_LOGIN);
    Login_Page loginPage = new Login_Page();
    loginPage.setUsername(userName);
    loginPage.setPassword("pass");
    loginPage.clickOnLoginButton();
    Login_Check.checkLoginSuccess(UsersSet.getUserByUsername(userName));
    page = new Tea_NewExamDates_Page();
    page.header.clickOnFullName();
    page = page.menu.clickOnNewExamDatesLink();
  }


  // Each row runs once with its string. None of the rows follows the yyyy-MM-dd HH:mm layout that
  // test_2 and test_3 build.
  @Order(1)
  @ParameterizedTest(name = "TC.D.07.03.0{index}: bad format of exam date {0}")
  @Tag("MINOR")
  @CsvSource({ "2025.08.28 22:31",
               "2025-08-28 22.31",
               "2025-08-28 22",
               "2025-08-28 22:31:35",
               "today"
  })
  void test_1(String examdate) {
    /**
     * Test:
     *    Fill in form of a new exam date.
     *    in particular put exam date in bad format {0}
     * Expectation:
     *    1. An error alert is shown and the page stays the same.
     */
    page.setSelectionSubject(SUBJECT_NAME);
    page.setParticipantsSpinnerText("1");
    page.setExamDate(examdate);
    page.clickOnSaveButton();

    // Both checks must pass: an error alert is shown and the URL is unchanged.
    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }


  @Order(2)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.07.03.06: Too short time between two exam dates (less than 24 hours)")
  void test_2() {
    /**
     * Test:
     *    Fill in form of a new exam date.
     *    in particular put exam date too close to another one.
     *
     * Expectation:
     *    1. An error alert is shown and the page stays the same.
     */
    Login_Actions.logoutIfPossible();
    // Logging in again as pedant also reassigns the static page. The subject below is then
    // selected from that teacher's form.
    login("pedant");

    String examDate = Configurations.PREDEFINED_EXAM_DATE;
    // LocalDateTime.parse needs the ISO 'T' separator, so the space is swapped first. A constant
    // in any other layout makes parse throw and the test fail.
    String dt1 = examDate.replace(' ', 'T');
    LocalDateTime ldt = LocalDateTime.parse(dt1);
    // After truncation the seconds are zero, so toString prints only HH:mm. For example, a
    // predefined time of 09:45 becomes 09:00, and adding 23 hours gives 08:00 the next day, under
    // 24 hours after the predefined date.
    ldt = ldt.truncatedTo(ChronoUnit.HOURS);
    ldt = ldt.plusHours(23);
    // Turns the ISO text back into the space-separated form typed into the date field.
    String secondExamDate = ldt.toString().replace('T', ' ');

    page.setSelectionSubject("Programming Techniques");
    page.setParticipantsSpinnerText("2");
    page.setExamDate(secondExamDate);
    page.clickOnSaveButton();

    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }


  @Order(3)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.07.03.07: exam dates in the past")
  void test_3() {
    Login_Actions.logoutIfPossible();
    login("pedant");

    String examDate = Configurations.PREDEFINED_EXAM_DATE;
    String dt1 = examDate.replace(' ', 'T');
    LocalDateTime ldt = LocalDateTime.parse(dt1);
    ldt = ldt.truncatedTo(ChronoUnit.HOURS);
    // Same derivation as test_2 but moved back 48 hours. A predefined time of 09:45 becomes 09:00
    // two days earlier.
    ldt = ldt.minusHours(48);
    String secondExamDate = ldt.toString().replace('T', ' ');

    page.setSelectionSubject("Programming Techniques");
    page.setParticipantsSpinnerText("2");
    page.setExamDate(secondExamDate);
    page.clickOnSaveButton();

    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }


  @Order(4)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.07.03.08: none exam date")
  void test_4() {
    Login_Actions.logoutIfPossible();
    login("pedant");
    page.setSelectionSubject("Programming Techniques");
    page.setParticipantsSpinnerText("1");
    // An empty string is passed as the date.
    String examDate = "";
    page.setExamDate(examDate);
    page.clickOnSaveButton();

    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }


  @Order(5)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.07.03.09: Very long string")
  void test_5() {
    Login_Actions.logoutIfPossible();
    // Switches back to easyrider so SUBJECT_NAME is selected from that teacher's form again.
    login("easyrider");

    // A generated string requested with size 100 is passed in place of a date.
    String bigExamDate = Utils.getBigString(100);

    page.setSelectionSubject(SUBJECT_NAME);
    page.setParticipantsSpinnerText("1");
    page.setExamDate(bigExamDate);
    page.clickOnSaveButton();

    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }

}
