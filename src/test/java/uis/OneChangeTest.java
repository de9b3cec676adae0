/*
 * Runs the one-change suites for student and for teacher, and the whole-cycle scenario suite, each
 * through FunctionalRun.assertPass.
 */
package uis;

import org.junit.jupiter.api.Test;

import uis.support.test_utils.FunctionalRun;

class OneChangeTest {

	@Test
	void studentOneChange() {
		FunctionalRun.assertPass("c_one_change.student");
	}

	@Test
	void teacherOneChange() {
		FunctionalRun.assertPass("c_one_change.teacher");
	}

	@Test
	void wholeCycleScenario() {
		FunctionalRun.assertPass("e_scenario");
	}
}
