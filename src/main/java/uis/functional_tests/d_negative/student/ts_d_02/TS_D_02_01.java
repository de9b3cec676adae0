/*
 * Checks that the student Overview form rejects first names, last names and emails that are too
 * short or too long. Before every test, setUp calls restoreDB, logs in as "cyan" and clicks the
 * header full name, which leaves the shared page field ready. Each test then edits one field and
 * clicks Update. It expects the update error alert and expects the URL to stay at the student
 * base. Logout runs once after the whole class.
 */
package uis.functional_tests.d_negative.student.ts_d_02;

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

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.selenium_utils.Utils;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.services.student.m1_overview.Stu_Overview_Check;
import uis.support.test_oracle.storage.UsersSet;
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
@DisplayName("TS.D.02.01: student's <Overview page>")
public class TS_D_02_01 {

    // Assigned anew in setUp before every test, so no test reuses the previous test's page object.
    private Stu_Overview_Page page;

    @BeforeEach
    public void setUp() {
        // The database restore comes before the login, so each test starts from whatever state
        // restoreDB produces, even if an earlier test's update was accepted.
        Home_Actions.restoreDB();

        Click.openUrlAndWait(Url.URL_LOGIN);
        Login_Page loginPage = new Login_Page();
        loginPage.setUsername("cyan");
        loginPage.setPassword("pass");
        loginPage.clickOnLoginButton();

        // The login check looks up the expected user by the same username typed above, so both
        // must be changed together.
        Login_Check.checkLoginSuccess(UsersSet.getUserByUsername("cyan"));

        page = new Stu_Overview_Page();
        page.header.clickOnFullName();
    }

    // Static because JUnit's default per-method lifecycle requires @AfterAll methods to be static;
    // it runs once, after the last test.
    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Order(1)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.02.01.01: short first name")
    void test_1() {
        // "F" is one character, the short boundary for the first name.
        page.overview.setFirstname("F");
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(2)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.02.01.02: long first name")
    void test_2() {
        // 31 characters: "First" (5) plus 25 digits plus "S" (1).
        page.overview.setFirstname("First1234567890123456789012345S");
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(3)
    @Test
    @Tag( "MINOR")
    @DisplayName("TC.D.02.01.03: very long first name")
    void test_3() {
        // Built by Utils.getBigString with argument 500, far past the 31-character case above.
        String veryLongName = Utils.getBigString(500);
        page.overview.setFirstname(veryLongName);
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(4)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.02.02.01: short last name")
    void test_4() {
        page.overview.setLastname("S");
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(5)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.02.02.02: long last name")
    void test_5() {
        // 31 characters: "Last" (4) plus 26 digits plus "S" (1), the same length as the long first
        // name.
        page.overview.setLastname("Last12345678901234567890123456S");
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(6)
    @Test
    @Tag( "MINOR")
    @DisplayName("TC.D.02.03.03: very long last name")
    void test_6() {
        String veryLongName = Utils.getBigString(500);
        page.overview.setLastname(veryLongName);
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(7)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.02.03.01: short email")
    void test_7() {
        page.overview.setEmail("s@m.edu");
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(8)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.02.03.02: long email")
    void test_8() {
        // 41 characters: a 31-character local part ("last" plus 26 digits plus "s") and
        // "@mails.edu" (10).
        page.overview.setEmail("last12345678901234567890123456s@mails.edu");
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        Check.checkActualUrl(Url.URL_STU_BASE);
    }

    @Order(9)
    @Test
    @Tag( "MINOR")
    @DisplayName("TC.D.02.03.03: very long email")
    void test_9() {
        String veryLongEmail = Utils.getBigEmail(50);
        // Prints the generated address so the value actually sent appears in the run output.
        System.out.println(veryLongEmail);
        page.overview.setEmail(veryLongEmail);
        page.overview.clickOnUpdateButton();
        Stu_Overview_Check.checkUpdateErrorAlert();
        // The URL check after the alert confirms that the rejected update did not navigate away
        // from the student base page.
        Check.checkActualUrl(Url.URL_STU_BASE);
    }
}
