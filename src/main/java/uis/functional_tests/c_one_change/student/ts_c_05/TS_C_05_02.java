/*
 * Runs four ordered boundary cases on the student's My Exam Dates page, each tagged MINOR and
 * BOUNDARY on top of the class tags. Each case follows the same pattern as TS.C.05.01:
 * setParameters with its own three strings, then Stu_MyExamDates_Actions.unregisterExamDate on the
 * inherited student and subject fields. The TestSetting and TestEvaluation extensions apply to
 * every method in the class.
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
@DisplayName("TS.C.05.02: student's <My Exam Dates page> - boundary")
public class TS_C_05_02 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "BOUNDARY") })
  @DisplayName("TC.C.05.02.01: ")
  void test_1() {
    setParameters("brown", "strict", "Programming in Java");
    Stu_MyExamDates_Actions.unregisterExamDate(
      student,
      subject
    );
  }
  
  @Order(2)
  @Test
  @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "BOUNDARY") })
  @DisplayName("TC.C.05.02.02: ")
  void test_2() {
    setParameters("pink", "keen", "Mobile Applications");
    Stu_MyExamDates_Actions.unregisterExamDate(
      student,
      subject
    );
  }
  
  @Order(3)
  @Test
  @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "BOUNDARY") })
  @DisplayName("TC.C.05.02.03: ")
  void test_3() {
    setParameters("orange", "pedant", "Computer System Engineering");
    Stu_MyExamDates_Actions.unregisterExamDate(
      student,
      subject
    );
  }
  
  @Order(4)
  @Test
  @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "BOUNDARY") })
  @DisplayName("TC.C.05.02.04: ")
  void test_4() {
    // This case shares its first value with test_3 but changes the second value and the subject,
    // so the two cases differ only in those two parameters.
    setParameters("orange", "keen", "Fundamentals of Computer Networks");
    Stu_MyExamDates_Actions.unregisterExamDate(
      student,
      subject
    );
  }

}
