/*
 * Groups the teacher page suites by page. For each page it passes the static-content suites, the
 * database-content suite and, where one exists, the negative suite to FunctionalRun.assertPass. My
 * subjects is the only group with all of these together with two static-content suites.
 */
package uis;

import org.junit.jupiter.api.Test;

import uis.support.test_utils.FunctionalRun;

class TeacherPagesTest {

	@Test
	void mySubjects() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_15", "a_static_content.teacher.ts_a_16",
				"b_db_content.teacher.ts_b_08", "d_negative.teacher.ts_d_06");
	}

	@Test
	void myExamDates() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_17", "a_static_content.teacher.ts_a_18",
				"b_db_content.teacher.ts_b_09");
	}

	@Test
	void othersSubjects() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_22", "b_db_content.teacher.ts_b_13",
				"d_negative.teacher.ts_d_08");
	}

	@Test
	void listOfAllTeachers() {
		FunctionalRun.assertPass("a_static_content.teacher.ts_a_23", "b_db_content.teacher.ts_b_14");
	}
}
