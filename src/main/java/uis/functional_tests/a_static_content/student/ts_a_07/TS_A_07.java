/*
 * Checks the static content of the student's unenroll-subject modal window against expected texts,
 * tooltips and enabled states. setUpBeforeAll logs in, goes from the overview page through the
 * menu to My Subjects, and opens the modal from the unenroll button of one subject row. It stores
 * both page objects in static fields that every test reads. The tests only read the modal and run
 * in @Order sequence 1 to 12, each comparing one value through Check. tearDownAfterAll closes the
 * modal with its X icon and then logs out from the page header, so the modal must still be open
 * after the last test.
 */
package uis.functional_tests.a_static_content.student.ts_a_07;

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
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.pageobjects.student.parts.Stu_MySubjects_ModalUnenroll_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

// +----------------------------------------------+------------------------------+
// | TC Identifier & Name                         | Test Class & Methods         |
// +==============================================+==============================+
// | TS.A.07: modal window <Unenroll subject>                                    |
// |   TC.A.07.01.01: icon <X> - enabled          |  X_enabled                   |
// |   TC.A.07.02.01: title <Unenroll subject>    |  Title_text                  |
// |   TC.A.07.03.01: label <Subject>             |  Subject_label_text          |
// |   TC.A.07.04.01: select <Subject>            |  Subject_content             |
// |   TC.A.07.04.02: select <Subject> - tooltip  |  Subject_tooltip             |
// |   TC.A.07.04.03: select <Subject> - enabled  |  Subject_enabled             |
// |   TC.A.07.05.01: button <Unenroll> - text    |  Unenroll_button_text        |
// |   TC.A.07.05.02: button <Unenroll> - tooltip |  Unenroll_button_tooltip     |
// |   TC.A.07.05.03: button <Unenroll> - enabled |  Unenroll_button_enabled     |
// |   TC.A.07.06.01: button <Cancel> - text      |  Cancel_button_text          |
// |   TC.A.07.06.02: button <Cancel> - tooltip   |  Cancel_button_tooltip       |
// |   TC.A.07.06.03: button <Cancel> - enabled   |  Cancel_button_enabled       |
// +----------------------------------------------+------------------------------+

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("MODAL_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.07: modal window <Unenroll subject>")
public class TS_A_07 {

   private static final String STUDENT = "pink";
   // SUBJECT is both the row whose unenroll button opens the modal and the value Subject_content
   // expects to be preselected, so changing it changes both.
   private static final String SUBJECT = "Introduction to Algorithms";
   // These fields are static because @BeforeAll and @AfterAll are static under JUnit's default
   // per-method lifecycle, where each test runs on a fresh instance; the fields carry the one open
   // modal across all tests.
   static   Stu_MySubjects_Page  page;
   static   Stu_MySubjects_ModalUnenroll_Page modalPage;

   // Order matters here: the login comes before the overview URL is opened, and the modal is
   // opened from the My Subjects page object that the menu click returns, which is the object kept
   // for the logout.
   @BeforeAll
   public static void setUpBeforeAll() {
      Login_Actions.loginIfNecessary(STUDENT);
      Click.openUrlAndWait(Url.URL_STU_OVERVIEW);
      page      = new Stu_Overview_Page().menu.clickOnMySubjectsLink();
      modalPage = page.enrolled.clickOnUnenrollButton(SUBJECT);
   }

   // The teardown closes the modal through the same page objects that opened it; if a test had
   // closed the modal, clickOnCloseIcon would act on a window that is gone.
   @AfterAll
   public static void tearDownAfterAll() {
      modalPage.close.clickOnCloseIcon();
      page.header.clickOnLogout();
   }

   @Order(1)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.01.01: icon <X> - enabled")
   void X_enabled() {
      // This test only reads the enabled state; clicking the X here would close the modal that
      // every later test and the teardown rely on.
      boolean close = modalPage.close.isCloseIconEnabled();
      Check.checkIsEnabled( close, "closeModalButtonCross");
   }

   @Order(2)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.02.01: window's title <Unenroll subject>")
   void Title_text() {
      String stringTitle = modalPage.getTitleText();
      // The title and the Unenroll button text (order 7) both expect the same string, Unenroll
      // subject.
      Check.checkText(stringTitle, "Unenroll subject", "stu.mySubjects.unenrollSubjectModal.ModalTitle");
   }

   @Order(3)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.03.01: label <Subject> - text")
   void Subject_label_text() {
      String subjectLabelText = modalPage.getSubjectLabelText();
      Check.checkText(subjectLabelText, "Subject:", "stu.mySubjects.unenrollSubjectModal.subjectSelectLabel");
   }

   @Order(4)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.04.01: select <Subject> - content")
   void Subject_content() {
      // The expected value is SUBJECT because the modal was opened from that subject's row in
      // setUpBeforeAll, so the select should show it preselected.
      String selectedSubjectName = modalPage.getSubjectSelected();
      Check.checkText(selectedSubjectName, SUBJECT, "stu.mySubjects.unenrollSubjectModal.subjectSelect");
   }

   @Order(5)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.04.02: select <Subject> - tooltip")
   void Subject_tooltip() {
      String subjectNameTooltip = modalPage.getSubjectSelectTooltipText();
      Check.checkTooltip(subjectNameTooltip, "Select unenrolled subject",
            "stu.mySubjects.unenrollSubjectModal.subjectSelect");
   }

   @Order(6)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.04.03: select <Subject> - enabled")
   void Subject_enabled() {
      boolean subject = modalPage.isSubjectSelectionEnabled();
      Check.checkIsEnabled( subject, "stu.mySubjects.unenrollSubjectModal.subjectSelect");
   }

   @Order(7)
   @Test
   @Tag("MAJOR")
   @DisplayName ("TC.A.07.05.01: button <Unenroll> - text")
   void Unenroll_button_text() {
      // This test is tagged MAJOR, as is the enabled check at order 9; the other tests in this
      // class are MINOR.
      String unenrollButtonText = modalPage.getUnenrollButtonText();
      Check.checkText(unenrollButtonText, "Unenroll subject",
            "stu.mySubjects.unenrollSubjectModal.unenrollSubjectButton");
   }

   @Order(8)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.05.02: button <Unenroll> - tooltip")
   void Unenroll_button_tooltip() {
      String unenrollButtonTooltip = modalPage.getUnenrollButtonTooltipText();
      Check.checkTooltip(unenrollButtonTooltip, "Remove from the list",
            "stu.mySubjects.unenrollSubjectModal.unenrollSubjectButton");
   }

   @Order(9)
   @Test
   @Tag("MAJOR")
   @DisplayName ("TC.A.07.05.03: button <Unenroll> - enabled")
   void Unenroll_button_enabled() {
      // The test only queries the button state and never clicks Unenroll, so the enrollment of
      // SUBJECT is left unchanged for the next run.
      boolean button = modalPage.isUnenrollButtonEnabled();
      Check.checkIsEnabled( button, "stu.mySubjects.unenrollSubjectModal.unenrollSubjectButton");
   }

   @Order(10)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.06.01: button <Cancel> - text")
   void Cancel_button_text() {
      String cancelButtonText = modalPage.getCancelButtonText();
      Check.checkText(cancelButtonText, "Cancel", "stu.mySubjects.unenrollSubjectModal.CloseModalButton");
   }

   @Order(11)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.06.02: button <Cancel> - tooltip")
   void Cancel_button_tooltip() {
      String cancelButtonTooltip = modalPage.getCancelButtonTooltipText();
      Check.checkTooltip(cancelButtonTooltip, "Cancel this activity",
            "stu.mySubjects.unenrollSubjectModal.CloseModalButton");
   }

   @Order(12)
   @Test
   @Tag("MINOR")
   @DisplayName ("TC.A.07.06.03: button <Cancel> - enabled")
   void Cancel_button_enabled() {
      // This is the last test in order. It does not click Cancel, which leaves the modal open for
      // the close-icon click in tearDownAfterAll.
      boolean button = modalPage.isCancelButtonEnabled();
      Check.checkIsEnabled( button, "stu.mySubjects.unenrollSubjectModal.CloseModalButton");
   }

}
