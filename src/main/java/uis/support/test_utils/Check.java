/*
 * Each check first counts one assert in TestEvaluation and then asserts through JUnit. A failed
 * assertion throws, so the check never returns and the test fails. The count therefore includes
 * failed checks. Messages start with Const.ERROR_LABEL and name the element id, with the expected
 * value passed first as JUnit requires.
 */
package uis.support.test_utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import uis.support.basic.Const;
import uis.support.selenium_utils.Utils;

/**
 * Checks of the actual values on the page. A failed check fails the test,
 * every check is counted into the number of asserts.
 */
public class Check {

	/**
	 * The method returns true only when the texts match, because on a mismatch the assertion
	 * throws before the return.
	 */
	public static boolean checkText(String actual, String expected, String id) {
		TestEvaluation.countAssert();
		assertEquals(expected, actual, Const.ERROR_LABEL + "Text of element '" + id + "'");
		return true;
	}

	/**
	 * The actual text must equal the empty string, so a null actual value also fails.
	 */
	public static void checkTextEmpty(String actual, String id) {
		TestEvaluation.countAssert();
		assertEquals("", actual, Const.ERROR_LABEL + "Text of element '" + id + "' is not empty");
	}

	public static void checkTooltip(String actual, String expected, String id) {
		TestEvaluation.countAssert();
		assertEquals(expected, actual, Const.ERROR_LABEL + "Tooltip of element '" + id + "'");
	}

	public static void checkPlaceholder(String actual, String expected, String id) {
		TestEvaluation.countAssert();
		assertEquals(expected, actual, Const.ERROR_LABEL + "Placeholder of element '" + id + "'");
	}

	/**
	 * This can only check that an element is enabled: a false value always fails.
	 */
	public static void checkIsEnabled(boolean actual, String id) {
		TestEvaluation.countAssert();
		assertTrue(actual, Const.ERROR_LABEL + "Enabled state of element '" + id + "'");
	}

	public static void checkActualUrl(String expected) {
		TestEvaluation.countAssert();
		// The expected URL is compared with the URL currently shown in the browser, read through
		// Utils.
		assertEquals(expected, Utils.getCurrentUrl(), Const.ERROR_LABEL + "Actual URL");
	}

	/**
	 * The caller decides correctness itself, and the given reason is added to the failure message.
	 */
	public static void checkCorrectness(boolean correct, String id, String reason) {
		TestEvaluation.countAssert();
		assertTrue(correct, Const.ERROR_LABEL + "Element '" + id + "': " + reason);
	}

	public static void checkContentsOfTwoLists(List<String> actual, List<String> expected, String id) {
		TestEvaluation.countAssert();
		// List equality depends on order, so the same items in a different order fail.
		assertEquals(expected, actual, Const.ERROR_LABEL + "Contents of element '" + id + "'");
	}

	public static void checkContentsOfTwoArrays(String[] actual, String[] expected, String id) {
		TestEvaluation.countAssert();
		// The arrays are compared element by element in order, including their lengths.
		assertArrayEquals(expected, actual, Const.ERROR_LABEL + "Contents of element '" + id + "'");
	}

	public static void checkContentsOfTwoSets(Set<String> actual, Set<String> expected, String id) {
		TestEvaluation.countAssert();
		// Set equality ignores order and duplicates.
		assertEquals(expected, actual, Const.ERROR_LABEL + "Contents of element '" + id + "'");
	}
}
