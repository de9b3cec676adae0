/*
 * Each test sets the values "cyan", "strict", "Programming in Java" through the inherited
 * setParameters, then edits the student's profile through Stu_Overview_Actions, passing the
 * inherited student field. JUnit runs all fourteen tests in their @Order sequence, with the
 * TestSetting and TestEvaluation extensions registered on the class. The first four tests change
 * the first name, the last name, both names, or the email, using ordinary values; test_3 calls
 * setParameters again before its second change. The remaining ten are tagged BOUNDARY and use
 * 2-character and 30-character names, alone and in all four short/long pairings, plus an
 * 8-character and a 40-character email address.
 */
package uis.functional_tests.c_one_change.student.ts_c_01;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.services.student.m1_overview.Stu_Overview_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/**
 * ONE CHANGE TESTS:
 * TS.C.01.01: "Overview - student"
 */

@Extensions({@ExtendWith(TestSetting.class), @ExtendWith(TestEvaluation.class)})
@Tags({@Tag("ONE_CHANGE"), @Tag("ACTIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@DisplayName("TS.C.01.01: student's <Overview page>")
public class TS_C_01_01 extends ActiveTestSupport {

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(1)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.01.01.01: first name")
    void test_1() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeFirstname(student, "Bart");
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(2)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.01.01.02: Last name")
    void test_2() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeLastname(student, "Simpson");
    }

    /**
     * cyan : [strict] : Programming in Java
     * cyan : [strict] : Programming in Java
     */
    @Order(3)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.01.01.03: First and last name")
    void test_3() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeFirstname(student, "Bart");

        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeLastname(student, "Simpson");
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(4)
    @Test
    @Tag("MINOR")
    @DisplayName("TC.C.01.01.04: Email")
    void test_4() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeEmail(student, "simpson@mail.edu");
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(5)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.02.01: First name shortest")
    void test_5() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String firstName = "Fs";
        // "Fs" is 2 characters, the value the display name calls the shortest first name; test_9
        // and test_10 reuse the same literal.
        Stu_Overview_Actions.changeFirstname(student, firstName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(6)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.02.02:First name longest")
    void test_6() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String longFirstName = "First123456789012345678901234S";
        // The literal is 30 characters: "First" (5), then 24 digits, then "S" (1), so its length
        // can be read off the digit run; test_11 and test_12 reuse it.
        Stu_Overview_Actions.changeFirstname(student, longFirstName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(7)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.03.01: Last name shortest")
    void test_7() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String lastName = "St";
        // "St" gives a 2-character last name, matching the length of the short first name "Fs".
        Stu_Overview_Actions.changeLastname(student, lastName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(8)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.03.02: Last name longest")
    void test_8() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String longLastName = "Last1234567890123456789012345S";
        // 30 characters: "Last" (4), then 25 digits, then "S" (1); the digit run is one longer
        // than in the long first name, so the total matches its 30.
        Stu_Overview_Actions.changeLastname(student, longLastName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(9)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.04.01: First name shortest, Last name shortest")
    void test_9() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String firstName = "Fs";
        // Both changes go to the same student within one test, first name first; unlike test_3,
        // setParameters is not called again between them.
        Stu_Overview_Actions.changeFirstname(student, firstName);
        String lastName = "St";
        // Runs only after changeFirstname returns, so this case covers the two shortest values
        // together, 2 and 2 characters.
        Stu_Overview_Actions.changeLastname(student, lastName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(10)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.04.02: First name shortest, Last name longest")
    void test_10() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String firstName = "Fs";
        // Pairs the 2-character first name with the 30-character last name from test_8.
        Stu_Overview_Actions.changeFirstname(student, firstName);

        String longLastName = "Last1234567890123456789012345S";
        // The last-name change follows the first-name change on the same student object, as in
        // every paired case in this class.
        Stu_Overview_Actions.changeLastname(student, longLastName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(11)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.04.03: First name longest, Last name shortest")
    void test_11() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String longFirstName = "First123456789012345678901234S";
        // Mirror of test_10: the 30-character first name comes first, then the 2-character last
        // name.
        Stu_Overview_Actions.changeFirstname(student, longFirstName);

        String lastName = "St";
        // Same 2-character last name as test_7 and test_9, applied after the long first name.
        Stu_Overview_Actions.changeLastname(student, lastName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(12)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.04.04: First name longest, Last name longest")
    void test_12() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        String longFirstName = "First123456789012345678901234S";
        // Both names at 30 characters in one test, the fourth of the short/long pairings (test_9
        // to test_12).
        Stu_Overview_Actions.changeFirstname(student, longFirstName);

        String longLastName = "Last1234567890123456789012345S";
        // After this call both names hold 30-character values, set one after the other with no new
        // setParameters call between them.
        Stu_Overview_Actions.changeLastname(student, longLastName);
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(13)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.05.01: Email shortest")
    void test_13() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeEmail(student, "s@ma.edu");
    }

    /**
     * cyan : [strict] : Programming in Java
     */
    @Order(14)
    @Test
    @Tags({@Tag("MINOR"), @Tag("BOUNDARY")})
    @DisplayName("TC.C.01.05.02: Email longest")
    void test_14() {
        //SETUP
        setParameters("cyan", "strict", "Programming in Java");

        //RUN
        Stu_Overview_Actions.changeEmail(student, "last1234567890123456789012345s@mails.edu");
    }

}
