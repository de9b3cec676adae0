/*
 * Runs four ordered negative login tests against the login page. Before each test the login URL is
 * reopened and a new page object is built. Each test then enters a wrong or missing username or
 * password, submits, and expects both the login error alert and the login-error URL. After the
 * whole class, any session is logged out and the database is restored.
 */
package uis.functional_tests.d_negative.unlogged.ts_d_01;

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
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions(value = {
    @ExtendWith(TestSetting.class),
    @ExtendWith(TestEvaluation.class)
})
@Tags(value = {
    @Tag("ONE_CHANGE"),
    @Tag("ACTIVE"),
    @Tag("NEGATIVE"),
})
@TestMethodOrder(value = MethodOrderer.OrderAnnotation.class)
@DisplayName(value = "TS.D.01.01: <Login page>")
public class TS_D_01_01 {
    
    // Replaced in setUp before every test, so no test reuses the page object of an earlier one.
    private Login_Page page;
    
    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        // Created only after the login URL has been opened and waited for.
        page = new Login_Page();
    }
    
    @AfterAll
    public static void tearDownAfterAll() {
        // Runs once after all four tests have finished, logging out first and then restoring the
        // database.
        Login_Actions.logoutIfPossible();
        Home_Actions.restoreDB();
    }
    
    @Order(value = 1)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.D.01.01.01: wrong username")
    void test_1() {
        page.setUsername("noname");
        page.setPassword("pass");
        // Uses the error-path click variant, since every test in this class expects the login to
        // be rejected.
        page.clickOnLoginButton_ErrorLogin();
        Login_Check.checkLoginErrorAlert();
        Check.checkActualUrl(Url.URL_LOGIN_ERROR);
    }
    
    @Order(value = 2)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.D.01.01.02: wrong password")
    void test_2() {
        page.setUsername("cyan");
        page.setPassword("falsepsswd");
        page.clickOnLoginButton_ErrorLogin();
        Login_Check.checkLoginErrorAlert();
        Check.checkActualUrl(Url.URL_LOGIN_ERROR);
    }
    
    @Order(value = 3)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.D.01.01.03: Missing user name")
    void test_3() {
        // The username is never set, so the form is submitted with only a password.
        page.setPassword("pass");
        page.clickOnLoginButton_ErrorLogin();
        Login_Check.checkLoginErrorAlert();
        Check.checkActualUrl(Url.URL_LOGIN_ERROR);
    }
    
    @Order(value = 4)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.D.01.01.04: Missing password")
    void test_4() {
        // The password is never set, so a known username alone must still produce the error alert
        // and URL.
        page.setUsername("cyan");
        page.clickOnLoginButton_ErrorLogin();
        Login_Check.checkLoginErrorAlert();
        Check.checkActualUrl(Url.URL_LOGIN_ERROR);
    }
    
}
