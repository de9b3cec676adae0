/*
 * Exercises unenrolling on the My Subjects page, which the display name ties to a modal window, in
 * two forms. The first three tests look up a second Subject by name from the shared SubjectsSet
 * instance and pass it, together with the inherited student and subject fields, to the
 * three-argument unenrollSubject. The last two call skipToUnenrollSubject with only student and
 * subject. All five are tagged MINOR and run in @Order sequence with the TestSetting and
 * TestEvaluation extensions registered on the class.
 */
package uis.functional_tests.c_one_change.student.ts_c_03;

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
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * ONE CHANGE TESTS:
 * TS.C.03.01: "My Subjects - student: modal window"
 */

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.03.01: student's <My Subjects page> - modal window")
public class TS_C_03_01 extends ActiveTestSupport {

    // The "green" and "strict" values with Programming in Java as the subject that setParameters
    // receives.
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.03.01.01: ")
    void test_1() {
        //SETUP
        setParameters("green", "strict", "Programming in Java");
        // The lookup goes through SubjectsSet.getInstance(), so every test here draws on the same
        // store; the looked-up Computation Structures differs from the Programming in Java given
        // to setParameters.
        Subject clickableSubject = SubjectsSet.getInstance().getSubject("Computation Structures");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, clickableSubject, subject);
    }

    // Same shape as test_1, but with "maroon" instead of "green" as the first setParameters value.
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.03.01.02: ")
    void test_2() {
        //SETUP
        setParameters("maroon", "strict", "Programming in Java");
        // Again the looked-up subject, Computation Structures, differs from the Programming in
        // Java passed to setParameters.
        Subject clickableSubject = SubjectsSet.getInstance().getSubject("Computation Structures");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, clickableSubject, subject);
    }

    // The same values as TS_C_02_02 test_1, "brown" and "strict" with Programming in Java, here
    // run through the three-argument call.
    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.03.01.03: ")
    void test_3() {
        //SETUP
        setParameters("brown", "strict", "Programming in Java");
        // Here both names are Programming in Java, so the looked-up subject and the one given to
        // setParameters share a name, unlike the first two tests.
        Subject clickableSubject = SubjectsSet.getInstance().getSubject("Programming in Java");

        //RUN
        Stu_MySubjects_Actions.unenrollSubject(student, clickableSubject, subject);
    }

    // Switches to skipToUnenrollSubject, which takes no looked-up subject; its values "maroon",
    // "scatterbrained", Computation Structures mirror test_2 with the subject names swapped.
    @Order(4)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.03.01.04: ")
    void test_4() {
        //SETUP
        setParameters("maroon", "scatterbrained", "Computation Structures");

        //RUN
        Stu_MySubjects_Actions.skipToUnenrollSubject(student, subject);
    }

    // Runs skipToUnenrollSubject with the same values as test_3, so the two tests differ only in
    // which action method they call.
    @Order(5)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.03.01.05: ")
    void test_5() {
        //SETUP
        setParameters("brown", "strict", "Programming in Java");

        //RUN
        Stu_MySubjects_Actions.skipToUnenrollSubject(student, subject);
    }

}
