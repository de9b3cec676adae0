/*
 * Negative UI tests for a student's other-exam-dates page, each expecting that registration is
 * refused or that a subject is not listed. Each test first builds its situation through teacher
 * and student action helpers (cancelling, creating or grading an exam date, or registering another
 * student). It then logs in as the student under test and reads the register button or the subject
 * list from the page object that login stores. restoreDB is called before every test, and the
 * order annotations run the four tests in sequence 1 to 4.
 */
package uis.functional_tests.d_negative.student.ts_d_04;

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
import uis.support.pageobjects.student.Stu_OtherExamDates_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.services.student.m5_otherexamdates.Stu_OtherExamDates_Actions;
import uis.support.services.teacher.m3_myexamdates.Tea_MyExamDates_Actions;
import uis.support.services.teacher.m4_newexamdates.Tea_NewExamDates_Actions;
import uis.support.services.teacher.m5_seteval.Tea_SetEval_Actions;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.storage.StudentsSet;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_oracle.support.ExamDates;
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

@DisplayName(value = "TS.D.04.01: <Other Exam Dates page>")
public class TS_D_04_01 {

  // Set only by login, which replaces it with the page object returned by the menu click, so a
  // test must call login before reading it.
  private Stu_OtherExamDates_Page page;
  private String examDate;

  @BeforeEach
  public void setUp() {
    Home_Actions.restoreDB();
    // Reset before every test; test_2 derives a later date from it, while the other tests use it
    // unchanged.
    examDate = Configurations.PREDEFINED_EXAM_DATE;
  }

  @AfterAll
  public static void tearDownAfterAll() {
    // Static, so it runs once after the last test rather than after each one.
    Login_Actions.logoutIfPossible();
  }

  /**
   * A student must press 'Other Exam Dates' link to open its page
   */
  private void login(String userName) {
    Click.openUrlAndWait(Url.URL_LOGIN);
    Login_Page loginPage = new Login_Page();
    loginPage.setUsername(userName);
    // Every user logs in with the same literal password, and the login is verified against the
    // stored user with that username before any page object is built.
    loginPage.setPassword("pass");
    loginPage.clickOnLoginButton();
    Login_Check.checkLoginSuccess(UsersSet.getUserByUsername(userName));
    page = new Stu_OtherExamDates_Page();
    // The full-name click in the header comes before the menu click, and the menu call returns the
    // page object that replaces the one built just above.
    page.header.clickOnFullName();
    page = page.menu.clickOnOtherExamDatesLink();
  }

  // -------------------------------------------------------------------------
  // register exam date
  @Order(1)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.04.01.01: register - full exam date")
  void test_1() {
    Subject subject = SubjectsSet.getInstance().getSubject("Software Engineering");
    // prepare test case data
    Tea_MyExamDates_Actions.cancelExamDate(TeachersSet.getInstance().getTeacher("strict"), subject, examDate);
    Tea_NewExamDates_Actions.newExamDate(TeachersSet.getInstance().getTeacher("strict"), subject, "1", examDate);
    Stu_OtherExamDates_Actions.registerExamDate(StudentsSet.getInstance().getStudent("yellow"), subject, examDate);
    // execute test case
    login("red");
    boolean isEnabled = page.isRegisterButtonEnabled("Software Engineering", examDate);
    // The negated value is passed, so the outcome this test expects is a disabled register button.
    Check.checkIsEnabled(!isEnabled, "stu.otherExamDates.table.registerButton-");
    Check.checkActualUrl(Url.URL_STU_OTHEREXAMDATES);
  }

  // register exam date
  @Order(2)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.04.01.02: register - already registered exam date")
  void test_2() {
    Subject subject = SubjectsSet.getInstance().getSubject("Programming in Java");
    // prepare test case data
    String examDate = ExamDates.prepareNextExamDate(this.examDate, ExamDates.Order.SECOND);
    Tea_NewExamDates_Actions.newExamDate(TeachersSet.getInstance().getTeacher("strict"), subject, "1", examDate);
    // execute test case
    login("brown");
    boolean isEnabled = page.isRegisterButtonEnabled("Programming in Java", examDate);
    Check.checkIsEnabled(!isEnabled, "stu.otherExamDates.table.registerButton-");
    Check.checkActualUrl(Url.URL_STU_OTHEREXAMDATES);
  }

  // register exam date
  @Order(3)
  @Test
  @Tag("MINOR")
  @DisplayName(value = "TC.D.04.01.03: register - already graded")
  void test_3() {
    Subject subject = SubjectsSet.getInstance().getSubject("Database Systems");
    // prepare test case data
    Tea_SetEval_Actions.setEvaluation(TeachersSet.getInstance().getTeacher("pedant"), subject, examDate,
        StudentsSet.getInstance().getStudent("gray"), "A");
    // execute test case
    login("gray");
    List<String> subjects = page.getAllSubjectsList();
    // The negation is passed to the check, so the test expects the subject to be absent from the
    // table, and the reason text describes the failing case.
    boolean isVisible = subjects.contains("Database Systems");
      String reason = "Subject 'Database Systems' is visible";
    Check.checkCorrectness(!isVisible, "stu.otherExamDates.table", reason);
    Check.checkActualUrl(Url.URL_STU_OTHEREXAMDATES);
  }

  // register exam date
  @Order(4)
  @Test
  @Tags({
      @Tag("MINOR"),
      @Tag("BOUNDARY")
  })
  @DisplayName(value = "TC.D.04.01.04: register - already registered on another teacher")
  void test_4() {
    Subject subject = SubjectsSet.getInstance().getSubject("Database Systems");
    // prepare test case data
    Tea_NewExamDates_Actions.newExamDate(TeachersSet.getInstance().getTeacher("keen"), subject, "1", examDate);
    // execute test case
    login("gray");
    boolean isEnabled = page.isRegisterButtonEnabled("Database Systems", examDate);
    Check.checkIsEnabled(!isEnabled, "stu.otherExamDates.table.registerButton-");
    Check.checkActualUrl(Url.URL_STU_OTHEREXAMDATES);
  }



}
