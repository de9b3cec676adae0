/*
 * Each method builds a message starting with Const.ERROR_LABEL and calls JUnit fail, which throws,
 * so no method returns normally. Unlike Check, these failures are not counted as asserts.
 */
package uis.support.test_utils;

import static org.junit.jupiter.api.Assertions.fail;

import uis.support.basic.Const;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.User;

/**
 * Fails the current test when the test cannot go on.
 */
public class Fail {

	public static void failTestDueToMissingObjectInOracleStorage(User user, String object) {
		fail(Const.ERROR_LABEL + "Missing in oracle storage of user '" + user.getUserName()
				+ "' (" + user.getFullName() + "): " + object);
	}

	public static void failTestDueToMissingObjectInOracleStorage(User user, Subject subject) {
		// The subject is reported by its name, through the overload that takes text.
		failTestDueToMissingObjectInOracleStorage(user, subject.getName());
	}

	public static void failTestDueToMissingTextInTable(String id, String text) {
		fail(Const.ERROR_LABEL + "Missing text '" + text + "' in element '" + id + "'");
	}

	public static void failTestDueToProblemInOracleStorage(String reason) {
		fail(Const.ERROR_LABEL + "Problem in oracle storage: " + reason);
	}

	public static void failTestDueToMissingElement(String id) {
		fail(Const.ERROR_LABEL + "Missing element '" + id + "'");
	}
}
