/*
 * Runs seven ordered boundary tests against the teacher's New Exam Dates page through
 * Tea_NewExamDates_Actions.newExamDate. Each test first calls the inherited setParameters with
 * three strings. It then passes the inherited teacher, subject and examDate fields to one or more
 * newExamDate calls, each with a different third string argument. Tests 1 to 4 share one parameter
 * set and tests 5 to 7 share another; within each group a later test repeats the earlier calls and
 * adds one more date. The JUnit OrderAnnotation orderer runs the tests by their @Order values, 1
 * to 7.
 */
package uis.functional_tests.c_one_change.teacher.ts_c_10;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.teacher.m4_newexamdates.Tea_NewExamDates_Actions;
import uis.support.test_oracle.support.ExamDates;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * The class is registered with the TestSetting and TestEvaluation extensions and tagged ONE_CHANGE
 * and ACTIVE, so a tag filter selecting either tag picks up all seven tests.
 */
@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.10.02: teacher's <New Exam Dates page> - boundary")
public class TS_C_10_02 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.01: ")
  void test_1() {

    setParameters("brown", "easyrider", "Numerical Methods");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "10", examDate);
  }

  @Order(2)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.02: ")
  void test_2() {

    setParameters("brown", "easyrider", "Numerical Methods");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "1", examDate);
  }

  @Order(3)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.03: ")
  void test_3() {

    setParameters("brown", "easyrider", "Numerical Methods");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "1", examDate);
    // The second date is derived from the inherited examDate with ExamDates.Order.SECOND rather
    // than from anything the first newExamDate call returns, so both calls here rest only on
    // examDate.
    final String secondExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.SECOND);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "5", secondExamDate);
  }

  @Order(4)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.04: ")
  void test_4() {

    setParameters("brown", "easyrider", "Numerical Methods");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "1", examDate);
    final String secondExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.SECOND);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "5", secondExamDate);
    // Like the second date, the third is computed from the original examDate with Order.THIRD, not
    // chained from secondExamDate.
    final String thirdExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.THIRD);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "9", thirdExamDate);
  }

  @Order(5)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.05: ")
  void test_5() {

    // From here the tests switch to the second parameter set and start the sequence with "3"
    // instead of "1".
    setParameters("gray", "keen", "Database Systems");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "3", examDate);
  }


  @Order(6)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.06: ")
  void test_6() {

    setParameters("gray", "keen", "Database Systems");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "3", examDate);
    final String secondExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.SECOND);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "5", secondExamDate);
  }

  @Order(7)
  @Test
  @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
  @DisplayName("TC.C.10.02.07: ")
  void test_7() {

    setParameters("gray", "keen", "Database Systems");
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "3", examDate);
    final String secondExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.SECOND);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "5", secondExamDate);
    final String thirdExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.THIRD);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "9", thirdExamDate);
  }
}
