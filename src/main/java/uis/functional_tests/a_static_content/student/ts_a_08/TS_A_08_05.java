/*
 * Checks the Enrolled Subjects table on the student's My Subjects page: its title, its header
 * columns, and the text, tooltip and enabled state of the unenroll X button in row 1.
 * setUpBeforeAll logs in and opens the page URL directly, and tearDownAfterAll logs out if
 * possible. The first two tests rebuild the static page object themselves, which lets TS_A_08_06
 * call them on its own instances. The X button tests reuse the stored page object and need the
 * logged-in student to have at least one enrolled row.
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
import uis.support.pageobjects.student.parts.Stu_MySubjects_TableEnrolled_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

// +---------------------------------------------+---------------------------+
// | TC Identifier & Name                        | Test Class & Methods      |
// +=============================================+===========================+
// | TS.A.08.05: table <Enrolled Subjects>       |                           |
// |   TC.A.08.05.01: title                      |  EnrolledSubjects_title   |
// |   TC.A.08.05.02: table - columns            |  EnrolledSubjects_columns |
// |   TC.A.08.05.03: button <X> - text          |  X_button_text            |
// |   TC.A.08.05.04: button <X> - tooltip       |  X_button_tooltip         |
// |   TC.A.08.05.05: button <X> - enabled       |  X_button_enabled         |
// +---------------------------------------------+---------------------------+

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.08.05: table <Enrolled Subjects>")
public class TS_A_08_05 {

   private static final String STUDENT = "pink";
   // The page object is static so it survives across the per-method test instances; the tests that
   // TS_A_08_06 delegates to this class also overwrite it.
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

   @Order(1)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.05.01: table <Enrolled Subjects> - title")
   void EnrolledSubjects_title() {
      // The page object is rebuilt here rather than taken from setUp, because when TS_A_08_06
      // calls this method this class's setUpBeforeAll may never have run and the field could still
      // be null. The new object reads whatever My Subjects page the browser currently shows.
      page = new Stu_MySubjects_Page();
      String stringTitle = page.enrolled.getTitleText();
      Check.checkText(stringTitle, "Enrolled Subjects", "stu.mySubjects.enrolledTable.Title");
   }

   @Order(2)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.05.02: table <Enrolled Subjects> - columns")
   void EnrolledSubjects_columns() {
      page = new Stu_MySubjects_Page();
      String[] stringColumns = page.enrolled.getTableHeaderColumnsText();
      // The whole header array is compared with the expected labels held in TXT_TABLE_HEADER on
      // the table page object, so expected column names are changed there, not here.
      Check.checkContentsOfTwoArrays(stringColumns, Stu_MySubjects_TableEnrolled_Page.TXT_TABLE_HEADER,
            "stu.mySubjects.enrolledSubjects.table");
   }

   @Order(3)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.05.03: button <X> - text")
   void X_button_text() {
      // Each of the three X button tests passes row index 1 and the same id prefix ending in a
      // hyphen, so they all address the same row's button.
      String button = page.enrolled.getTextOnUnenrollButton(1);
      Check.checkText(button, "X", "stu.mySubjects.enrolledTable.unenrollSubjectButton-");
   }

   @Order(4)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.08.05.04: button <X> - tooltip")
   void X_button_tooltip() {
      String button = page.enrolled.getTooltipOnUnenrollButton(1);
      Check.checkTooltip(button, "Remove from the list", "stu.mySubjects.enrolledTable.unenrollSubjectButton-");
   }

   @Order(5)
   @Test
   @Tag("MAJOR")
   @DisplayName ("TC.A.08.05.05: button <X> - enabled")
   void X_button_enabled() {
      boolean button = page.enrolled.isUnenrollButtonEnabled(1);
      Check.checkIsEnabled( button, "stu.mySubjects.enrolledTable.unenrollSubjectButton-");
   }

}
