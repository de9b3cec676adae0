/*
 * Runs header checks under TC.A.04 case numbers through the same TestTemplateProvider and ordering
 * as the TS_A_01 templates. The UisTitle and Home cases reuse TS_A_01's methods unchanged. The
 * Logout cases are written out here, each building a Header_Page, reading one property of the
 * Logout link and passing it to a Check method with the same element key. Logout's enabled check
 * is the only test in this class tagged CRITICAL rather than MINOR.
 */
package uis.test_templates;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.TestTemplate;
import org.junit.jupiter.api.extension.ExtendWith;

import uis.functional_tests.a_static_content.unlogged.ts_a_01.TS_A_01;
import uis.support.basic.Url;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.test_utils.Check;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@ExtendWith(TestTemplateProvider.class)
public class TS_A_04_T {

  @Order(1)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.01.01: <UisTitle> - text")
  void testTemplate_1() {

    // Reuses TS_A_01 directly, so any change to its expectations also changes these TC.A.04 cases.
    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_text();
  }

  @Order(2)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.01.02: <UisTitle> - tooltip")
  void testTemplate_2() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_tooltip();
  }

  @Order(3)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.01.03: <UisTitle> - enabled")
  void testTemplate_3() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_enabled();
  }

  @Order(4)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.04.01.04: <UisTitle> - link")
  void testTemplate_4() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_link();
  }

  @Order(5)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.02.01: <Home> - text")
  void testTemplate_5() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_text();
  }

  @Order(6)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.02.02: <Home> - tooltip")
  void testTemplate_6() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_tooltip();
  }

  @Order(7)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.02.03: <Home> - enabled")
  void testTemplate_7() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_enabled();
  }

  @Order(8)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.04.02.04: <Home> - link")
  void testTemplate_8() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_link();
  }

  @Order(9)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.03.01: <Logout> - text")
  public void Logout_text() {
    // A fresh page object for each test, matching the one-instance-per-invocation pattern above.
    Header_Page headerPage = new Header_Page();
    String actual = headerPage.getLogoutText();
    // The expected text is an exact literal here. The same key "header.link.logout" is passed to
    // all four Logout checks.
    Check.checkText(actual, "Logout", "header.link.logout");
  }

  @Order(10)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.03.02: <Logout> - tooltip")
  public void Logout_tooltip() {
    Header_Page headerPage = new Header_Page();
    String actual = headerPage.getLogoutTooltipText();
    // The tooltip is checked against its own expected string, separate from the visible link text.
    Check.checkTooltip(actual, "Logout user", "header.link.logout");
  }

  /**
   * Tagged CRITICAL instead of MINOR, so severity-based tag filters treat this one test
   * differently from the rest.
   */
  @Order(11)
  @TestTemplate
  @Tags({@Tag("CRITICAL"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.03.03: <Logout> - enabled")
  public void Logout_enabled() {
    Header_Page headerPage = new Header_Page();
    // The boolean from the page object is handed straight to Check, which decides pass or fail.
    Check.checkIsEnabled(headerPage.isLogoutEnabled(), "header.link.logout");
  }

  @Order(12)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.04.03.04: <Logout> - link")
  public void Logout_link() {
    Header_Page headerPage = new Header_Page();
    String link = headerPage.getLogoutLink();
    // The link is compared as text against Url.URL_LOGOUT, so the page value must match that
    // constant's string exactly.
    Check.checkText(link, Url.URL_LOGOUT, "header.link.logout");
  }
}
