/*
 * Checks that a subject disappears from a teacher's New Exam Dates subject selection once that
 * teacher has further exam dates for it. Before each test the database is restored. The test then
 * adds exam dates through Tea_NewExamDates_Actions, logs in, opens the form through the header and
 * menu, and reads the subject options. The class logs out once after all tests end.
 */
package uis.functional_tests.d_negative.teacher.ts_d_07;

import java.util.List;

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

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.teacher.Tea_NewExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.services.teacher.m4_newexamdates.Tea_NewExamDates_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Tags({ @Tag("ONE_CHANGE"), @Tag("ACTIVE"), @Tag("NEGATIVE")})
@DisplayName("TS.D.07.01: teacher's <New Exam Dates page> - number of exam dates")
public class TS_D_07_01 {

  // Current page object. It is null until login runs, and login then replaces it with the object
  // the menu link returns.
  private Tea_NewExamDates_Page page;


  @BeforeEach
  public void setUp() {
    // Runs before every test, ahead of the login and the exam dates the test adds itself.
    Home_Actions.restoreDB();
  }


  @AfterAll
  public static void tearDownAfterAll() {
    /** Log-out, if it is possible. */
    Login_Actions.logoutIfPossible();
  }

  // Logs in with the shared password "pass" and checks success against the user record found under
  // the same name. It then clicks the header's full name and the New Exam Dates menu link, keeping
  // the page object that link returns.
  private void login(String userName) {
    Click.openUrlAndWait(Url.URL_LOGIN);
    Login_Page loginPage = new Login_Page();
    loginPage.setUsername(userName);
    loginPage.setPassword("pass");
    loginPage.clickOnLoginButton();
    Login_Check.checkLoginSuccess(UsersSet.getUserByUsername(userName));
    this.page = new Tea_NewExamDates_Page();
    this.page.header.clickOnFullName();
    this.page = this.page.menu.clickOnNewExamDatesLink();
  }


  @Order(1)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.07.01.01: new exam date - fourth one")
  void test_1() {

    Teacher teacher = TeachersSet.getInstance().getTeacher("pedant");
    Subject subject = SubjectsSet.getInstance().getSubject("Computer System Engineering");
    // Both dates are stored for the same teacher and subject before logging in, so the form loads
    // with them already in place.
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "2", Configurations.EXAM_DATE_SECOND);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "3", Configurations.EXAM_DATE_THIRD);

    login("pedant");
    List<String> subjects = this.page.getAllSubjectSelectionTextList();
    // Matches option texts exactly, so a subject listed under slightly different text counts as
    // not visible.
    boolean isVisible = subjects.contains("Computer System Engineering");

    // Passes only when the subject is absent. The message is reported when the subject is still
    // listed.
    Check.checkCorrectness( !isVisible, "tea.newExamDates.form.subjectSelect", "Subject 'Computer System Engineering' is visible");
    Check.checkActualUrl(Url.URL_TEA_NEWEXAMDATES);
  }

}
