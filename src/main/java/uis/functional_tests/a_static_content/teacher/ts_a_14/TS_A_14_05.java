/*
 * Verifies the static content of the teacher overview page for the "strict" account: labels, the
 * First name, Last name and Email input fields, and the Update button. Setup logs in, opens the
 * page and builds one Overview_Page held in a static field. Each of the eighteen ordered tests
 * reads one value through that page object and hands it to a Check method, together with an
 * expected value and a field key such as "overview.email". Teardown logs out once after all tests.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_14;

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
import uis.support.pageobjects.commonparts.Overview_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@DisplayName("TS.A.14: teacher's <Overview page>")
@Tags({ @Tag("PAGE_CONTENT"), @Tag("PASSIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class TS_A_14_05 {

    // Static because the static @BeforeAll assigns it; every test reads this single instance, so
    // none may run before setup has built it.
    private static Overview_Page page;
    private static final String TEACHER = "strict";

    @BeforeAll
    public static void setUpBeforeAll() {
        Login_Actions.loginIfNecessary(TEACHER);
        Click.openUrlAndWait(Url.URL_TEA_OVERVIEW);
        // Created after login and navigation, so every later getter call runs while the browser
        // shows the teacher overview.
        page = new Overview_Page();
    }

    @AfterAll
    public static void tearDownAfterAll() {
        Login_Actions.logoutIfPossible();
    }

    @Test
    @DisplayName("TC.A.14.05.01: label <First name>")
    @Tag("MINOR")
    @Order(1)
    void Firstname_label_text() {
        // Each label test passes the text read from the page, the exact expected wording and a key
        // naming the element; label and input keys differ, e.g. "overview.firstNameLabel" for the
        // label versus "overview.firstName" for the field.
        String actualText = page.getFirstnameLabelText();
        Check.checkText(actualText, "First name", "overview.firstNameLabel");
    }

    @Test
    @DisplayName("TC.A.14.06.01: text field <First name> - content")
    @Tag("MINOR")
    @Order(2)
    void Firstname_content() {
        String actualText = page.getFirstname();
        // Only presence is tested, not a specific name: an empty string yields result false, so
        // checkCorrectness receives false together with the reason text, while any non-empty value
        // such as "Peter" yields true.
        boolean result = !actualText.isEmpty();
        String reason = "Input field is empty";
        Check.checkCorrectness(result, "overview.firstName", reason);
    }

    @Test
    @DisplayName("TC.A.14.06.02: text field <First name> - tooltip")
    @Tag("MINOR")
    @Order(3)
    void Firstname_tooltip() {
        String actualText = page.getFirstnameInputTooltipText();
        // The tooltip, placeholder and enabled tests for this field reuse the key
        // "overview.firstName", so all these checks name the same element.
        Check.checkTooltip(actualText, "First name of logged user", "overview.firstName");
    }

    @Test
    @DisplayName("TC.A.14.06.03: text field <First name> - placeholder")
    @Tag("MINOR")
    @Order(4)
    void Firstname_placeholder() {
        String actualText = page.getFirstnameInputPlaceholderText();
        Check.checkPlaceholder(actualText, "First name", "overview.firstName");
    }

    @Test
    @DisplayName("TC.A.14.06.04: text field <First name> - enabled")
    @Tag("MAJOR")
    @Order(5)
    void Firstname_enabled() {
        // The page object reduces the enabled state to a boolean; checkIsEnabled receives only
        // that flag and the element key, with no expected value.
        boolean actualResult = page.isFirstnameEnabled();
        Check.checkIsEnabled(actualResult, "overview.firstName");
    }

    @Test
    @DisplayName("TC.A.14.07.01: label <Last name>")
    @Tag("MINOR")
    @Order(6)
    void Lastname_label_text() {
        String actualText = page.getLastnameLabelText();
        Check.checkText(actualText, "Last name", "overview.lastNameLabel");
    }

    @Test
    @DisplayName("TC.A.14.08.01: text field <Last name> - content")
    @Tag("MINOR")
    @Order(7)
    void Lastname_content() {
        String actualText = page.getLastname();
        // Uses the same presence-only rule as the First name content test: result is true for any
        // non-empty string from getLastname.
        boolean result = !actualText.isEmpty();
        String reason = "Input field is empty";
        Check.checkCorrectness(result, "overview.lastName", reason);
    }

    @Test
    @DisplayName("TC.A.14.08.02: text field <Last name> - tooltip")
    @Tag("MINOR")
    @Order(8)
    void Lastname_tooltip() {
        String actualText = page.getLastnameInputTooltipText();
        Check.checkTooltip(actualText, "Last name of logged user", "overview.lastName");
    }

    @Test
    @DisplayName("TC.A.14.08.03: text field <Last name> - placeholder")
    @Tag("MINOR")
    @Order(9)
    void Lastname_placeholder() {
        String actualText = page.getLastnameInputPlaceholderText();
        Check.checkPlaceholder(actualText, "Last name", "overview.lastName");
    }

    @Test
    @DisplayName("TC.A.14.08.04: text field <Last name> - enabled")
    @Tags({ @Tag("MAJOR"), @Tag("PAGE_CONTENT") })
    @Order(10)
    void Lastname_enabled() {
        boolean actualResult = page.isLastnameEnabled();
        Check.checkIsEnabled(actualResult, "overview.lastName");
    }

    @Test
    @DisplayName("TC.A.14.09.01: label <Email>")
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @Order(11)
    void Email_label_text() {
        String actualText = page.getEmailLabelText();
        Check.checkText(actualText, "Email", "overview.emailLabel");
    }

    @Test
    @DisplayName("TC.A.14.10.01: text field <Email> - content")
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @Order(12)
    void Email_icontent() {
        String actualText = page.getEmail();
        // Non-emptiness is the whole check; the stored address is not compared with the
        // placeholder pattern or with any other format.
        boolean result = !actualText.isEmpty();
        String reason = "Input field is empty";
        Check.checkCorrectness(result, "overview.email", reason);
    }

    @Test
    @DisplayName("TC.A.14.10.02: text field <Email> - tooltip")
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @Order(13)
    void Email_tooltip() {
        String actualText = page.getEmailInputTooltipText();
        Check.checkTooltip(actualText, "email of logged user", "overview.email");
    }

    @Test
    @DisplayName("TC.A.14.10.03: text field <Email> - placeholder")
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @Order(14)
    void Email_placeholder() {
        String actualText = page.getEmailInputPlaceholderText();
        // The expected placeholder is a sample address, distinct from the actual email value,
        // which the content test checks only for being non-empty.
        Check.checkPlaceholder(actualText, "email@example.com", "overview.email");
    }

    @Test
    @DisplayName("TC.A.14.10.04: text field <Email> - enabled")
    @Tags({ @Tag("MAJOR"), @Tag("PAGE_CONTENT") })
    @Order(15)
    void Email_enabled() {
        boolean actualResult = page.isEmailEnabled();
        Check.checkIsEnabled(actualResult, "overview.email");
    }

    @Test
    @DisplayName("TC.A.14.11.01: button <Update> - text")
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @Order(16)
    void Update_button_text() {
        String actualText = page.getUpdateButtonText();
        // All three checks address the Update button by the key "overview.saveButton", although
        // its visible text is expected to be "Update".
        Check.checkText(actualText, "Update", "overview.saveButton");
    }

    @Test
    @DisplayName("TC.A.14.11.02: button <Update> - tooltip")
    @Tags({ @Tag("MINOR"), @Tag("PAGE_CONTENT") })
    @Order(17)
    void Update_button_tooltip() {
        String actualText = page.getUpdateButtonTooltipText();
        Check.checkTooltip(actualText, "Update personal information", "overview.saveButton");
    }

    @Test
    @DisplayName("TC.A.14.11.03: button <Update> - enabled")
    @Tags({ @Tag("MAJOR"), @Tag("PAGE_CONTENT") })
    @Order(18)
    void Update_button_enabled() {
        boolean actualResult = page.isUpdateButtonEnabled();
        Check.checkIsEnabled(actualResult, "overview.saveButton");
    }
}
