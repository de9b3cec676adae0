/*
 * Runs five ordered enrollment cases against the student's Other Subjects page. Each case passes a
 * different first value, with the same second value and subject, to setParameters, then calls the
 * shared enrollment action. The class registers the TestSetting and TestEvaluation extensions and
 * is tagged ONE_CHANGE and ACTIVE, so tag filters can select or exclude it as a whole. The student
 * and subject arguments are fields inherited from ActiveTestSupport, not locals, and each case
 * reads them only after its own setParameters call.
 */
package uis.functional_tests.c_one_change.student.ts_c_04;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.student.m3_othersubjects.Stu_OtherSubjects_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({ @ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class) })
@Tags(value = { @Tag(value = "ONE_CHANGE"), @Tag(value = "ACTIVE") })
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.04.01: student's <Other Subjects page>")
public class TS_C_04_01 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.04.01.01: ")
  void test_1() {
    // Must stay before the action call: student and subject below are inherited fields, read when
    // the arguments are evaluated, after this case's parameters have been set.
    setParameters("brown", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }

  @Order(2)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.04.01.02: ")
  void test_2() {
    setParameters("red", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }

  @Order(3)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.04.01.03: ")
  void test_3() {
    setParameters("maroon", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }

  @Order(4)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.04.01.04: ")
  void test_4() {
    setParameters("green", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }

  @Order(5)
  @Test
  @Tag("CRITICAL")
  @DisplayName("TC.C.04.01.05: ")
  void test_5() {
    setParameters("blue", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }

}
