/*
 * Sets up one shared Log4j logger from a configuration file and records a minute-precision run
 * timestamp. It then writes a header block of run settings at the start and a summary of test
 * counts and elapsed time at the end. LOG_FILE_CONFIG must be assigned before setLogger builds the
 * path. setLogger must run before either logging method, since both use the static logger.
 * logStartInfo must run before logEndInfo because it stores the start time the elapsed seconds are
 * measured from.
 */
package uis.support.tools;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.test_utils.TestEvaluation;

public class ProjectLogger {
    /**
     * Appended straight after the config directory with no separator added, so the directory
     * string must already end with one.
     */
    public static String LOG_FILE_CONFIG;
    public static Logger logger;

    /**
     * Stays at this placeholder text until setLogger replaces it with the formatted run time.
     */
    public static String TEST_DATE_TIME = "not set yet";
    private static LocalDateTime ldtStart;

    public static void setLogger(String configDir) {
        String file = "file:///" + configDir + LOG_FILE_CONFIG;
        // Set before getLogger so that the configuration file is in place when the logger is
        // obtained.
        System.setProperty("log4j.configurationFile", file);
        logger= LogManager.getLogger("UIS");
        // Underscore and hyphens instead of spaces and colons, and no seconds, so two runs started
        // in the same minute get the same value.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm");
        TEST_DATE_TIME = LocalDateTime.now().format(formatter);
    }

    public static void logStartInfo() {
        // Kept only as the reference point for the elapsed time in logEndInfo.
        ldtStart = LocalDateTime.now();

        logger.info("=== Basic info =========================================");
        logger.info("=== Browser:              " + Drivers.getBrowserType());
        logger.info("=== Date_time:            " + ProjectLogger.TEST_DATE_TIME);
        logger.info("=== Base URL:             " + Url.BASE_URL);
        logger.info("=== Build number:         " + Configurations.BUILD_NUMBER);
        logger.info("=== Defect clone version: " + Configurations.DEFECT_CLONE_VERSION);
        logger.info("end Basic info =========================================");
    }
    
    public static void logEndInfo() {
        int testPassed = TestEvaluation.getTestPassed();
        int testFailed = TestEvaluation.getTestFailed();
        int testDisabled = TestEvaluation.getTestDisabled();
        int testAborted = TestEvaluation.getTestAborted();
        int numberOfAsserts = TestEvaluation.getNumberOfAsserts();
        // The total sums all four counters, e.g. 10 passed, 2 failed, 1 disabled and 0 aborted
        // gives 13.
        int testTotal = testPassed + testFailed + testDisabled + testAborted;
        // %4d right-aligns each count in four characters so the columns line up; larger numbers
        // simply widen the field.
        logger.info("=== Total tests:    " + String.format("%4d", testTotal));
        logger.info("=== Tests failed:   " + String.format("%4d", testFailed));
        // Disabled and aborted lines are written only when their count is nonzero, keeping the
        // usual summary short.
        if (testDisabled != 0) {
            logger.info("=== Tests disabled: " + String.format("%4d", testDisabled));
        }
        if (testAborted != 0) {
            logger.info("=== Tests aborted:   " + String.format("%4d", testAborted));
        }
        logger.info("=== Total asserts:  " + String.format("%4d", numberOfAsserts));
        LocalDateTime ldtEnd = LocalDateTime.now();
        // Counts whole seconds and drops any fraction, so a run of 90.7 seconds logs 90.
        long diff = ChronoUnit.SECONDS.between(ldtStart, ldtEnd);

        logger.info("=== Elapsed time:   " + String.format("%4d", diff) + " [s]");
    }

    public static String getTestDateTime() {
        return TEST_DATE_TIME;
    }
}
