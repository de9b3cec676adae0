/*
 * Runs six ordered minor tests of the teacher's Evaluation Table page through
 * Tea_EvalTable_Actions.updateEvaluation, passing the inherited teacher, subject, examDate and
 * student fields after calling the inherited setParameters. Tests 1 to 3 have identical bodies, as
 * do tests 4 and 5, and each of these passes A. Because the OrderAnnotation orderer runs tests in
 * @Order sequence, the repeated calls follow one another. Test 6 makes two update calls within one
 * test.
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
@DisplayName("TS.C.12.02: teacher's <Evaluation Table page> - update evaluation")
public class TS_C_12_03 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.12.03.01: ")
  void test_1() {

    // Uses the same parameter set and value as tests 2 and 3, so these three differ only in their
    // @Order position and display name.
    setParameters("pink", "keen", "Mobile Applications");
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(2)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.12.03.02: ")
  void test_2() {

    setParameters("pink", "keen", "Mobile Applications");
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(3)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.12.03.03: ")
  void test_3() {

    setParameters("pink", "keen", "Mobile Applications");
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(4)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.12.03.04: ")
  void test_4() {

    // Switches to the second parameter set, which tests 5 and 6 keep.
    setParameters("cyan", "keen", "Introduction to Algorithms");
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(5)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.12.03.05: ")
  void test_5() {

    setParameters("cyan", "keen", "Introduction to Algorithms");
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "A");
  }

  @Order(6)
  @Test
  @Tag("MINOR")
  @DisplayName("TC.C.12.03.06: ")
  void test_6() {

    setParameters("cyan", "keen", "Introduction to Algorithms");
    // The F update runs before the D update within this single test, so D is the last value passed
    // for this parameter set in the class.
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "F");
    Tea_EvalTable_Actions.updateEvaluation(teacher, subject, examDate, student, "D");
  }
}
