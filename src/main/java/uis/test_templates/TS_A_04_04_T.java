/*
 * Abstract JUnit 5 template that checks the header's full-name element in four ordered steps:
 * text, tooltip, enabled state and link target. Subclasses supply the expected name through
 * setFullName, and the TestTemplateProvider extension supplies the invocation contexts for each
 * template. Results are reported through Check, using the same element key in every step.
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

import uis.support.basic.Url;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.test_utils.Check;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@ExtendWith(TestTemplateProvider.class)
public abstract class TS_A_04_04_T {
  
  protected String fullName;
  
  public abstract void setFullName();

  @Order(1)
  @TestTemplate
  @Tags({@Tag("CRITICAL"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.04.01: FullName - text")
  public void FullName_text() {

    // setFullName must assign fullName here, before the comparison, or the expected text is null.
    setFullName();
    Header_Page headerPage = new Header_Page();
    String actual = headerPage.getFullNameText();
    Check.checkText(actual, fullName, "header.title.userHome");
  }
  
  @Order(2)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.04.02: FullName - tooltip")
  public void FullName_tooltip() {

    Header_Page headerPage = new Header_Page();
    String actual = headerPage.getFullNameTooltipText();
    // The expected tooltip is fixed English text, the same for every subclass.
    Check.checkTooltip(actual, "User home page", "header.title.userHome");
  }

  @Order(3)
  @TestTemplate
  @Tags({@Tag("CRITICAL"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.04.04.03: FullName - enabled")
  public void FullName_enabled() {

    Header_Page headerPage = new Header_Page();
    Check.checkIsEnabled(headerPage.isFullNameEnabled(), "header.title.userHome");
  }

  @Order(4)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.04.04.04: FullName - link")
  public void FullName_link() {
    Header_Page headerPage = new Header_Page();
    String link = headerPage.getFullNameLink();
    // Either base URL passes, so one template covers both kinds of user home link.
    boolean validLink = link.equals(Url.URL_STU_BASE) || link.equals(Url.URL_TEA_BASE);
    String reason = "Link is not '" + Url.URL_STU_BASE + "' or '" + Url.URL_TEA_BASE + "'";
    Check.checkCorrectness(validLink, "header.title.userHome", reason);
    
    
  }
}
