/*
 * Runs three ordered critical tests of the teacher's Evaluation Table page. Each test calls the
 * inherited setParameters and then calls Tea_EvalTable_Actions.setNewEvaluation once, passing the
 * inherited teacher, subject, examDate and student fields and the string A. The setParameters
 * arguments match those of the three critical Set Evaluation tests in package ts_c_11, but here
 * the value passed is A in every test.
 */
package uis.functional_tests.c_one_change.teacher.ts_c_12;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.teacher.m6_evaltable.Tea_EvalTable_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.12.01: teacher's <Evaluation Table page>")
public class TS_C_12_01 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.12.01.01: ")
  void test_1() {

    setParameters("green", "pedant", "Computer System Engineering");
    Tea_EvalTable_Actions.setNewEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(2)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.12.01.02: ")
  void test_2() {

    // Only the first setParameters argument changes from test 1, so each test applies the same A
    // value under a different parameter set.
    setParameters("orange", "pedant", "Computer System Engineering");
    Tea_EvalTable_Actions.setNewEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(3)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.12.01.03: ")
  void test_3() {

    setParameters("yellow", "pedant", "Computer System Engineering");
    Tea_EvalTable_Actions.setNewEvaluation(teacher, subject, examDate, student, "A");
  }
}
