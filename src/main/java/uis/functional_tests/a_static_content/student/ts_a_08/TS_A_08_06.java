/*
 * Checks the My Subjects page for a student with no enrolled subjects: the table title and columns
 * must match the non-empty case, and the table body must show No records. The title and column
 * tests delegate to new TS_A_08_05 instances. Those methods rebuild TS_A_08_05's static page
 * object from the page opened here, so they check this student's view.
 */
package uis.functional_tests.a_static_content.student.ts_a_08;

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

import uis.support.basic.Url;
import uis.support.pageobjects.student.Stu_MySubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.08.06: empty table <Enrolled Subjects>")
public class TS_A_08_06 {

   // This is a different account from TS_A_08_05; the no-records check only holds if this account
   // has no enrolled subjects.
   private static final String STUDENT = "magenta";
   private static Stu_MySubjects_Page page;

   @BeforeAll
   public static void setUpBeforeAll() {
      Login_Actions.loginIfNecessary(STUDENT);
      Click.openUrlAndWait(Url.URL_STU_MYSUBJECTS);
      page = new Stu_MySubjects_Page();
   }

   @AfterAll
   public static void tearDownAfterAll() {
      Login_Actions.logoutIfPossible();
   }

   // Calling the method directly skips TS_A_08_05's own setup and teardown, so only this class's
   // login is in effect.
   @Order(1)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.06.01: table <Enrolled Subjects> - title")
   void EnrolledSubjects_title() { new TS_A_08_05().EnrolledSubjects_title(); }

   @Order(2)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.06.02: table <Enrolled Subjects> - columns")
   void EnrolledSubjects_columns() { new TS_A_08_05().EnrolledSubjects_columns(); }

   @Order(3)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.06.03: table <Enrolled Subjects> - no records")
   void EnrolledSubjects_NoRecords() {
      // This test uses this class's own page object, set in setUpBeforeAll, not the one the
      // delegated tests replaced in TS_A_08_05.
      String stringNoRecords = page.enrolled.getEmptyTableText();
      Check.checkText(stringNoRecords, "No records", "stu.mySubjects.enrolledTable.Title");
   }
}
