/*
 * Checks the header shown to a visitor who is not logged in. The index page is opened once before
 * any test, and no test opens a URL of its own, so all twenty tests depend on the page opened in
 * setup. Each test reads one property of one header item through a Header_Page object and hands it
 * to a Check method, together with the expected value and a selector string. The items are the
 * title, Home, Export/Import DB, Restore DB and Login, and each item gets four tests in the same
 * order: text, tooltip, enabled state and link.
 */
package uis.functional_tests.a_static_content.unlogged.ts_a_01;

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
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Both extensions are registered for every test in the class. The class tags let a tag-filtered
 * run include or exclude the whole suite, and each method adds a further tag such as MINOR,
 * CRITICAL or LINK.
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.01: header of unlogged user")
public class TS_A_01 {

    // Reassigned at the start of every test, so no test relies on a page object left in the field
    // by an earlier test.
    private Header_Page headerPage;

    @BeforeAll
    public static void setUpBeforeAll() {
        // This method is static and annotated BeforeAll, so it runs once before the first test of
        // the class. Every later read happens on the page loaded here.
        Click.openUrlAndWait(Url.URL_INDEX);
    }


    // Under the OrderAnnotation orderer, the values 1 to 20 fix the run order. Each block of four
    // covers one header item in the sequence text, tooltip, enabled, link.
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.01.01: <UisTitle> - text")
    public void UisTitle_text() {
        headerPage = new Header_Page();
        String actualText = headerPage.getUisTitleText();
        String expectedText = "University Information System";
        // The selector string is only passed to Check along with the values; nothing in this class
        // uses it to locate the element.
        String selector = "header.title.logoTitle";
        // Check decides the outcome from the text read from the page and the literal expected
        // here. For example, the title must read University Information System.
        Check.checkText(actualText, expectedText, selector);
    }

    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.01.02: <UisTitle> - tooltip")
    public void UisTitle_tooltip() {
        headerPage = new Header_Page();
        String actualTooltip = headerPage.getUisTitleTooltipText();
        String expectedTooltip = "Application home page";
        String selector = "header.title.logoTitle";
        // Tooltips go through checkTooltip rather than checkText. The title and the Home link
        // expect the same tooltip string.
        Check.checkTooltip(actualTooltip, expectedTooltip, selector);
    }

    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.01.03: <UisTitle> - enabled")
    public void UisTitle_enabled() {
        headerPage = new Header_Page();
        boolean isEnabled = headerPage.isUisTitleEnabled();
        String selector = "header.title.logoTitle";
        // checkIsEnabled receives no expected value, so the boolean read from the page alone
        // decides the result inside Check.
        Check.checkIsEnabled(isEnabled, selector);
    }

    @Order(4)
    @Test
    @Tags({@Tag("MINOR"), @Tag("LINK")})
    @DisplayName("TC.A.01.01.04: <UisTitle> - link")
    public void UisTitle_link() {
        headerPage = new Header_Page();
        String actualLink = headerPage.getUisTitleLink();
        // The link target is compared as text against a Url constant. For the title this is
        // URL_INDEX, the same URL that setup opened.
        String expectedLink = Url.URL_INDEX;
        String selector = "header.title.logoTitle";
        // Link tests reuse checkText, so the link read from the page and the constant must match
        // as strings by Check's rule.
        Check.checkText(actualLink, expectedLink, selector);
    }

    @Order(5)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.02.01: <Home> - text")
    public void Home_text() {
        headerPage = new Header_Page();
        String actualText = headerPage.getHomeText();
        // The expected string includes the "(current)" suffix as part of the text compared.
        String expectedText = "Home (current)";
        String selector = "header.link.home";
        Check.checkText(actualText, expectedText, selector);
    }

    @Order(6)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.02.02: <Home> - tooltip")
    public void Home_tooltip() {
        headerPage = new Header_Page();
        String actualTooltip = headerPage.getHomeTooltipText();
        String expectedTooltip = "Application home page";
        String selector = "header.link.home";
        Check.checkTooltip(actualTooltip, expectedTooltip, selector);
    }

    @Order(7)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.02.03: <Home> - enabled")
    public void Home_enabled() {
        headerPage = new Header_Page();
        boolean isEnabled = headerPage.isHomeEnabled();
        String selector = "header.link.home";
        Check.checkIsEnabled(isEnabled, selector);
    }

    @Order(8)
    @Test
    @Tags({@Tag("MINOR"), @Tag("LINK")})
    @DisplayName("TC.A.01.02.04: <Home> - link")
    public void Home_link() {
        headerPage = new Header_Page();
        String actualLink = headerPage.getHomeLink();
        // Home also expects URL_INDEX, the same target as the title link.
        String expectedLink = Url.URL_INDEX;
        String selector = "header.link.home";
        Check.checkText(actualLink, expectedLink, selector);
    }

    @Order(9)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.03.01: <ExpImp> - text")
    public void ExpImp_text() {
        headerPage = new Header_Page();
        // The getter used here is named differently from the one in the link test,
        // getExportImportDbText versus getExpImpLink, but both read the same header item.
        String actualText = headerPage.getExportImportDbText();
        String expectedText = "Export/Import DB";
        String selector = "header.link.exportImport";
        Check.checkText(actualText, expectedText, selector);
    }

    @Order(10)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.03.02: <ExpImp> - tooltip")
    public void ExpImp_tooltip() {
        headerPage = new Header_Page();
        String actualTooltip = headerPage.getExportImportDbTooltipText();
        String expectedTooltip = "Export/Import data from/to DB";
        String selector = "header.link.exportImport";
        Check.checkTooltip(actualTooltip, expectedTooltip, selector);
    }

    @Order(11)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.03.03: <ExpImp> - enabled")
    public void ExpImp_enabled() {
        headerPage = new Header_Page();
        boolean isEnabled = headerPage.isExportImportDbEnabled();
        String selector = "header.link.exportImport";
        Check.checkIsEnabled(isEnabled, selector);
    }

    @Order(12)
    @Test
    @Tags({@Tag("MINOR"), @Tag("LINK")})
    @DisplayName("TC.A.01.03.04: <ExpImp> - link")
    public void ExpImp_link() {
        headerPage = new Header_Page();
        String actualLink = headerPage.getExpImpLink();
        // The expected target for the Export/Import link is the URL_EXPORT_IMPORT constant.
        String expectedLink = Url.URL_EXPORT_IMPORT;
        String selector = "header.link.exportImport";
        Check.checkText(actualLink, expectedLink, selector);
    }

    @Order(13)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.04.01: <RestoreDB> - text")
    public void RestoreDB_text() {
        headerPage = new Header_Page();
        String actualText = headerPage.getRestoreDBText();
        String expectedText = "Restore DB";
        String selector = "header.link.restoreDB";
        Check.checkText(actualText, expectedText, selector);
    }

    @Order(14)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.04.02: <RestoreDB> - tooltip")
    public void RestoreDB_tooltip() {
        headerPage = new Header_Page();
        String actualTooltip = headerPage.getRestoreDBTooltipText();
        // The expected tooltip for Restore DB is a full sentence, including its closing period.
        String expectedTooltip = "This button makes database restoring.";
        String selector = "header.link.restoreDB";
        Check.checkTooltip(actualTooltip, expectedTooltip, selector);
    }

    @Order(15)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.04.03: <RestoreDB> - enabled")
    public void RestoreDB_enabled() {
        headerPage = new Header_Page();
        boolean isEnabled = headerPage.isRestoreDBEnabled();
        String selector = "header.link.restoreDB";
        Check.checkIsEnabled(isEnabled, selector);
    }

    @Order(16)
    @Test
    @Tags({@Tag("MINOR"), @Tag("LINK")})
    @DisplayName("TC.A.01.04.04: <RestoreDB> - link")
    public void RestoreDB_link() {
        headerPage = new Header_Page();
        String actualLink = headerPage.getRestoreDBLink();
        // The expected target for the Restore DB link is URL_RESTORE_DB_IMPORT.
        String expectedLink = Url.URL_RESTORE_DB_IMPORT;
        String selector = "header.link.restoreDB";
        Check.checkText(actualLink, expectedLink, selector);
    }

    // Login text and Login enabled are the only tests in the class tagged CRITICAL; every other
    // test is tagged MINOR.
    @Order(17)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.A.01.05.01: <Login> - text")
    public void Login_text() {
        headerPage = new Header_Page();
        String actualText = headerPage.getLoginText();
        String expectedText = "Login";
        String selector = "header.link.login";
        Check.checkText(actualText, expectedText, selector);
    }

    @Order(18)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.A.01.05.02: <Login> - tooltip")
    public void Login_tooltip() {
        headerPage = new Header_Page();
        String actualTooltip = headerPage.getLoginTooltipText();
        String expectedTooltip = "Login page";
        String selector = "header.link.login";
        Check.checkTooltip(actualTooltip, expectedTooltip, selector);
    }

    @Order(19)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.A.01.05.03: <Login> - enabled")
    public void Login_enabled() {
        headerPage = new Header_Page();
        boolean isEnabled = headerPage.isLoginEnabled();
        String selector = "header.link.login";
        Check.checkIsEnabled(isEnabled, selector);
    }

    @Order(20)
    @Test
    @Tags({@Tag("MINOR"), @Tag("LINK")})
    @DisplayName("TC.A.01.05.04: <Login> - link")
    public void Login_link() {
        headerPage = new Header_Page();
        String actualLink = headerPage.getLoginLink();
        // The last test in the order compares the Login link with URL_LOGIN.
        String expectedLink = Url.URL_LOGIN;
        String selector = "header.link.login";
        Check.checkText(actualLink, expectedLink, selector);
    }
}
