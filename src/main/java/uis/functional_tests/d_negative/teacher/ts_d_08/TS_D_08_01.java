/*
 * Checks that a teacher's others'-subjects page shows the participate button as not enabled in two
 * cases: Database Systems for user easyrider and Linear Algebra for user keen. Before each test
 * the database-restore action runs. Each test then logs in through the shared login helper, which
 * leaves the page field on the others'-subjects page object. After all tests a logout is
 * attempted.
 */
package uis.functional_tests.d_negative.teacher.ts_d_08;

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
import uis.support.pageobjects.teacher.Tea_OthersSubjects_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.services.login.Login_Actions;
import uis.support.services.login.Login_Check;
import uis.support.test_oracle.storage.UsersSet;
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
@DisplayName(value = "TS.D.08.01: teacher's <Others' Subjects page>")
public class TS_D_08_01 {
    
    // Only login assigns this field, so it is null until a test has logged in.
    private Tea_OthersSubjects_Page page;
    
    @BeforeEach
    public void setUp() {
        Home_Actions.restoreDB();
    }
    
    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }
    
    // Every user logs in with the fixed password pass, and the login is checked against that
    // user's UsersSet entry before any navigation. The header full-name click happens before the
    // menu link is used. The page object returned by the menu link replaces the one built here.
    private void login(String userName) {
        Click.openUrlAndWait(Url.URL_LOGIN);
        Login_Page loginPage = new Login_Page();
        loginPage.setUsername(userName);
        loginPage.setPassword("pass");
        loginPage.clickOnLoginButton();
        Login_Check.checkLoginSuccess(UsersSet.getUserByUsername(userName));
        page = new Tea_OthersSubjects_Page();
        page.header.clickOnFullName();
        page = page.menu.clickOnOthersSubjectsLink();
    }
    
    @Order(value = 1)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.D.08.01.01: participate on subject with already two teachers")
    void test_1() {
        login("easyrider");
        boolean enabled = page.isParticipateButtonEnabled("Database Systems");
        // The flag is negated, so the check receives true only when the Database Systems row's
        // participate button is disabled. The URL check then confirms the browser stayed on the
        // others'-subjects address.
        Check.checkIsEnabled(!enabled, "tea.otherSubjects.table.participateButton-");
        Check.checkActualUrl(Url.URL_TEA_OTHERSSUBJECTS);
    }
    
    @Order(value = 2)
    @Test
    @Tag(value = "MINOR")
    @DisplayName(value = "TC.D.08.01.02: already teaches 5 subject (maximum)")
    void test_2() {
        login("keen");
        boolean enabled = page.isParticipateButtonEnabled("Linear Algebra");
        Check.checkIsEnabled(!enabled, "tea.otherSubjects.table.participateButton-");
        Check.checkActualUrl(Url.URL_TEA_OTHERSSUBJECTS);
    }
    
}
