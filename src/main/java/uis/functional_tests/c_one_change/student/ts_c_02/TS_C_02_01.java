/*
 * Each of four CRITICAL tests passes its own three values to setParameters, then calls
 * Stu_MySubjects_Actions.unenrollSubject with the inherited student and subject fields. JUnit runs
 * them in @Order sequence with the TestSetting and TestEvaluation extensions registered on the
 * class. The values pair cyan/scatterbrained with Computation Structures, cyan/keen with Mobile
 * Applications, gray/keen with Web Programming, and blue/strict with Programming in Java. Only
 * these setParameters arguments differ from test to test; the action call is identical in all
 * four.
 */
package uis.functional_tests.c_one_change.student.ts_c_02;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.student.m2_mysubjects.Stu_MySubjects_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * ONE CHANGE TESTS:
 * TS.C.02.01: "My Subjects - student"
 */

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.02.01: student's <My Subjects page>")
public class TS_C_02_01 extends ActiveTestSupport {

    /**
     * Unenroll "Computation Structures"
     */
    @Order(1)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.C.02.01.01: ")
    void test_1() {
        //SETUP
        setParameters("cyan", "scatterbrained", "Computation Structures");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }

    /**
     * Unenroll "Mobile Applications"
     */
    @Order(2)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.C.02.01.02: ")
    void test_2() {
        //SETUP
        setParameters("cyan", "keen", "Mobile Applications");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }


    /**
     * Unenroll "Web Programming"
     */
    @Order(3)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.C.02.01.03: ")
    void test_3() {
        //SETUP
        setParameters("gray", "keen", "Web Programming");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }

    // Fourth case, using "blue" and "strict" with Programming in Java, the subject every
    // TS_C_01_01 test uses; it makes the same two-argument call as the three tests before it.
    @Order(4)
    @Test
    @Tag("CRITICAL")
    @DisplayName("TC.C.02.01.04: ")
    void test_4() {
        //SETUP
        setParameters("blue", "strict", "Programming in Java");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }
}
