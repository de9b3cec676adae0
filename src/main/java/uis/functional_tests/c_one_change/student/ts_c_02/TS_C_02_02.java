/*
 * Four tests, each tagged MINOR and BOUNDARY, give setParameters a different set of three values
 * and then unenroll through the same two-argument Stu_MySubjects_Actions.unenrollSubject that
 * TS_C_02_01 uses, passing the inherited student and subject fields. Only the setParameters
 * arguments change between the tests; the display names carry case numbers but no descriptions.
 * JUnit runs the tests in @Order sequence with the TestSetting and TestEvaluation extensions
 * registered on the class.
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
 * TS.C.02.02: "My Subjects - student" (boundary)
 */

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.02.02: student's <My Subjects page> - boundary")
public class TS_C_02_02 extends ActiveTestSupport {

    // Uses "brown" and "strict" with Programming in Java; TS_C_03_01 test_3 and test_5 set up the
    // same three values.
    @Order(1)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.02.02.01: ")
    void test_1() {
        //SETUP
        setParameters("brown", "strict", "Programming in Java");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }

    // Uses "red" and "strict"; Software Engineering appears as a subject only in this test of the
    // suite.
    @Order(2)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.02.02.02: ")
    void test_2() {
        //SETUP
        setParameters("red", "strict", "Software Engineering");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }

    // Uses "gray", as in TS_C_02_01 test_3, but with "pedant" and Database Systems.
    @Order(3)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.02.02.03: ")
    void test_3() {
        //SETUP
        setParameters("gray", "pedant", "Database Systems");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }

    // Uses "pink" and "easyrider" with Numerical Methods; none of the three values appears in any
    // other test here.
    @Order(4)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.02.02.04: ")
    void test_4() {
        //SETUP
        setParameters("pink", "easyrider", "Numerical Methods");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, subject);
    }
}
