/*
 * Runs three ordered critical tests of the teacher's Set Evaluation page. Each test calls the
 * inherited setParameters and then calls Tea_SetEval_Actions.setEvaluation once, passing the
 * inherited teacher, subject, examDate and student fields and a one-letter string: A, B or E.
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
@DisplayName("TS.C.11.01: teacher's <Set Evaluation page>")
public class TS_C_11_01 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.11.01.01: ")
  void test_1() {

    // All three tests share the last two setParameters arguments and change only the first, so
    // each sets a value under a different parameter set for the same subject string.
    setParameters("green", "pedant", "Computer System Engineering");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(2)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.11.01.02: ")
  void test_2() {

    setParameters("orange", "pedant", "Computer System Engineering");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "B");
  }

  @Order(3)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.11.01.03: ")
  void test_3() {

    setParameters("yellow", "pedant", "Computer System Engineering");
    Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "E");
  }
}
