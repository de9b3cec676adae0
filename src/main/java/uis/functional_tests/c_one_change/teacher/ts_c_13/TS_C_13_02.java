/*
 * Runs the same participate-in-subject flow as the critical suite, here as four MINOR cases that
 * all use "pink" as the first string. The cases vary the second string (lazy, lazy, strict,
 * pedant) and the subject (Linear Algebra or Numerical Methods). Each case first calls the
 * inherited setParameters, then calls participateInSubject with the inherited teacher and subject
 * fields. OrderAnnotation runs them in @Order sequence.
 */
package uis.functional_tests.c_one_change.teacher.ts_c_13;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.teacher.m7_otherssubjects.Tea_OthersSubjects_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions({
        @ExtendWith(TestSetting.class),
        @ExtendWith(TestEvaluation.class)
})
@Tags({
        @Tag("ONE_CHANGE"),
        @Tag("ACTIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.13.02: teacher's < Others' Subjects page> - boundary")
public class TS_C_13_02 extends ActiveTestSupport {

    @Order(1)
    @Test
    @Tags({
            // Only this first case also carries BOUNDARY, so a BOUNDARY-filtered run selects it
            // alone from this class.
            @Tag("MINOR"),
            @Tag("BOUNDARY")
    })
    @DisplayName("TC.C.13.02.01: ")
    void test_1() {
        setParameters("pink", "lazy", "Linear Algebra");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

    @Order(2)
    @Test
    @Tag( "MINOR")
    @DisplayName("TC.C.13.02.02: ")
    void test_2() {
        // Matches test_1 in its first two strings and changes only the subject, to Numerical
        // Methods.
        setParameters("pink", "lazy", "Numerical Methods");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

    @Order(3)
    @Test
    @Tag( "MINOR")
    @DisplayName("TC.C.13.02.03: ")
    void test_3() {
        // Matches test_1 in first string and subject and changes only the second string, to
        // "strict".
        setParameters("pink", "strict", "Linear Algebra");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

    @Order(4)
    @Test
    @Tag( "MINOR")
    @DisplayName("TC.C.13.02.04: ")
    void test_4() {
        // Numerical Methods again, here paired with "pedant", a value no other case in this class
        // uses.
        setParameters("pink", "pedant", "Numerical Methods");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }
}
