/*
 * Runs two ordered teacher scenarios on the New Exam Dates page. Each one picks a parameter set
 * and then creates a further exam date through Tea_NewExamDates_Actions. The inherited fields
 * teacher, subject and examDate are read only after setParameters is called. The new date is
 * derived from examDate by ExamDates.prepareNextExamDate, with a SECOND or THIRD position.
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

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.10.01: teacher's <New Exam Dates page>")
public class TS_C_10_01 extends ActiveTestSupport {

  // The class uses OrderAnnotation, so this test runs before test_2 whatever the method names.
  @Order(1)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.10.01.01: ")
  void test_1() {

    setParameters("blue", "strict", "Programming in Java");
    final String secondExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.SECOND);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "10", secondExamDate);
  }

  @Order(2)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.10.01.02: ")
  void test_2() {

    setParameters("maroon", "scatterbrained", "Computation Structures");
    // THIRD is used here where test_1 used SECOND, and the string passed next is "5" instead of
    // "10".
    final String thirdExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.THIRD);
    Tea_NewExamDates_Actions.newExamDate(teacher, subject, "5", thirdExamDate);
  }
}
