/*
 * Feeds invalid participant counts into the teacher's New Exam Dates form and expects an error
 * alert while the browser stays on that page. One login as easyrider and one navigation happen
 * before all tests. Every test then reuses the same static page object without reloading, so each
 * test relies on the one before it leaving the form on the same URL. Subject and exam date stay
 * fixed, so only the participant count varies.
 */
package uis.functional_tests.d_negative.teacher.ts_d_07;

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
@DisplayName("TS.D.07.02: teacher's <New Exam Dates page> - number of participants")
public class TS_D_07_02 {

  // Static because the static setup method assigns it. All test invocations in the class share it.
  private static Tea_NewExamDates_Page page;
  private String SUBJECT_NAME = "Numerical Methods";


  @BeforeAll
  static public void setUpBeforeAll() {
    // Runs once for the whole class, before the login, so every test below shares one restored
    // state and one session.
    Home_Actions.restoreDB();
    Click.openUrlAndWait(Url.URL_LOGIN);
    Login_Page loginPage = new Login_Page();
    loginPage.setUsername("easyrider");
    loginPage.setPassword("pass");
    loginPage.clickOnLoginButton();
    Login_Check.checkLoginSuccess(UsersSet.getUserByUsername("easyrider"));
    page = new Tea_NewExamDates_Page();
    page.header.clickOnFullName();
    page = page.menu.clickOnNewExamDatesLink();
  }


  @AfterAll
  public static void tearDownAfterAll() {
    /** Log-out, if it is possible. */
    Login_Actions.logoutIfPossible();
  }

  // Runs once per CSV row, with each value passed as a string. The {index} in the name pattern
  // numbers the runs TC.D.07.02.01 to TC.D.07.02.04.
  @Order(1)
  @ParameterizedTest(name = "TC.D.07.02.0{index}: Wrong number of participants {0}")
  @Tag("MINOR")
  @CsvSource({ "-1", "0", "11", "1000" })
  void test_1(String participants) {
    /**
     * Test:
     *    Fill in form of a new exam date.
     *    in particular put number of participants {0}
     * Expectation:
     *    1. An error alert is shown and the page stays the same.
     */
    page.setSelectionSubject(SUBJECT_NAME);
    page.setExamDate(Configurations.EXAM_DATE_FIRST);
    // The count is typed as text into the spinner, so values such as "-1" reach the form without
    // any numeric conversion in the test.
    page.setParticipantsSpinnerText(participants);
    page.clickOnSaveButton();

    // Both checks must pass: the alert shows the save was refused, and the URL check shows no
    // navigation happened.
    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }


  @Order(2)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.07.02.10: Very long number of participants")
  void test_2() {
    /**
     * Test:
     *    Fill in form of a new exam date.
     *    in particular put long number of participants
     * Expectation:
     *    1. An error alert is shown and the page stays the same.
     */
    String participants = Utils.getBigNumber(50);

    // Same steps as test_1. Only the participant string differs.
    page.setSelectionSubject(SUBJECT_NAME);
    page.setExamDate(Configurations.EXAM_DATE_FIRST);
    page.setParticipantsSpinnerText(participants);
    page.clickOnSaveButton();

    // Same two checks as test_1, so a failure here points at the long value rather than at the
    // other fields.
    Tea_NewExamDates_Check.checkNewErrorAlert();
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }
}
