/*
 * Runs two ordered critical cases on the student's My Exam Dates page. Each case calls
 * setParameters with its own values and then unregisterExamDate with the inherited student and
 * subject fields. Unlike the Other Exam Dates suite, no exam date is passed, so the action
 * receives only the student and subject.
 */
package uis.functional_tests.c_one_change.student.ts_c_05;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.student.m4_myexamdates.Stu_MyExamDates_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "ONE_CHANGE"), @Tag(value = "ACTIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.05.01: student's <My Exam Dates page>")
public class TS_C_05_01 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.05.01.01: ")
  void test_1() {
    setParameters("green", "scatterbrained", "Computation Structures");
    Stu_MyExamDates_Actions.unregisterExamDate(
      student,
      subject
    );
  }
  
  @Order(2)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.05.01.02: ")
  void test_2() {
    // This case differs from test_1 in every parameter, so the two cases exercise separate student
    // and subject combinations.
    setParameters("gray", "pedant", "Database Systems");
    Stu_MyExamDates_Actions.unregisterExamDate(
      student,
      subject
    );
  }

}
