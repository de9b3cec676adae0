/*
 * Checks that a student cannot enroll in certain subjects on the Other Subjects page. Each test
 * calls the private login helper with a different username ("orange", "maroon" or "magenta"). The
 * helper navigates there and stores the resulting page object in the page field. The test then
 * reads whether one subject's Enroll button is enabled and passes the negation to
 * Check.checkIsEnabled. Last, it asserts that the URL is still the Other Subjects page. setUp does
 * nothing, so each test's own login call is what prepares page.
 */
package uis.functional_tests.d_negative.student.ts_d_03;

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
import uis.support.pageobjects.student.Stu_OtherSubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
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
@DisplayName("TS.D.03.01: <Other Subjects page>")
public class TS_D_03_01 {

    private Stu_OtherSubjects_Page page;

    // Left empty, so setup happens inside each test through login, which lets each case choose its
    // own user.
    @BeforeEach
    public void setUp() {

    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    // Uses the fixed password "pass" for every user, then verifies the login against the UsersSet
    // entry for the same username.
    private void login(String userName){
        Click.openUrlAndWait(Url.URL_LOGIN);
        Login_Page loginPage = new Login_Page();
        loginPage.setUsername(userName);
        loginPage.setPassword("pass");
        loginPage.clickOnLoginButton();

        Login_Check.checkLoginSuccess(UsersSet.getUserByUsername(userName));

        // A page object is built first only to reach header and menu; it is then replaced by the
        // object that clickOnOtherSubjectsLink returns, which the tests query.
        page = new Stu_OtherSubjects_Page();
        page.header.clickOnFullName();
        page = page.menu.clickOnOtherSubjectsLink();
    }

    @Order(1)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.03.01.01: enroll 8. subject - taugth")
    void test_1() {

        login("orange");

        // Depends on login having run in this test, since page is null until the helper assigns
        // it.
        boolean enabled = page.isEnrollButtonEnabled("Software Engineering");
        // Passing !enabled means the check receives true exactly when the button reports itself
        // disabled.
        Check.checkIsEnabled(!enabled, "stu.otherSubjects.table.enrollButton-");

        Check.checkActualUrl(Url.URL_STU_OTHERSUBJECTS);
    }

    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.D.03.01.02: enroll 8. subject - not taugth")
    void test_2() {

        login("orange");

        boolean enabled = page.isEnrollButtonEnabled("Linear Algebra");
        Check.checkIsEnabled(!enabled, "stu.otherSubjects.table.enrollButton-");

        Check.checkActualUrl(Url.URL_STU_OTHERSUBJECTS);
    }

    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.D.03.01.03: enroll 3. subject - not taugth")
    void test_3() {

        // Same Linear Algebra check as test_2, but under a different user, "maroon".
        login("maroon");

        boolean enabled = page.isEnrollButtonEnabled("Linear Algebra");
        Check.checkIsEnabled(!enabled, "stu.otherSubjects.table.enrollButton-");

        Check.checkActualUrl(Url.URL_STU_OTHERSUBJECTS);
    }

    @Order(4)
    @Test
    @Tags({
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.D.03.01.04: enroll 1. subject - not taugth")
    void test_4() {

        // Same check again under "magenta", the last of the three users.
        login("magenta");

        boolean enabled = page.isEnrollButtonEnabled("Linear Algebra");
        Check.checkIsEnabled(!enabled, "stu.otherSubjects.table.enrollButton-");

        // Confirms that the page stayed on Other Subjects, i.e. inspecting the button did not
        // navigate.
        Check.checkActualUrl(Url.URL_STU_OTHERSUBJECTS);
    }

}
