/*
 * Checks the fixed content of the participants modal opened from a student's exam dates page, with
 * tests that only read values. A single suite-wide setup logs the student in, loads the exam dates
 * page, reaches it again through the menu link and opens the modal for one subject. Every test
 * then reads from the shared static modal page object, so the modal has to stay open from the
 * first test to the last. Tests run in their Order values, and the teardown closes the modal
 * before it logs out through the page underneath.
 */
package uis.functional_tests.a_static_content.student.ts_a_10;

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
import uis.support.pageobjects.student.Stu_MyExamDates_Page;
import uis.support.pageobjects.student.parts.Stu_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

//
// TS.A.10.01: modal window <Exam Date Participants>
// ----------------------------------------------------------------------------

@Extensions(
        {@ExtendWith(TestSetting.class),
         @ExtendWith(TestEvaluation.class)})

@Tags({@Tag("MODAL_CONTENT"),
       @Tag("PASSIVE")})

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.10.01: modal window <Exam Date Participants>")

public class TS_A_10_01 {

    // Precondition
    // -----------------------------------

    private final static String STUDENT = "pink";

    // exam date <Mobile Applications>
    private final static String SUBJECT = "Mobile Applications";

    // common precondition for the test suite
    static Stu_MyExamDates_Page                    page;       // this page is loaded in the background
    // No test closes the modal, so this object still points at an open window when the teardown
    // clicks its close icon.
    static Stu_MyExamDates_ModalParticipants_Page  modalPage;  // modal window is opened on the background page





    // -----------------------------------------------------------------------------------------------
    // common page setup for the suite
    // -----------------------------------------------------------------------------------------------

    @BeforeAll
    public static void setUpBeforeAll()
    {
        // Every later step, including the page loads and the modal, needs this student's session
        // to exist first.
        Login_Actions.loginIfNecessary(STUDENT); 

        // The URL is loaded directly. The menu click on the next line then yields the page object
        // that is kept.
        Click.openUrlAndWait(Url.URL_STU_MYEXAMDATES);
        // The freshly built page object is used only to reach its menu. The object returned by
        // clickOnMyExamDatesLink is the one stored for the suite.
        page = new Stu_MyExamDates_Page().menu.clickOnMyExamDatesLink();

        // open modal window <Exam Date Participants> on the background page
        modalPage = page.clickOnParticipantsButton(SUBJECT);
    }

    // -----------------------------------------------------------------------------------------------
    @AfterAll
    public static void tearDownAfterAll()
    {
        // close the modal window first, then log out from the background page
        modalPage.close.clickOnCloseIcon();   
        // This has to run after the modal is closed on the line above, because the logout link is
        // in the background page's header.
        page.header.clickOnLogout();
    }





    // -----------------------------------------------------------------------------------------------
    // TC.A.10.01.01: enabled <X>
    // -----------------------------------------------------------------------------------------------
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.10.01.01: enabled <X>")
    void X_enabled() 
    {
        // Checks the X icon of the modal header. It goes through the modal's close part, not
        // through the Close button that later tests check.
        Check.checkIsEnabled(
            modalPage.close.isCloseIconEnabled(),
            "closeModalButtonCross");
    }
         
    // -----------------------------------------------------------------------------------------------
    // TC.A.10.02.01: window's title <Exam Date Participants>
    // -----------------------------------------------------------------------------------------------
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.10.02.01: window's title <Exam Date Participants>")
    void Title_content()
    {
        // The title must equal the fixed text exactly, so any change in wording or case makes the
        // test fail.
        Check.checkText(
            modalPage.getTitleText(),
            "Exam Date Participants",
            "stu.myExamDates.participantsModal.title");
    }
         
    // -----------------------------------------------------------------------------------------------
    // TC.A.10.03.01: table title <ExamDate Participants> - content
    // -----------------------------------------------------------------------------------------------
    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.10.03.01: table title <Exam Date Participants> - content")
    void tableTitle_notEmpty()
    {
        // The subtitle holds the subject name and exam date. Only non-emptiness is checked, not
        // the exact text. A null here would throw in isEmpty below, and the test would end with an
        // exception instead of going through Check.
        String title = modalPage.getSubtitleSubjectNameAndExamDate();

        // The condition is worked out before the call, and the last string describes the failing
        // case, an empty title.
        Check.checkCorrectness(
            !title.isEmpty(), 
            "stu.myExamDates.participantsModal.table", 
            "Table title is empty");
    }
         
    // -----------------------------------------------------------------------------------------------
    // TC.A.10.04.01: table <Exam Date Participants> - columns
    // -----------------------------------------------------------------------------------------------
    @Order(4)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.10.04.01: table <Exam Date Participants> - columns")
    void table_columns()
    {
        // The expected headers come from the TXT_TABLE_HEADER constant on the modal page object.
        // Changing the expected columns means editing that constant, not this test.
        Check.checkContentsOfTwoArrays(
            modalPage.getTableHeaderColumnsText(), 
            Stu_MyExamDates_ModalParticipants_Page.TXT_TABLE_HEADER, 
            "stu.myExamDates.participantsModal.table");
    }
         
    // -----------------------------------------------------------------------------------------------
    // TC.A.10.05.01: button <Close> - text
    // -----------------------------------------------------------------------------------------------
    @Test                                                                                       
    @Order(5)
    @Tag("MINOR")
    @DisplayName("TC.A.10.05.01: button <Close> - text")
    void Close_button_text()
    {
        // Compares the button caption with the exact text "Close".
        Check.checkText(
            modalPage.getCloseButtonText(),
            "Close",
            "stu.myExamDates.participantsModal.CloseModalButton");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.10.05.02: button <Close> - tooltip
    // -----------------------------------------------------------------------------------------------
    @Test                                                                                       
    @Order(6)
    @Tag("MINOR")
    @DisplayName("TC.A.10.05.02: button <Close> - tooltip")
    void Close_button_tooltip()
    {
        // The tooltip is checked for an exact sentence and shares its element name with the other
        // Close button tests.
        Check.checkTooltip(
            modalPage.getCloseButtonTooltipText(),
            "Close this window", 
            "stu.myExamDates.participantsModal.CloseModalButton");
    }

    // -----------------------------------------------------------------------------------------------
    // TC.A.10.05.03: button <Close> - enabled
    // -----------------------------------------------------------------------------------------------
    @Test                                                                                       
    @Order(7)
    @Tag("MINOR")
    @DisplayName("TC.A.10.05.03: button <Close> - enabled")
    void Close_button_enabled()
    {
        // Checks the Close button at the bottom of the modal, separate from the X icon checked in
        // the first test.
        Check.checkIsEnabled(
            modalPage.isCloseButtonEnabled(),
            "stu.myExamDates.participantsModal.CloseModalButton");
    }



}
