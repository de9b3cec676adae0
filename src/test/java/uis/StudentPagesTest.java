/*
 * Groups the student page suites by page. For each page it passes the static-content suites, the
 * database-content suite and, for subjects and exam dates of others, the negative suite to
 * FunctionalRun.assertPass. My subjects and my exam dates each have two static-content suites.
 */
package uis;

import org.junit.jupiter.api.Test;

import uis.support.test_utils.FunctionalRun;

class StudentPagesTest {

	@Test
	void mySubjects() {
		FunctionalRun.assertPass("a_static_content.student.ts_a_07", "a_static_content.student.ts_a_08",
				"b_db_content.student.ts_b_03");
	}

	@Test
	void otherSubjects() {
		FunctionalRun.assertPass("a_static_content.student.ts_a_09", "b_db_content.student.ts_b_04",
				"d_negative.student.ts_d_03");
	}

	@Test
	void myExamDates() {
		FunctionalRun.assertPass("a_static_content.student.ts_a_10", "a_static_content.student.ts_a_11",
				"b_db_content.student.ts_b_05");
	}

	@Test
	void otherExamDates() {
		FunctionalRun.assertPass("a_static_content.student.ts_a_12", "b_db_content.student.ts_b_06",
				"d_negative.student.ts_d_04");
	}
}
