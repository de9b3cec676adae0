/*
 * Runs five ordered minor tests of the teacher's Set Evaluation page. Each test calls the
 * inherited setParameters and then passes the inherited teacher, subject, examDate and student
 * fields and a one-letter string to Tea_SetEval_Actions.setEvaluation. Tests 1 to 3 share one
 * parameter set and tests 4 and 5 share another. Both sets cover A and F, and the first set also
 * covers C.
 */
package uis.functional_tests.c_one_change.teacher.ts_c_11;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.teacher.m5_seteval.Tea_SetEval_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.11.02: teacher's <Set Evaluation page> - boundary")
public class TS_C_11_02 extends ActiveTestSupport {

  // Only this test carries the BOUNDARY tag as well as MINOR, so a BOUNDARY tag filter selects it
  // alone from this class.
  @Order(1)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.11.02.01: ")
  void test_1() {

    setParameters("pink", "keen", "Mobile Applications");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(2)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.11.02.02: ")
  void test_2() {

    setParameters("pink", "keen", "Mobile Applications");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "C");
  }

  @Order(3)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.11.02.03: ")
  void test_3() {

    setParameters("pink", "keen", "Mobile Applications");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "F");
  }

  @Order(4)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.11.02.04: ")
  void test_4() {

    // Switches to the second parameter set; the same A and F values from the first set are used
    // again here and in the next test.
    setParameters("cyan", "keen", "Introduction to Algorithms");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(5)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.11.02.05: ")
  void test_5() {

    setParameters("cyan", "keen", "Introduction to Algorithms");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "F");
  }
}
