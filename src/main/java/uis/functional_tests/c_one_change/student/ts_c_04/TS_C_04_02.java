/*
 * Runs two ordered boundary cases on the student's Other Subjects page, each setting parameters
 * and then calling the same enrollSubject action used by TS.C.04.01. The class tags ONE_CHANGE and
 * ACTIVE, together with per-method MINOR and BOUNDARY tags, let these cases be selected or skipped
 * apart from the CRITICAL ones.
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
@DisplayName("TS.C.04.02: student's <Other Subjects page> - boundary")
public class TS_C_04_02 extends ActiveTestSupport {

  @Order(1)
  @Test
  @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "BOUNDARY") })
  @DisplayName("TC.C.04.02.01: ")
  void test_1() {
    setParameters("magenta", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }
  
  @Order(2)
  @Test
  @Tags(value = { @Tag(value = "MINOR"), @Tag(value = "BOUNDARY") })
  @DisplayName("TC.C.04.02.02: ")
  void test_2() {
    setParameters("yellow", "pedant", "Database Systems");
    Stu_OtherSubjects_Actions.enrollSubject(
      student,
      subject
    );
  }
  
}
