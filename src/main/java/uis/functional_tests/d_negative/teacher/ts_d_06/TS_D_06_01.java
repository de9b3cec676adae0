package uis.functional_tests.d_negative.teacher.ts_d_06;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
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
import uis.support.pageobjects.teacher.Tea_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Tags({ @Tag("ONE_CHANGE"), @Tag("ACTIVE"), @Tag("NEGATIVE")})
@DisplayName("TS.D.06.01: teacher's <My Subjects page>")
public class TS_D_06_01 {

  private Tea_MySubjects_Page page;
  private String examDate;

  @BeforeAll
  static public void setUpBeforeAll() {
     // Restored once for the whole class, so both tests rely on the seeded data in which each
     // named subject already has enrolled students.
     Home_Actions.restoreDB();
  }

  @BeforeEach
  public void setUp() {
    this.examDate = Configurations.PREDEFINED_EXAM_DATE;
  }


  @AfterAll
  public static void tearDownAfterAll() {
    /** Log-out, if it is possible. */
    Login_Actions.logoutIfPossible();
  }


  private void login(String userName) {
    Click.openUrlAndWait(Url.URL_LOGIN);
    Login_Page loginPage = new Login_Page();
    loginPage.setUsername(userName);
    loginPage.setPassword("pass");
    loginPage.clickOnLoginButton();
    // Login is verified against the stored user before any navigation, so a failed login stops the
    // test here.
    Login_Check.checkLoginSuccess(UsersSet.getUserByUsername(userName));
    this.page = new Tea_MySubjects_Page();
    this.page.header.clickOnFullName();
    // The page object is replaced by the one returned from the menu link, so later lookups run
    // against the page reached by this navigation.
    this.page = this.page.menu.clickOnMySubjectsLink();
  }


  @Order(1)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.06.01.01: remove subject - students enrolled")
  void test_1() {
    /**
     * Test:
     *    1. Login as PEDANT.
     *    2. Select OPT button "Unenroll subject Computer System Engineering".
     *       The selected subject has a group of enrolled students.
     * Expectation:
     *    1. The button is disabled.
     */
    login("pedant");
    boolean enabled = this.page.taught.isRemoveButtonEnabled("Computer System Engineering");
    // The flag is negated because the expected state is a disabled remove button, so the check
    // looks for a disabled button.
    Check.checkIsEnabled( !enabled, "tea.mySubjects.table.unregisterSubjectButton-");
    // Staying on My Subjects shows that reading the button state caused no navigation.
    Check.checkActualUrl(Url.URL_TEA_MYSUBJECTS);
  }


  @Order(2)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.D.06.01.02: remove subject - two teachers - students enrolled")
  void test_2() {
    /**
     * Test:
     *    1. Login as KEEN.
     *    2. Select OPT button "Unenroll subject Database Systems".
     *       The selected subject has a group of enrolled students.
     *       The selected subject is taught also by other teacher.
     * Expectation:
     *    1. The button is disabled.
     */
    login("keen");
    boolean enabled = this.page.taught.isRemoveButtonEnabled("Database Systems");
    Check.checkIsEnabled( !enabled, "tea.mySubjects.table.unregisterSubjectButton-");
    Check.checkActualUrl(Url.URL_TEA_MYSUBJECTS);
  }
}
