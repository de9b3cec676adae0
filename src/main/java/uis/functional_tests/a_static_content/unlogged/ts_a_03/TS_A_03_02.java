/*
 * Opens the login URL once in setUpBeforeAll, then runs the tests that the nested class inherits
 * from TS_A_01_T against that page. The outer @BeforeAll finishes before any nested test starts.
 */
package uis.functional_tests.a_static_content.unlogged.ts_a_03;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;

import uis.support.basic.Url;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;
import uis.test_templates.TS_A_01_T;

/**
 * <p> Header - Login Page.
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({
	@Tag("PAGE_CONTENT"), 
	@Tag("PASSIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.A.03.02: Header <Login Page>")
public class TS_A_03_02 {

	@BeforeAll
	public static void setUpBeforeAll() {
		Click.openUrlAndWait(Url.URL_LOGIN);
	}
	
	// The class adds no members of its own, so every test it runs comes from TS_A_01_T. As a
	// non-static @Nested class it runs inside the outer class and sees the page its setup opened.
	@Nested
	@Tag("MINOR")
	@Tag("TEMPLATE")
	@DisplayName("TC.A.03.02.01: header of unlogged user")
	class Test extends TS_A_01_T {}

}
