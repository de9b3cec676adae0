package uis.support.test_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.function.Consumer;

import uis.App;
import uis.run_tests.RunnerAny;
import uisweb.UisWeb;

/**
 * Runs functional tests with RunnerAny against the UIS stand-in, which it starts once on a free port
 * with the configuration and data files of the compiled suite (target/classes).
 */
public class FunctionalRun {

	/**
	 * One server for the whole JVM, shared by all functional tests.
	 */
	private static UisWeb web;

	/**
	 * Synchronized so that concurrent first calls start only one server.
	 */
	public static synchronized UisWeb standIn() {
		if (web == null) {
			Path classes;
			try {
				// The directory the compiled classes come from, which is target/classes in a
				// build.
				classes = Path.of(App.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				// Port 0 lets the OS pick a free port.
				web = UisWeb.start(0, classes);
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("uis.configuration.uri", classes.toString());
			// Set after start, when the real port is known, and only on the first call.
			System.setProperty("URL_Base", "http://localhost:" + web.server.getAddress().getPort() + "/");
		}
		return web;
	}

	/**
	 * One run of a runner (RunnerAny, RunSmokeTests) on the stand-in's initial database;
	 * its results are in TestEvaluation afterwards.
	 */
	public static void run(Consumer<String[]> runner, String... args) {
		try {
			// Every run starts from the initial database, whatever earlier runs changed.
			standIn().store.restore();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Counters are reset so the results belong to this run alone.
		TestEvaluation.resetCounters();
		runner.accept(args);
	}

	/** Runs each package of functional tests: tests are found and none fails. */
	public static void assertPass(String... packages) {
		for (String name : packages) {
			run(RunnerAny::main, "p", "uis.functional_tests." + name);
			// A package with no tests fails, so a mistyped name cannot pass.
			assertTrue(TestEvaluation.getTestPassed() > 0, name + ": no test found");
			assertEquals(0, TestEvaluation.getTestFailed() + TestEvaluation.getTestAborted(), name + ": tests failed");
		}
	}
}
