/*
 * Checks the static content of the participants modal that a teacher opens from the My Exam Dates
 * page for one subject and exam date. Before any test it logs in, opens the page and opens the
 * modal, and every test then reads that single shared modal. The tests run in their numbered
 * order. The first four reuse the checks of the same names from TS_A_17_01, and the last one
 * verifies the empty-table message. Afterwards the modal is closed and the teacher logs out.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_17;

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

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_MyExamDates_Page;
import uis.support.pageobjects.teacher.parts.Tea_MyExamDates_ModalParticipants_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 *  Subject {@value SUBJECT} (no student)
 *
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.17.07: modal window <" + "Exam Date Participants" + ">")
public class TS_A_17_07 {

    // Login name passed to loginIfNecessary, so an existing session for this teacher is reused.
    private final static String TEACHER = "strict";
    private final static String SUBJECT = "Software Engineering";
    // Together with SUBJECT, this picks the exam-date row whose participants button is clicked.
    private static String examDate = Configurations.PREDEFINED_EXAM_DATE;

    // Static because the static setup and teardown methods fill and use these objects, which all
    // tests share.
    static Tea_MyExamDates_Page page;
    static Tea_MyExamDates_ModalParticipants_Page modalPage;


    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_MYEXAMDATES);

        page = new Tea_MyExamDates_Page();
        // Returns the page object of the modal that stays open for every ordered test.
        modalPage = page.clickOnParticipantsButton(SUBJECT, examDate);
    }

    @AfterAll
    public static void tearDownAfterAll() {
        // Closes the modal before logging out through the page header.
        modalPage.close.clickOnCloseIcon();

        page.header.clickOnLogout();
    }


    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "07.01: enabled <X>")
    void X_enabled() {
        // Each call builds a fresh TS_A_17_01 and runs its check of the same name.
        TS_A_17_01 test_a17_01 = new TS_A_17_01();
        test_a17_01.X_enabled();
    }

    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "07.02: window's title <" + "Exam Date Participants" + ">")
    void Title_content() {
        TS_A_17_01 test_a17_01 = new TS_A_17_01();
        test_a17_01.Title_content();
    }

    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "07.03: table title <" + "Exam Date Participants" + "> - content")
    void tableTitle_notEmpty() {
        TS_A_17_01 test_a17_01 = new TS_A_17_01();
        test_a17_01.tableTitle_notEmpty();
    }

    @Order(4)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "07.04: table <" + "Exam Date Participants" + "> - columns")
    void table_columns() {
        TS_A_17_01 test_a17_01 = new TS_A_17_01();
        test_a17_01.table_columns();
    }

    @Test
    @Order(5)
    @Tag("MINOR")
    @DisplayName("TC.A.17." + "07.05: table <" + "Exam Date Participants" + "> - no record")
    void table_text() {
        // The test passes only when this text equals "No participants", because the class comment
        // states the subject has no student.
        final String emptyTableText = modalPage.getEmptyTableText();
        Check.checkText(
                emptyTableText, "No participants",
                "tea.myExamDates.participantsModal.table");
    }

}
