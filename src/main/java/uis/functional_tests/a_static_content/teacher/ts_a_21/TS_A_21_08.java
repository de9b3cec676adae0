/*
 * Checks that the teacher's Evaluation Table page shows a no-exam-dates message after filtering by
 * a subject that has no exam dates. Setup logs in as the teacher, opens the page and builds a page
 * object, and logout runs once after the test.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_21;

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

import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/** 
 * TS.A.21.08: teacher's <Evaluation Table page>
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)

@DisplayName("TS.A.21.08: teacher's <Evaluation Table page>")
public class TS_A_21_08 {
  // This teacher and subject are paired so that filtering gives a table with no exam dates, which
  // the single test relies on.
  private static final String TEACHER = "easyrider";
  private static final String SUBJECT = "Numerical Methods";
  private static Tea_EvalTable_Page page;

  
  
  @BeforeAll
  public static void setUpBeforeAll() {
    Login_Actions.loginIfNecessary(TEACHER);
    Click.openUrlAndWait(Url.URL_TEA_EVALTABLE);
    page = new Tea_EvalTable_Page();
  }
  
  @AfterAll
  public static void tearDownAfterAll() {
    Login_Actions.logoutIfPossible();
  }
  

  
  // -------------------------- EXAM DATES --------------------------
  
  @Order(1)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.A.21.07.01: exam date - no record")
  void examDate_noRecord() {
    page.filter.setSelectionSubjects(SUBJECT);
    // The Filter click returns a new page object, which replaces the shared one before the table
    // text is read.
    page = page.filter.clickOnFilterButton();
    // When the table has no exam dates, its text is compared with the fixed message and reported
    // under the table-title key.
    String act = page.evaluation.getNoExamDateTableText();
    String exp = "No exam dates for this subject";
    Check.checkText(act, exp, "tea.evalTable.table.title");
  }
}
