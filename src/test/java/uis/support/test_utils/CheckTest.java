/*
 * Tests both outcomes of Check.checkText: differing texts throw an AssertionFailedError whose
 * message starts with Const.ERROR_LABEL and names the element id, while equal texts return true
 * and raise TestEvaluation's assert count by exactly one.
 */
package uis.support.test_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.opentest4j.AssertionFailedError;

import uis.support.basic.Const;

class CheckTest {

	@Test
	void failedCheckThrowsErrorNamingTheElement() {
		AssertionFailedError error = assertThrows(AssertionFailedError.class,
				() -> Check.checkText("Logout", "Login", "loginPage.loginFormSubmit"));

		assertTrue(error.getMessage().startsWith(Const.ERROR_LABEL), error.getMessage());
		assertTrue(error.getMessage().contains("loginPage.loginFormSubmit"), error.getMessage());
	}

	@Test
	void passedCheckIsCountedAsAssert() {
		// The count is read before the check rather than assumed zero, because it is static state
		// that other tests also change.
		int asserts = TestEvaluation.getNumberOfAsserts();

		assertTrue(Check.checkText("Login", "Login", "loginPage.loginFormSubmit"));
		assertEquals(asserts + 1, TestEvaluation.getNumberOfAsserts());
	}
}
