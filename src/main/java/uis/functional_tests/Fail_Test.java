/*
 * Checks the application header on the home page, seen without logging in, and includes one check
 * that expects a text unlike the ones it reads. setUpBeforeAll opens the base URL once and stores
 * the header page object in a static field, which all three tests read. The method orderer runs
 * the tests by their @Order numbers (tooltip, then enabled state, then text), so all of them act
 * on one loaded page.
 */
package uis.functional_tests;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Url;
import uis.support.pageobjects.commonparts.Header_Page;
import uis.support.pageobjects.login.Home_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * Test with fails for debugging purposes only
 */
@Extensions({
	@ExtendWith(TestSetting.class),
	@ExtendWith(TestEvaluation.class)
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("FAIL test - for debugging purposes")
public class Fail_Test  {

	// Static because setUpBeforeAll is static; it stays null until that method has run.
	static Header_Page headerPage;
	
	@BeforeAll
	public static void setUpBeforeAll() {
		// Opens UIS home page 
		Click.openUrlAndWait(Url.BASE_URL);
	
		// We are at page without being logged - page "Home".
		// Header_Page is page object representing page header
		headerPage = new Home_Page().header;
	}
	
	@Test
	@Order(1)
	@DisplayName("UisTitle tooltip")
	void UisTitle_tooltip() {
		// Each test passes the same locator key to Check, so a report can tie every result to the
		// header title element.
		String actual = headerPage.getUisTitleTooltipText();
		String expected =  "Application home page";
		Check.checkTooltip(actual, expected, "header.title.logoTitle");
	}	
	
	@Test
	@Order(2)
	@DisplayName("UisTitle enabled")
	void UisTitle_enabled() {
		boolean actual = headerPage.isUisTitleEnabled();
		Check.checkIsEnabled(actual, "header.title.logoTitle");
	}

	/**
	 * NOTE: Test created only to FAIL
	 */	
	@Test
	@Order(3)
	@Tag(value="FAIL")
	@DisplayName("UisTitle text - FAILS")
	void UisTitle_text() {
		String actual = headerPage.getUisTitleText();
		// The FAIL tag lets a tag filter include or leave out this test.
		String expected =  "Error -- for debbugging only";
		Check.checkText(actual, expected, "header.title.logoTitle");
	}
}
