package uis.support.test_utils;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ExtensionContext.Namespace;

import uis.support.basic.Configurations;
import uis.support.tools.Drivers;
import uis.support.tools.ProjectLogger;
import uis.support.tools.ScreenShot;

/**
 * Sets up a run of tests before its first test class and tears it down at its end.
 * The run is kept in the root store, which is closed when the run ends.
 */
public class TestSetting implements BeforeAllCallback {

	@Override
	public void beforeAll(ExtensionContext context) {
		context.getRoot().getStore(Namespace.create(TestSetting.class))
				.getOrComputeIfAbsent(TestRun.class);
	}

	static class TestRun implements AutoCloseable {

		public TestRun() {
			TestEvaluation.resetCounters();
			Configurations.getInstance().setConfiguration();
			ProjectLogger.logStartInfo();
		}

		@Override
		public void close() {
			ProjectLogger.logEndInfo();
			ScreenShot.deleteEmptyScreenshotDirectory();
			Drivers.quitWebDriver();
		}
	}
}
