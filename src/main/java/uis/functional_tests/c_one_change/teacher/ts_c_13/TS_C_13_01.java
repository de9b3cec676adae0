/*
 * Runs four CRITICAL cases against the teacher's Others' Subjects page. Each case passes three
 * strings to the inherited setParameters and then calls participateInSubject with the inherited
 * teacher and subject fields. The cases differ only in those strings. The class-level
 * OrderAnnotation orderer runs them in @Order sequence, 1 to 4.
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
        // These class tags apply to every method, so a tag-filtered run can include or exclude the
        // whole suite by ONE_CHANGE or ACTIVE.
        @Tag("ONE_CHANGE"),
        @Tag("ACTIVE")
})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.13.01: teacher's < Others' Subjects page>")
public class TS_C_13_01 extends ActiveTestSupport {

    @Order(1)
    @Test
    @Tag( "CRITICAL")
    @DisplayName("TC.C.13.01.01: ")
    void test_1() {
        // setParameters comes first because the next line reads teacher and subject right after
        // it.
        setParameters("blue", "easyrider", "Linear Algebra");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

    @Order(2)
    @Test
    @Tag( "CRITICAL")
    @DisplayName("TC.C.13.01.02: ")
    void test_2() {
        setParameters("orange", "pedant", "Linear Algebra");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

    @Order(3)
    @Test
    @Tag( "CRITICAL")
    @DisplayName("TC.C.13.01.03: ")
    void test_3() {
        setParameters("yellow", "easyrider", "Computer System Engineering");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

    // Only this case uses the "strict" value and the Numerical Methods subject.
    @Order(4)
    @Test
    @Tag( "CRITICAL")
    @DisplayName("TC.C.13.01.04: ")
    void test_4() {
        setParameters("pink", "strict", "Numerical Methods");
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
    }

}
