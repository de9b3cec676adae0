package uis.functional_tests.b_db_content.unlogged.ts_b_01;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Login_Page;
import uis.support.pageobjects.student.Stu_Overview_Page;
import uis.support.pageobjects.teacher.Tea_Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * TS.B.01: logging and unlogging of all users
 * TCs:
 * TC.B.01.01: logging and unlogging of all users from <b>User Login page</b> {@link Login_Page}
 */

@Extensions({
        @ExtendWith(TestSetting.class),     // for automatically setup and tearDown
        @ExtendWith(TestEvaluation.class)   // for automatic evaluation of result
})
@Tags({
        @Tag("DB_PAGE_CONTENT"),              // kind of test:
        @Tag("PASSIVE")                       // no changes in DB
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.B.01: logging and unlogging of all users")
public class TS_B_01 {
    static Login_Page loginPage;

    @BeforeEach
    public void setUp() {
        Click.openUrlAndWait(Url.URL_LOGIN);
        loginPage = new Login_Page();
    }

    /**
     * TC.B.01.01: logging and unlogging of all users from login page
     * @param userName username
     * @param position position of user
     * @param expFullName expected full name of user
     */
    @Tag("MAJOR")
    @ParameterizedTest(name = "TC.B.01.01: {index}. user={0}; position={1}; name={2}")
    @MethodSource("uis.support.test_oracle.support.Parameters#getUsers")
	@DisplayName("TC.B.01.01: logging and unlogging of all users")
    void test(String userName, String position, String expFullName) {
		/* 1. Perform login for specific user from parameterized set

			2. Check new URL and full name on user's Home page: Check.checkActualUrl, Check.checkText
		*/
        String expectedURI;
        String actualFullName;

        loginPage
                .setUsername(userName)
                .setPassword("pass") // same password for all users
                .clickOnLoginButton();

        if (position.equals("TEACHER")) {
            expectedURI = Url.URL_TEA_OVERVIEW;
            Tea_Overview_Page page = new Tea_Overview_Page();
            actualFullName = page.header.getFullNameText();
        } else {
            expectedURI = Url.URL_STU_OVERVIEW;
            Stu_Overview_Page page = new Stu_Overview_Page();
            actualFullName = page.header.getFullNameText();
        }

        Assertions.assertAll("Problem after login",
                () -> Check.checkActualUrl(expectedURI),
                () -> Check.checkText(actualFullName, expFullName, "header.title.userHome")
        );

		/* 3. Perform logout from user's Home page by clicking on <Logout> link
		*/
        loginPage = loginPage.header.clickOnLogout();

		/* 4. Check that landing page is <User Login page> where success logout message appeared:
            Check.checkActualUrl, Check.checkText
		*/
        Assertions.assertAll("Problem after logout",
                () -> Check.checkActualUrl(Url.URL_LOGIN_LOGOUT),
                () -> Check.checkText(
                        loginPage.getSuccessLogoutAlertText(),
                        "Success! You have been successfully logged out.",
                        "loginPage.successAlert"
                )
        );
    }
}
