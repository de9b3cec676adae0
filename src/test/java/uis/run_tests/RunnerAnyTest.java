/*
 * Calls RunnerAny.main and RunSmokeTests.main through FunctionalRun.run with command-line style
 * arguments. It then checks the pass, fail and abort counters of TestEvaluation, the log file and
 * the saved screenshot. The Fail_Test class yields two passing tests and one failing FAIL-tagged
 * test, and the counts below follow from that.
 */
package uis.run_tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import uis.support.basic.Configurations;
import uis.support.test_utils.FunctionalRun;
import uis.support.test_utils.TestEvaluation;
import uis.support.tools.ScreenShot;

class RunnerAnyTest {

	@Test
	void failTestIsReportedLoggedAndScreenshot() throws Exception {
		FunctionalRun.standIn();
		Configurations.getInstance();
		// The flag is a string and is set back to "false" in finally, so later tests don't save
		// screenshots.
		ScreenShot.SAVE_SCREENSHOTS = "true";
		try {
			FunctionalRun.run(RunnerAny::main, "c", "uis.functional_tests.Fail_Test");
		} finally {
			ScreenShot.SAVE_SCREENSHOTS = "false";
		}
		assertEquals(2, TestEvaluation.getTestPassed());
		assertEquals(1, TestEvaluation.getTestFailed());
		String log = Files.readString(Path.of("test-config-log.txt"));
		assertTrue(log.contains("Test FAILED:   UisTitle text - FAILS"), log);
		assertTrue(log.contains("=== Tests failed:      1"), log);
		// The screenshot name joins class and test name with '_', and each space and '-' becomes
		// '_'. So "UisTitle text - FAILS" becomes "UisTitle_text___FAILS".
		assertTrue(new File(ScreenShot.SCREENSHOTS_DIR, "Fail_Test_UisTitle_text___FAILS.png").isFile());
	}

	@Test
	void selectsClassAndIncludedOrExcludedTags() {
		// "e" FAIL excludes the tagged test, leaving the two passing ones.
		FunctionalRun.run(RunnerAny::main, "c", "uis.functional_tests.Fail_Test", "e", "FAIL");
		assertEquals(2, TestEvaluation.getTestPassed());
		assertEquals(0, TestEvaluation.getTestFailed());

		// "i" FAIL runs only the tagged test, which fails: 0 passed, 1 failed.
		FunctionalRun.run(RunnerAny::main, "c", "uis.functional_tests.Fail_Test", "i", "FAIL");
		assertEquals(0, TestEvaluation.getTestPassed());
		assertEquals(1, TestEvaluation.getTestFailed());
	}

	@Test
	void runSmokeTestsRunsTheSmokeTestsWithoutFail() {
		FunctionalRun.run(RunSmokeTests::main);
		assertTrue(TestEvaluation.getTestPassed() > 0);
		// Failures and aborts are summed, so any single one of them fails the check.
		assertEquals(0, TestEvaluation.getTestFailed() + TestEvaluation.getTestAborted());
	}
}
