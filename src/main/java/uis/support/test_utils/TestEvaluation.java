/*
 * JUnit calls these TestWatcher methods once for each finished test, and each call adds one to a
 * static counter and logs the test name. Check adds to numberOfAsserts, and TestSetting resets all
 * counters when a run starts. The counters are static, so they sum over every test class of the
 * run.
 */
package uis.support.test_utils;

import java.util.Optional;

import org.junit.jupiter.api.TestTemplate;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestWatcher;

import uis.support.tools.ProjectLogger;
import uis.support.tools.ScreenShot;

/**
 * Counts and logs the results of tests of a run (for ProjectLogger.logEndInfo()).
 */
public class TestEvaluation implements TestWatcher {

	private static int testPassed;
	private static int testFailed;
	private static int testDisabled;
	private static int testAborted;
	private static int numberOfAsserts;

	static void resetCounters() {
		testPassed = 0;
		testFailed = 0;
		testDisabled = 0;
		testAborted = 0;
		numberOfAsserts = 0;
	}

	static void countAssert() {
		numberOfAsserts++;
	}

	public static int getTestPassed() {
		return testPassed;
	}

	public static int getTestFailed() {
		return testFailed;
	}

	public static int getTestDisabled() {
		return testDisabled;
	}

	public static int getTestAborted() {
		return testAborted;
	}

	public static int getNumberOfAsserts() {
		return numberOfAsserts;
	}

	@Override
	public void testSuccessful(ExtensionContext context) {
		testPassed++;
		ProjectLogger.logger.info("Test passed:   " + getTestName(context));
	}

	@Override
	public void testFailed(ExtensionContext context, Throwable cause) {
		testFailed++;
		String testName = getTestName(context);
		ProjectLogger.logger.info("Test FAILED:   " + testName);
		// The assertion message of the failure is logged at error level, below the test name.
		ProjectLogger.logger.error(cause.getMessage());
		if (ScreenShot.isSaveScreenshots()) {
			Class<?> testClass = context.getRequiredTestClass();
			// The package prefix and its dot are removed. For example, "uis.tests.LoginTest" in
			// package "uis.tests" (9 characters) gives substring(10), which is "LoginTest".
			String className = testClass.getName().substring(testClass.getPackageName().length() + 1);
			String fileName = ScreenShot.takeScreenShot(className + " " + testName);
			// The name returned by takeScreenShot is logged with ".png" added.
			ProjectLogger.logger.info("Screenshot:    " + fileName + ".png");
		}
	}

	@Override
	public void testDisabled(ExtensionContext context, Optional<String> reason) {
		testDisabled++;
		ProjectLogger.logger.info("Test disabled: " + getTestName(context));
	}

	@Override
	public void testAborted(ExtensionContext context, Throwable cause) {
		testAborted++;
		ProjectLogger.logger.info("Test aborted:  " + getTestName(context));
	}

	/**
	 * The invocations of the test templates (uis.test_templates) have no name of their own,
	 * the name is given to their test method.
	 */
	private static String getTestName(ExtensionContext context) {
		// The parent context is read to find the template's method context, whose display name is
		// the method name.
		ExtensionContext parent = context.getParent().get();
		// isAnnotationPresent only sees annotations written directly on the method, so only
		// methods annotated with TestTemplate itself take the parent's name.
		if (parent.getTestMethod().isPresent() && context.getRequiredTestMethod().isAnnotationPresent(TestTemplate.class)) {
			return parent.getDisplayName();
		}
		return context.getDisplayName();
	}
}
