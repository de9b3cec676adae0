/*
 * Builds the test oracle from the data files under src/main/resources before each test, without a
 * browser, and checks it through the storage singletons and their entities. The four singletons
 * are static and keep both entries and changes between tests, so each is cleared before reading
 * again. Students are read last, because readStudents fetches each user from UsersSet and, as its
 * doc says, registrations add the student to the teachers' participants. Exam dates are relative
 * to tomorrow, so the first one lies in the future; the second and third are one and two weeks
 * later. Mutating tests rely on this fresh rebuild to start from the data files' state.
 */
package uis.support.test_oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opentest4j.AssertionFailedError;

import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.storage.StudentsSet;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_oracle.support.ExamDates;
import uis.support.test_oracle.support.ExamDates.Order;
import uis.support.test_oracle.support.Grade;
import uis.support.tools.ProjectLogger;

/**
 * The test oracle read from the data files in src/main/resources, without a browser.
 */
class OracleTest
{
    /**
     * This uses the same pattern as ExamDates.FORMATTER, which is package-private and so can't be
     * reached from this package.
     */
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /**
     * These are instance fields, and JUnit creates a new instance for each test method, so the
     * dates are recomputed for every test. SECOND has ordinal 1 and THIRD ordinal 2, so they add 7
     * and 14 days.
     */
    private final String first = LocalDateTime.now().plusDays(1).format(FORMAT);
    private final String second = ExamDates.prepareNextExamDate(first, Order.SECOND);
    private final String third = ExamDates.prepareNextExamDate(first, Order.THIRD);

    @BeforeEach
    void readOracle()
    {
        ProjectLogger.logger = LogManager.getLogger("UIS");
        // The data files are taken from the source resources folder through a relative prefix.
        OracleInicialization.setAllFilesUri("src/main/resources/");
        // The shown restore methods clear their map. Without clearing, registrations and grades
        // changed by an earlier test would still be present.
        UsersSet.getInstance().restore();
        SubjectsSet.getInstance().restore();
        TeachersSet.getInstance().restore();
        StudentsSet.getInstance().restore();
        // Users must be loaded before teachers and students, since readStudents fails the test for
        // any username missing from UsersSet.
        UsersSet.getInstance().readUsers();
        SubjectsSet.getInstance().readSubjects();
        TeachersSet.getInstance().readTeachers(first);
        StudentsSet.getInstance().readStudents(first);
    }

    private static Student student(String userName)
    {
        // StudentsSet.getStudent returns null for an unknown user name.
        return StudentsSet.getInstance().getStudent(userName);
    }

    private static Teacher teacher(String userName)
    {
        return TeachersSet.getInstance().getTeacher(userName);
    }

    @Test
    void filesAreReadIntoUsersSubjectsTeachersAndStudents()
    {
        // The 6 teachers and 11 students add up to the 17 users.
        assertEquals(17, UsersSet.getInstance().getAllUsers().size());
        assertEquals(14, SubjectsSet.getInstance().getAllSubjects().size());
        assertEquals(6, TeachersSet.getInstance().getAllTeachers().size());
        assertEquals(11, StudentsSet.getInstance().getAllStudents().size());

        // users are replaced by their students and teachers, equal by user name
        Student orange = student("orange");
        // == checks identity, so the UsersSet entry must be the Student object itself. Its e-mail
        // is the fourth field of the user's line in the users file.
        assertTrue(UsersSet.getUserByUsername("orange") == orange);
        assertEquals("Mia Orange", orange.getFullName());
        assertEquals("orange@mail.edu", orange.getEmail());
        assertTrue(UsersSet.getInstance().getUserByFullname("Peter Strict") == teacher("strict"));
        assertTrue(TeachersSet.getInstance().getAllTeachers().contains(UsersSet.getUserByUsername("strict")));
        assertFalse(TeachersSet.getInstance().getAllTeachers().contains(orange));
        assertFalse(StudentsSet.getInstance().getAllStudents().contains(Student.EMPTY));
        // An unknown name goes to Fail.failTestDueToProblemInOracleStorage, which is expected to
        // throw AssertionFailedError.
        assertThrows(AssertionFailedError.class, () -> UsersSet.getUserByUsername("noname"));

        // teachers and their exam dates; a registration makes the student a participant
        assertEquals(List.of(teacher("keen"), teacher("pedant")),
                TeachersSet.getInstance().getAllTeachersForSubject("Database Systems"));
        assertTrue(TeachersSet.getInstance().getAllTeachersForSubject("Linear Algebra").isEmpty());
        // keen teaches Database Systems but has no valid exam date for it, while pedant has
        // exactly first, with at most 10 participants.
        assertTrue(teacher("keen").getValidExamDatesForSubject("Database Systems").isEmpty());
        assertEquals(List.of(first), teacher("pedant").getValidExamDatesForSubject("Database Systems"));
        assertEquals(10, teacher("pedant").getMaxParticipantsForSubjectAndExamDates("Database Systems", first));
        // Participants are listed by full name.
        assertEquals(List.of("Mia Orange"),
                teacher("strict").getParticipantsForSubjectAndExamDate("Software Quality Assurance", first));
        assertEquals(List.of("Ethan Gray"),
                teacher("pedant").getParticipantsForSubjectAndExamDate("Database Systems", first));
        assertEquals(7, orange.getAllEnrolledSubjects().size());
        // orange is enrolled in seven subjects. In Numerical Methods orange has no registration,
        // while in Networks orange is registered on the first date.
        assertEquals(List.of(first), orange.getRegisteredExamDates("Fundamentals of Computer Networks"));
        assertTrue(orange.getRegisteredExamDates("Numerical Methods").isEmpty());
        assertTrue(student("magenta").getAllEnrolledSubjects().isEmpty());

        // all subjects are a copy
        SubjectsSet.getInstance().getAllSubjects().clear();
        assertEquals(14, SubjectsSet.getInstance().getAllSubjects().size());
    }

    @Test
    void enrollAndUnenroll()
    {
        Student magenta = student("magenta");
        // enrollSubject returns the Subject it enrolled, which is then used as the expected set
        // element.
        Subject algebra = magenta.enrollSubject("Linear Algebra");
        assertEquals(Set.of(algebra), magenta.getAllEnrolledSubjects());
        assertFalse(magenta.getOtherSubjects().contains(algebra));
        // Astrology is not in the subjects file, so enrolling in it fails the test.
        assertThrows(AssertionFailedError.class, () -> magenta.enrollSubject("Astrology"));

        // unenrolling unregisters the exam date too
        student("pink").unenrollSubject("Mobile Applications");
        // Once pink is unenrolled, keen's exam date for Mobile Applications has no participants
        // left.
        assertTrue(teacher("keen").getParticipantsForSubjectAndExamDate("Mobile Applications", first).isEmpty());
        assertTrue(student("pink").getOtherSubjects().contains(SubjectsSet.getInstance().getSubject("Mobile Applications")));
    }

    @Test
    void registerAndUnregisterExamDate()
    {
        Student cyan = student("cyan");
        cyan.registerExamDate("Computation Structures", first);
        // Participants are returned as a list, so the order of names is part of what is checked.
        assertEquals(List.of("Liam Cyan", "Olivia Green"),
                teacher("scatterbrained").getParticipantsForSubjectAndExamDate("Computation Structures", first));
        // The result is the teacher's full name and the date, joined by ';'.
        assertEquals("Paul Scatterbrained;" + first,
                cyan.getTeacherAndExamDateForSubjectWithRegisteredExamDate("Computation Structures"));
        cyan.unregisterExamDate("Computation Structures", first);
        assertTrue(cyan.getRegisteredExamDates("Computation Structures").isEmpty());
        assertEquals(List.of("Olivia Green"),
                teacher("scatterbrained").getParticipantsForSubjectAndExamDate("Computation Structures", first));

        // limits: a taught subject, an existing exam date, 3 exam dates at most
        student("magenta").enrollSubject("Linear Algebra");
        // magenta is enrolled, but Linear Algebra has no teacher, so there is no exam date to
        // register on.
        assertThrows(AssertionFailedError.class, () -> student("magenta").registerExamDate("Linear Algebra", first));
        // Only first exists for Computation Structures, so second is rejected.
        assertThrows(AssertionFailedError.class, () -> cyan.registerExamDate("Computation Structures", second));
        Student brown = student("brown");
        teacher("strict").setNewExamDate("Programming in Java", second, "10");
        teacher("strict").setNewExamDate("Programming in Java", third, "10");
        brown.registerExamDate("Programming in Java", second);
        brown.registerExamDate("Programming in Java", third);
        // brown already holds first from the data files, since cancelling first later clears it.
        // After second and third that makes three, so a further registration fails.
        assertThrows(AssertionFailedError.class, () -> brown.registerExamDate("Programming in Java", third));

        // a full exam date is not valid, but it is still offered and its participant stays registered
        teacher("strict").setNewExamDate("Software Engineering", second, "1");
        // The maximum "1" is given as a string. yellow's registration fills it, so second drops
        // out of the valid dates.
        student("yellow").registerExamDate("Software Engineering", second);
        assertEquals(List.of(first), teacher("strict").getValidExamDatesForSubject("Software Engineering"));
        assertEquals(List.of(first, second),
                student("red").getUnregisteredExamDatesForSubjectAndTeacher("Software Engineering", teacher("strict")));
        assertEquals("Peter Strict;" + second,
                student("yellow").getTeacherAndExamDateForSubjectWithRegisteredExamDate("Software Engineering"));
    }

    @Test
    void newAndCancelledExamDate()
    {
        Teacher strict = teacher("strict");
        strict.setNewExamDate("Programming in Java", second, "5");
        String past = LocalDateTime.now().minusDays(2).format(FORMAT);
        // A date two days in the past is accepted here but doesn't appear among the valid dates
        // below.
        strict.setNewExamDate("Programming in Java", past, "5");
        assertEquals(List.of(first, second), strict.getValidExamDatesForSubject("Programming in Java"));
        assertEquals(5, strict.getMaxParticipantsForSubjectAndExamDates("Programming in Java", second));

        // cancelling unregisters the participants
        strict.cancelExamDate("Programming in Java", first);
        assertEquals(List.of(second), strict.getValidExamDatesForSubject("Programming in Java"));
        // brown's registration on first comes from the data files and is removed together with the
        // cancelled date.
        assertTrue(student("brown").getRegisteredExamDates("Programming in Java").isEmpty());

        // not once a student is graded in the subject
        student("gray").setGrade("Database Systems", first, "A");
        // Once a grade is set on that date in the subject, cancelling the date fails the test.
        assertThrows(AssertionFailedError.class, () -> teacher("pedant").cancelExamDate("Database Systems", first));
    }

    @Test
    void passingGradeCompletesSubjectAndFDoesNot()
    {
        Student green = student("green");
        Subject cse = SubjectsSet.getInstance().getSubject("Computer System Engineering");
        // F is not a passing grade, so the subject is graded but not completed.
        green.setGrade(cse.getName(), first, "F");
        assertFalse(green.isCompleted(cse));
        assertTrue(green.isGraded(cse));
        assertFalse(green.getEnrolledSubjectsWithNotGradedExamDate().contains(cse));
        assertEquals(List.of("Mia Orange", "Isabella Yellow"),
                teacher("pedant").getParticipantsForSubjectAndExamDate(cse.getName(), first));
        assertTrue(teacher("pedant").getExamDatesParticipantsForSubject(cse.getName())
                .getParticipantsOnExamDate(first).contains(green)); // graded participant is only hidden

        teacher("pedant").setNewExamDate(cse.getName(), second, "10");
        green.registerExamDate(cse.getName(), second);
        assertTrue(green.getEnrolledSubjectsWithNotGradedExamDate().contains(cse));
        // An ungraded registration reads as "-".
        assertEquals("-", green.getGradeForSubjectAndExamDate(cse, second));
        green.setGrade(cse.getName(), second, "E");
        assertTrue(green.isCompleted(cse));
        // The credit sum equals this one subject's credits, so green has no other completed
        // subject.
        assertEquals(cse.getCreditNumber(), green.getSumOfCredits());
        // Grades are listed oldest first, in order of registration, and the final grade is the
        // last of them.
        assertEquals(List.of("F", "E"), green.getAllGradesForSubject(cse));
        assertEquals("E", green.getFinalGradeForSubject(cse));
        assertEquals(List.of("A", "B", "C", "D", "E", "F"), Grade.getValidGrades());
    }

    @Test
    void nextExamDatesAreOneAndTwoWeeksLater()
    {
        // Adding one and two weeks crosses a month and year boundary while the time of day stays
        // the same.
        assertEquals("2031-01-04 09:30", ExamDates.prepareNextExamDate("2030-12-28 09:30", Order.SECOND));
        assertEquals("2031-01-11 09:30", ExamDates.prepareNextExamDate("2030-12-28 09:30", Order.THIRD));
    }
}
