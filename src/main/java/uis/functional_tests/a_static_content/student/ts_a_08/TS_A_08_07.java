/*
 * Checks the static content of the Completed Subjects table on the student's My Subjects page for
 * the student "pink": the table title, the credits sum, the total-credits caption and the header
 * columns. setUpBeforeAll logs in and opens the page URL once. The four tests then run in their
 * @Order sequence on that open page, and tearDownAfterAll logs out. Each test rebuilds the shared
 * static page object and compares what it reads with a fixed expected value through Check, passing
 * a key that names the checked element.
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
import uis.support.pageobjects.student.parts.Stu_MySubjects_TableCompleted_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.08.07: table <Completed Subjects>")
public class TS_A_08_07 {

    private static final String STUDENT = "pink";
    // Shared by all tests of the class, and each test method replaces it, so TS_A_08_08 can call
    // these methods against the page it has open.
    private static Stu_MySubjects_Page page;

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(STUDENT);
        // Runs after the login so the My Subjects page opens in the student's session.
        Click.openUrlAndWait(Url.URL_STU_MYSUBJECTS);
        page = new Stu_MySubjects_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Order(1)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.07.01: table <Completed Subjects> - title")
    void CompletedSubjects_title() {
        page = new Stu_MySubjects_Page();
        String actual = page.completed.getTitleText();
        String expected = "Completed Subjects";
        Check.checkText(actual, expected, "stu.mySubjects.completedTable.title");
    }

    @Order(2)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.07.02: table <Completed Subjects> - credits")
    void CompletedSubjects_credits() {
        page = new Stu_MySubjects_Page();
        // Concatenating with the empty string turns the numeric sum into text, so a sum of 0
        // becomes "0" and can be compared by checkText.
        String actual = "" + page.completed.getCreditsSum();
        String expected = "0";
        Check.checkText(actual, expected, "stu.mySubjects.completedTable.title");
    }

    @Order(3)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.07.03: table <Completed Subjects> - Total Credits")
    void CompletedSubjects_titleText() {
        page = new Stu_MySubjects_Page();
        String actual = page.completed.getCreditsSumText();
        // The caption is the sum, a space and the label, so for 0 credits the expected text is "0
        // Total Credits".
        String expected = "0 " + "Total Credits";
        Check.checkText(actual, expected, "stu.mySubjects.completedTable.title");
    }

    @Order(4)
    @Test
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @DisplayName("TC.A.08.07.04: table <Completed Subjects> - columns")
    void CompletedSubjects_columns() {
        page = new Stu_MySubjects_Page();
        String[] actual = page.completed.getTableHeaderColumnsText();
        // The expected header is the constant kept on the table part's page object, so a change to
        // the columns is made there.
        String[] expected = Stu_MySubjects_TableCompleted_Page.TXT_TABLE_HEADER;
        Check.checkContentsOfTwoArrays(actual, expected, "stu.mySubjects.completedTable");
    }

}
