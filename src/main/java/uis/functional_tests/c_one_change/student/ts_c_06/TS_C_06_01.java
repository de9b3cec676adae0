/*
 * Runs three ordered critical cases on the student's Other Exam Dates page, each calling
 * setParameters and then Stu_OtherExamDates_Actions.registerExamDate. Unlike the My Exam Dates
 * suites, this action takes a third argument, examDate. Like student and subject, examDate is an
 * inherited ActiveTestSupport field read after setParameters runs. The class carries the
 * ONE_CHANGE and ACTIVE tags and the TestSetting and TestEvaluation extensions.
 */
package uis.functional_tests.c_one_change.student.ts_c_06;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.student.m5_otherexamdates.Stu_OtherExamDates_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "ONE_CHANGE"), @Tag(value = "ACTIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.06.01: student's <Other Exam Dates page>")
public class TS_C_06_01 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.06.01.01: ")
  void test_1() {
    setParameters("green", "strict", "Programming in Java");
    // This call gives setParameters no date, so the examDate passed here is whatever the inherited
    // field holds once setParameters returns, not a value chosen in this method.
    Stu_OtherExamDates_Actions.registerExamDate(
      student,
      subject,
      examDate
    );
  }
  
  @Order(2)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.06.01.02: ")
  void test_2() {
    setParameters("cyan", "keen", "Mobile Applications");
    Stu_OtherExamDates_Actions.registerExamDate(
      student,
      subject,
      examDate
    );
  }
  
  @Order(3)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.06.01.03: ")
  void test_3() {
    setParameters("yellow", "strict", "Software Engineering");
    Stu_OtherExamDates_Actions.registerExamDate(
      student,
      subject,
      examDate
    );
  }

}
