package uis.support.test_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;

import uis.run_tests.RunnerAny;
import uisweb.UisWeb;

/**
 * Runs functional tests with RunnerAny against the UIS stand-in, which it starts once on a free port
 * with the configuration and data files of target/classes.
 */
public class FunctionalRun {

	private static UisWeb web;

	public static synchronized UisWeb standIn() {
		if (web == null) {
			try {
				web = UisWeb.start(0, Path.of("target/classes"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			System.setProperty("uis.configuration.uri", "target/classes");
			System.setProperty("URL_Base", "http://localhost:" + web.server.getAddress().getPort() + "/");
		}
		return web;
	}

	/** One run of RunnerAny; its results are in TestEvaluation afterwards. */
	public static void runnerAny(String... args) {
		standIn();
		TestEvaluation.resetCounters();
		RunnerAny.main(args);
	}

	/** Runs each package of functional tests: tests are found and none fails. */
	public static void assertPass(String... packages) {
		for (String name : packages) {
			runnerAny("p", "uis.functional_tests." + name);
			assertTrue(TestEvaluation.getTestPassed() > 0, name + ": no test found");
			assertEquals(0, TestEvaluation.getTestFailed() + TestEvaluation.getTestAborted(), name + ": tests failed");
		}
	}
}
