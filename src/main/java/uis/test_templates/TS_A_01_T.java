/*
 * Runs the TS_A_01 checks as JUnit 5 test templates, so each method runs once for every invocation
 * context that TestTemplateProvider supplies. The twenty methods form four checks (text, tooltip,
 * enabled, link) for each of five header items, and they run in their @Order sequence. Each method
 * creates a fresh TS_A_01 and calls exactly one of its methods, so nothing held in that instance
 * passes from one test to the next. Every method carries the MINOR and TEMPLATE tags. LINK is
 * added only on the link checks, so tag filters can pick those out.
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

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@ExtendWith(TestTemplateProvider.class)
public class TS_A_01_T {

  /**
   * Order values run 1 to 20 in the same sequence as the case numbers in the display names, so a
   * new case needs both kept in step.
   */
  @Order(1)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.01.01: <UisTitle> - text")
  void testTemplate_1() {

    // A new suite object for every invocation, so state left by an earlier test method or context
    // cannot leak into this one.
    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_text();
  }

  @Order(2)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.01.02: <UisTitle> - tooltip")
  void testTemplate_2() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_tooltip();
  }

  @Order(3)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.01.03: <UisTitle> - enabled")
  void testTemplate_3() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_enabled();
  }

  /**
   * Only this fourth check of each item carries LINK, the pattern repeated for all five items.
   */
  @Order(4)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.01.01.04: <UisTitle> - link")
  void testTemplate_4() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.UisTitle_link();
  }

  /**
   * Display names follow TC.A.01.<item>.<check>: item 02 is Home here, and check 01 to 04 is text,
   * tooltip, enabled and link.
   */
  @Order(5)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.02.01: <Home> - text")
  void testTemplate_5() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_text();
  }

  @Order(6)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.02.02: <Home> - tooltip")
  void testTemplate_6() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_tooltip();
  }

  @Order(7)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.02.03: <Home> - enabled")
  void testTemplate_7() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_enabled();
  }

  @Order(8)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.01.02.04: <Home> - link")
  void testTemplate_8() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Home_link();
  }

  @Order(9)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.03.01: <ExpImp> - text")
  void testTemplate_9() {

    // Same one-call pattern as above, applied to the third header item.
    TS_A_01 testSuite = new TS_A_01();
    testSuite.ExpImp_text();
  }

  @Order(10)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.03.02: <ExpImp> - tooltip")
  void testTemplate_10() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.ExpImp_tooltip();
  }

  @Order(11)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.03.03: <ExpImp> - enabled")
  void testTemplate_11() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.ExpImp_enabled();
  }

  @Order(12)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.01.03.04: <ExpImp> - link")
  void testTemplate_12() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.ExpImp_link();
  }

  /**
   * The fourth item, RestoreDB, starts here at order 13, continuing the four-per-item numbering.
   */
  @Order(13)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.04.01: <RestoreDB> - text")
  void testTemplate_13() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.RestoreDB_text();
  }

  @Order(14)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.04.02: <RestoreDB> - tooltip")
  void testTemplate_14() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.RestoreDB_tooltip();
  }

  @Order(15)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.04.03: <RestoreDB> - enabled")
  void testTemplate_15() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.RestoreDB_enabled();
  }

  @Order(16)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.01.04.04: <RestoreDB> - link")
  void testTemplate_16() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.RestoreDB_link();
  }

  @Order(17)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.05.01: <Login> - text")
  void testTemplate_17() {

    // Fifth and last item, Login, covers orders 17 to 20.
    TS_A_01 testSuite = new TS_A_01();
    testSuite.Login_text();
  }

  @Order(18)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.05.02: <Login> - tooltip")
  void testTemplate_18() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Login_tooltip();
  }

  @Order(19)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE")})
  @DisplayName("TC.A.01.05.03: <Login> - enabled")
  void testTemplate_19() {

    TS_A_01 testSuite = new TS_A_01();
    testSuite.Login_enabled();
  }

  @Order(20)
  @TestTemplate
  @Tags({@Tag("MINOR"), @Tag("TEMPLATE"), @Tag("LINK")})
  @DisplayName("TC.A.01.05.04: <Login> - link")
  void testTemplate_20() {

    TS_A_01 testSuite = new TS_A_01();
    // Last template; a further item would continue at order 21 with case TC.A.01.06.01.
    testSuite.Login_link();
  }

}
