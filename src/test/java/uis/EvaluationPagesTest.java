/*
 * Passes the static-content, database-content and, for new exam dates, negative suite names for
 * the teacher's exam date and evaluation pages to FunctionalRun.assertPass.
 */
package uis;

import org.junit.jupiter.api.Test;

import uis.support.test_utils.FunctionalRun;

class EvaluationPagesTest {

	@Test
	void newExamDates() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_19", "b_db_content.teacher.ts_b_10",
				"d_negative.teacher.ts_d_07");
	}

	@Test
	void setEvaluation() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_20", "b_db_content.teacher.ts_b_11");
	}

	@Test
	void evaluationTable() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_21", "b_db_content.teacher.ts_b_12");
	}
}
