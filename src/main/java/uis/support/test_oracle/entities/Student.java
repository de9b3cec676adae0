/*
 * Models one student's expected enrolment state: a TreeMap from each enrolled Subject to an
 * ExamDatesGrades record holding registered exam dates and grades. Subjects are resolved by name
 * through the SubjectsSet singleton and teachers through TeachersSet. Registering or unregistering
 * an exam date updates both the student's own record and the chosen teacher's
 * ExamDatesParticipants, so the two sides stay paired. A subject must be enrolled before its exam
 * dates or grades are used. Inconsistent state is reported through Fail, and if that call returns,
 * the method returns null.
 */
package uis.support.test_oracle.entities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_oracle.support.ExamDatesGrades;
import uis.support.test_oracle.support.ExamDatesParticipants;
import uis.support.test_utils.Fail;

/**
 * Entries are keyed by Subject objects taken from SubjectsSet, so every lookup first turns the
 * subject name into that Subject.
 */
public class Student extends User
{
    /**
     * Key is subject, value is exam dates + grades
     * TreeMap has all entries in alphabetical order according to subject's name
     */
    private Map<Subject, ExamDatesGrades> enrolledSubjects;

    /**
     * These must stay declared above EMPTY: static fields initialise in textual order, and the
     * EMPTY constructor already calls ALL_USERS.
     */
    private static final SubjectsSet ALL_SUBJECTS = SubjectsSet.getInstance();
    private static final UsersSet ALL_USERS = UsersSet.getInstance();

    /**
     * Sentinel returned where no student applies; isEmpty matches it by first name only, so any
     * student whose first name is "empty" also counts as empty.
     */
    public static final Student EMPTY = new Student("empty", "empty");


    /**
     * Creates student without any enrolled subject
     */
    public Student(String firstName, String lastName)
    {
        super(firstName, lastName);
        // The lookup key is the first and last name joined by a single space; a match is handed to
        // UsersSet together with this new object.
        User user = ALL_USERS.getUserByFullname(firstName+" "+lastName);
        if (user != null) // user has already been created (if user is set as teacher)
        {
            ALL_USERS.updateUser(user, this);
        }
        enrolledSubjects = new TreeMap<>();
    }


    public boolean isEmpty()
    {
        // Only first names are compared; the last name plays no part.
        return getFirstName().equals(EMPTY.getFirstName());
    }

    /**
     * Enrolls student to subject
     */
    public Subject enrollSubject(String subjectName)
    {
        // The record is created before the lookup, and put replaces any existing entry, so
        // enrolling an already enrolled subject discards its registered dates and grades.
        ExamDatesGrades edg = new ExamDatesGrades();
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            enrolledSubjects.put(subject, edg);
            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }

    /**
     * Drops the subject and, through the two-argument unregisterExamDate, clears a registered exam
     * date on the teacher's side as well.
     */
    public Subject unenrollSubject(String subjectName)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {

            //unregister exam dates if any
            List<String> examDates = getRegisteredExamDates(subjectName);
            if (examDates.size() > 0) {
                // Only the last date in the list is passed on; with dates [d1, d2], only d2 is
                // unregistered before the subject is removed.
                String examDate = examDates.get(examDates.size() - 1); // select the last one exam date
                unregisterExamDate(subjectName, examDate);
            }

            // delete subject for student
            enrolledSubjects.remove(subject);
            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }

    /**
     * Register student on exam date. Perform searching the exam date in teacher's data storage.
     * First try to search teachers for the subject,
     *      then try the teachers's exam date trying to find the first one which matches the input exam date.
     */
    public Subject registerExamDate(String subjectName, String examDate)
    {
        // Chooses the teacher by counting the subject's teachers: one is used directly; with two,
        // the one whose valid dates contain examDate is used. An empty list, two teachers both
        // offering the date, or three or more teachers all end at the missing-object failure below
        // if Fail returns.
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            List<Teacher> teachers = TeachersSet.getInstance().getAllTeachersForSubject(subjectName);

            if (teachers.isEmpty())
            {
                String reason = "Subject '"+subjectName+"' is not taugth";
                Fail.failTestDueToProblemInOracleStorage(reason);
            }

            if (teachers.size() == 1) {
                Teacher teacher = teachers.get(0);
                return registerExamDate(subjectName, examDate, teacher);
            }

            if (teachers.size() == 2) {

                Teacher teacher1 = teachers.get(0);
                Teacher teacher2 = teachers.get(1);

                // Valid dates come from the teacher's record for this subject; a teacher with no
                // record contributes an empty list.
                List<String> examDates1 = teacher1.getValidExamDatesForSubject(subjectName);
                List<String> examDates2 = teacher2.getValidExamDatesForSubject(subjectName);

                // both teachers have input exam date
                // they should not so we fail the test
                if ( (examDates1.contains(examDate)) && (examDates2.contains(examDate))  )
                {
                    String reason = "Subject '"+subjectName+"' and exam date '"+examDate+"' has been registered by two teachers";
                    Fail.failTestDueToProblemInOracleStorage(reason);
                }
                else
                {
                    // With teacher1 valid dates [d1] and teacher2 [d2], examDate d2 skips teacher1
                    // and registers with teacher2.
                    if (examDates1.contains(examDate)) {
                        return registerExamDate(subjectName, examDate, teacher1);
                    } else {
                        return registerExamDate(subjectName, examDate, teacher2); // even if no exam date matches, this teacher is tried
                    }
                }
            }
        }

        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }


    /**
     * Register student on exam date
     */
    public Subject registerExamDate(String subjectName, String examDate, Teacher teacher)
    {
        // Performs the registration with an already chosen teacher; the caller must make sure that
        // teacher offers examDate.
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            // control if student has not 3 exam dates already
            List<String> examDates = getRegisteredExamDates(subjectName);
            // At most three dates per subject: a fourth attempt fails before either side's state
            // is touched.
            if (examDates.size() >= 3) {
                String reason = "Student '" + getFullName() + "' has already registered 3 exam dates on '" + subjectName + "'";
                Fail.failTestDueToProblemInOracleStorage(reason);
                return null;
            }

            // student
            ExamDatesGrades edg = getExamDatesGradesForSubject(subject);
            // The map entry is replaced with whatever registerExamDate returns, so that return
            // value must be the updated record.
            enrolledSubjects.put(subject, edg.registerExamDate(examDate));

            // teacher
            ExamDatesParticipants edp = teacher.getExamDatesParticipantsForSubject(subjectName);
            // The teacher side is updated after the student side; both must change together so the
            // unregister overloads can undo them.
            edp.addParticipantToExamDate(this, examDate);

            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }


    /**
     * Unregister student from exam date
     * Perform searching the exam date in teacher's data storage
     */
    public Subject unregisterExamDate(String subjectName, String examDate)
    {
        // Finds the teacher holding the student on examDate and undoes the registration there.
        // teacher1 is checked first; teacher2 is consulted only when teacher1's valid dates lack
        // examDate.
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            List<Teacher> teachers = TeachersSet.getInstance().getAllTeachersForSubject(subjectName);

            if (teachers.isEmpty())
            {
                String reason = "Subject '"+subjectName+"' is not taugth";
                Fail.failTestDueToProblemInOracleStorage(reason);
            }

            List<Student> participants;

            if (teachers.size() == 1) {
                Teacher teacher = teachers.get(0);
                return unregisterExamDate(subjectName, examDate, teacher);
            }

            if (teachers.size() == 2) {

                Teacher teacher1 = teachers.get(0);
                Teacher teacher2 = teachers.get(1);

                List<String> examDates1 = teacher1.getValidExamDatesForSubject(subjectName);
                List<String> examDates2 = teacher2.getValidExamDatesForSubject(subjectName);

                // If teacher1 offers the date but the student is not among its participants,
                // nothing is unregistered and control reaches the missing-object failure at the
                // end.
                if (examDates1.contains(examDate))
                {
                    ExamDatesParticipants edp = teacher1.getExamDatesParticipantsForSubject(subjectName);
                    participants = edp.getParticipantsOnExamDate(examDate);
                    if (participants.contains(this)) {
                        return unregisterExamDate(subjectName, examDate, teacher1);
                    }
                }
                else
                {
                    if (examDates2.contains(examDate))
                    {
                        ExamDatesParticipants edp = teacher2.getExamDatesParticipantsForSubject(subjectName);
                        participants = edp.getParticipantsOnExamDate(examDate);
                        if (participants.contains(this)) {
                            return unregisterExamDate(subjectName, examDate, teacher2);
                        }
                    }
                    else // unregister student from unregistered exam date
                    {
                        // Neither teacher offers the date, so there is no registration to undo.
                        String reason = "Exam date '"+examDate+"' for subject '"+subjectName+"' has not been registered";
                        Fail.failTestDueToProblemInOracleStorage(reason);
                    }
                }
            }
        }

        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }


    /**
     * Reverses the three-argument registerExamDate with the given teacher and does no enrolment
     * check; the subject must be enrolled, because its record is read straight from the map.
     */
    public Subject unregisterExamDate(String subjectName, String examDate, Teacher teacher)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            // student
            ExamDatesGrades edg = enrolledSubjects.get(subject);
            // As with registration, the map entry is replaced by the record that
            // unregisterExamDate returns.
            enrolledSubjects.put(subject, edg.unregisterExamDate(examDate));

            // teacher
            ExamDatesParticipants edp = teacher.getExamDatesParticipantsForSubject(subjectName);
            edp.removeParticipantFromExamDate(this, examDate);

            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }


    /**
     * Returns a sorted list of all enrolled subjects
     */
    public Set<Subject> getAllEnrolledSubjects()
    {
        // A fresh TreeSet copy, so callers can change the result without touching the map's keys.
        return new TreeSet<>(enrolledSubjects.keySet());
    }

    /**
     * Returns a list of enrolled subjects without final grade
     */
    public Set<Subject> getEnrolledSubjectsWithoutGrade()
    {
        Set<Subject> without = new HashSet<>();
        // A subject counts as without a grade when its record is not completed; the result is an
        // unordered HashSet.
        for (Map.Entry<Subject, ExamDatesGrades> me : enrolledSubjects.entrySet())
        {
            ExamDatesGrades edg = me.getValue();
            if ( ! edg.isCompleted() ) {
                without.add(me.getKey());
            }
        }
        return without;
    }

    /**
     * Returns a list of enrolled subjects with final grade
     */
    public Set<Subject> getEnrolledSubjectsWithGrade()
    {
        // Built as the complement: all enrolled subjects minus those not completed, e.g. enrolled
        // {A,B,C} with A incomplete gives {B,C}.
        Set<Subject> with = new HashSet<>(enrolledSubjects.keySet());
        with.removeAll(getEnrolledSubjectsWithoutGrade());
        return with;
    }

    /**
     * The subject must already be enrolled: unlike the grade getters below, this reads the map
     * directly instead of going through getExamDatesGradesForSubject.
     */
    public void setGrade(String subjectName,String examDate, String grade)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        ExamDatesGrades edg = enrolledSubjects.get(subject);
        enrolledSubjects.put(subject, edg.setGrade(examDate, grade));
    }


    /**
     * @return A list of other subjects in which student is not enrolled
     */
    public Set<Subject> getOtherSubjects()
    {
        // Every subject in the store minus the enrolled ones, e.g. store {A,B,C} with A enrolled
        // gives {B,C}; the keys are removed from the set that getAllSubjects returns.
        Set<Subject> otherSubjects = ALL_SUBJECTS.getAllSubjects();
        otherSubjects.removeAll(enrolledSubjects.keySet());
        return otherSubjects;
    }


    /**
     * Get all enrolled subjects without final grade in which student has registered exam date
     * @return List of subjects
     */
    public Set<Subject> getEnrolledSubjectsWithNotGradedExamDate()
    {
        // A TreeSet, so the result is sorted; a subject qualifies only when it is not completed
        // and its record has at least one registered date.
        Set<Subject> subjects = new TreeSet<>();
        for ( Subject subject : getEnrolledSubjectsWithoutGrade() ) {
            ExamDatesGrades edg = enrolledSubjects.get(subject);
            if (edg.isAnyExamDateRegistered()) {
                subjects.add(subject);
            }
        }
        return subjects;
    }

    /**
     * Returns a list of all registered exam dates for given subject
     */
    public List<String> getRegisteredExamDates(String subjectName)
    {
        // Unknown or unenrolled subjects yield a new empty list instead of null, so callers can
        // check size() directly.
        Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
        ExamDatesGrades edg = enrolledSubjects.get(subject);
        if (edg != null) {
            return edg.getRegisteredExamDates();
        }
        else {
            return new ArrayList<>();
        }
    }

    /**
     * Both isCompleted and isGraded answer false for a subject that is not enrolled, without any
     * failure.
     */
    public boolean isCompleted(Subject subject)
    {
        ExamDatesGrades edg = enrolledSubjects.get(subject);
        if (edg == null)
        {
            return false;
        }
        return edg.isCompleted();
    }

    public boolean isGraded(Subject subject)
    {
        ExamDatesGrades edg = enrolledSubjects.get(subject);
        if (edg == null)
        {
            return false;
        }
        return edg.isGraded();
    }

    public boolean isGraded(Subject subject, String examDate)
    {
        ExamDatesGrades edg = enrolledSubjects.get(subject);
        if (edg == null)
        {
            return false;
        }
        return edg.isGraded(examDate);
    }

    /**
     * Count sum of credit points for student
     * @return Number of credit points for student
     */
    public int getSumOfCredits()
    {
        // Adds credit numbers of completed subjects only, e.g. completed A (6) and B (4) plus
        // incomplete C (5) give 10.
        int credits = 0;
        for (Map.Entry<Subject, ExamDatesGrades> me : enrolledSubjects.entrySet())
        {
            ExamDatesGrades edg = me.getValue();
            if ( edg.isCompleted() ) {
                credits += me.getKey().getCreditNumber();
            }
        }

        return credits;
    }


    public Set<Teacher> getTeachersForSubject(String subjectName)
    {
        // Scans every teacher and keeps those whose taught subjects contain the looked-up Subject;
        // the result is a TreeSet in the teachers' sort order.
        Set<Teacher> allTeachers = TeachersSet.getInstance().getAllTeachers();
        Subject subject = SubjectsSet.getInstance().getSubject(subjectName);

        Set<Teacher> teachers = new TreeSet<>();
        for (Teacher teacher : allTeachers) {
            Set<Subject> subjects = teacher.getAllTaughtSubjects();
            if (subjects.contains(subject)) {
                teachers.add(teacher);
            }
        }
        return teachers;
    }


    /**
     * Get unregistered exam dates from specified teacher
     * @param subjectName Name of the subject
     * @param teacher Specified teacher
     * @return List of unregistered exam dates from specified teacher
     */
    public List<String> getUnregisteredExamDatesForSubjectAndTeacher(String subjectName, Teacher teacher)
    {
        // The teacher list only serves as a check that the subject is taught; the teacher passed
        // in is queried either way.
        List<Teacher> teachers = TeachersSet.getInstance().getAllTeachersForSubject(subjectName);

        if (teachers.isEmpty())
        {
            String reason = "Subject '"+subjectName+"' is not taught.";
            Fail.failTestDueToProblemInOracleStorage(reason);
        }

        ExamDatesParticipants edp = teacher.getExamDatesParticipantsForSubject(subjectName);
        return edp.getUnregisteredExamDateForStudent(this);
    }


    /**
     * Get such teacher and exam date for subject where student has registered exam date
     * @param subjectName Name of subject
     * @return A string in form <teacher name>;<exam date>
     */
    public String getTeacherAndExamDateForSubjectWithRegisteredExamDate(String subjectName)
    {
        // Teachers are tried in list order, and the first one reporting a non-empty valid date for
        // this student wins; teacher full name "A B" with date "d" yields "A B;d". An empty string
        // from getValidExamDateForStudent means that teacher has no such date.
        List<Teacher> teachers = TeachersSet.getInstance().getAllTeachersForSubject(subjectName);

        if (teachers.isEmpty())
        {
            String reason = "Subject '"+subjectName+"' is not taught.";
            Fail.failTestDueToProblemInOracleStorage(reason);
        }

        for (Teacher teacher : teachers)
        {
            ExamDatesParticipants edp = teacher.getExamDatesParticipantsForSubject(subjectName);
            String validExamDate = edp.getValidExamDateForStudent(this);
            if ( ! validExamDate.isEmpty())
            {
                return teacher.getFullName()+";"+validExamDate;
            }
        }

        // Reached when no teacher has a date for this student, including when the teacher list is
        // empty.
        String reason = "Student '"+getFullName()+"' has not any exam date registered for '"+subjectName+"'";
        Fail.failTestDueToProblemInOracleStorage(reason);
        return null;
    }


    public Teacher getTeacherForSubjectAndExamDate(String subjectName, String examDate)
    {
        // Zero matching teachers give Teacher.EMPTY, exactly one gives that teacher, and two or
        // more are treated as inconsistent storage.
        List<Teacher> teachers = getAllTeachersForSubjectAndExamDate(subjectName, examDate);
        if (teachers.isEmpty()) {
            return Teacher.EMPTY;
        }
        else if (teachers.size() == 1)
        {
            return teachers.get(0);
        }
        else
        {
            String reason = "Exam date '"+examDate+"' for subject '"+subjectName+"' has two teachers.";
            Fail.failTestDueToProblemInOracleStorage(reason);
            return null;
        }
    }


    public Teacher getTeacherForSubjectAndRegisteredExamDate(String subjectName, String examDate)
    {
        // Participants are matched by full-name string. Teacher's participant list leaves out
        // students already graded in the subject, so a graded student gets Teacher.EMPTY.
        List<Teacher> teachers = getAllTeachersForSubjectAndExamDate(subjectName, examDate);
        if (teachers.isEmpty()) {
            return Teacher.EMPTY;
        }
        else {

            for (Teacher teacher : teachers)
            {
                List<String> participants = teacher.getParticipantsForSubjectAndExamDate(subjectName, examDate);
                if (participants.contains(getFullName()))
                {
                    return teacher;
                }
            }
            return Teacher.EMPTY;
        }
    }


    /**
     * Get all teachers for the subject and exam date.
     * @param subjectName Name of the subject.
     * @param examDate Exam date
     * @return List of all such teachers.
     */
    public List<Teacher> getAllTeachersForSubjectAndExamDate(String subjectName, String examDate)
    {
        // Checks every teacher, not only those of the subject; teachers without this subject
        // report an empty valid-date list and are skipped.
        List<Teacher> teachers = new ArrayList<>();

        Set<Teacher> allTeachers = TeachersSet.getInstance().getAllTeachers();

        for (Teacher teacher : allTeachers)
        {
            List<String> examDates = teacher.getValidExamDatesForSubject(subjectName);
            if ((examDates.size() == 0) || ( ! examDates.contains(examDate)))
            {
                continue;
            }
            else
            {
                teachers.add(teacher);
            }
        }

        return teachers;
    }


    @Override
    public String toString()
    {
        String user = super.toString();
        // With no subjects the text ends right after the user part plus a newline; otherwise each
        // subject adds a line "name <record>" in the map's sorted order.
        if (enrolledSubjects.size() == 0)
        {
            return "Student["+user+"]\n";
        }

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Subject, ExamDatesGrades> me : enrolledSubjects.entrySet())
        {
            sb.append( me.getKey().getName() );
            sb.append( " <" );
            sb.append( me.getValue() );
            sb.append( ">\n" );
        }

        return "Student["+user+"\n"+sb.toString()+"]";
    }


    /**
     * @param students Set of Student objects
     * @return Set of full names of all students
     */
    public static Set<String> getStudentsFullNames(Set<Student> students)
    {
        // Names are collected in a TreeSet, so they come back sorted, and students sharing a full
        // name appear once.
        Set<String> names = new TreeSet<>();
        for( Student student : students )
        {
            names.add(student.getFullName());
        }
        return names;
    }


    /**
     * Used by registration and the grade getters so that an unenrolled subject is reported as a
     * missing object rather than read as null.
     */
    private ExamDatesGrades getExamDatesGradesForSubject(Subject subject)
    {
        if (enrolledSubjects.containsKey(subject))
        {
            return enrolledSubjects.get(subject);
        }
        else
        {
            Fail.failTestDueToMissingObjectInOracleStorage(this, subject);
            return null;
        }
    }

    /**
     * These three getters all require the subject to be enrolled, through
     * getExamDatesGradesForSubject.
     */
    public String getFinalGradeForSubject(Subject subject)
    {
        ExamDatesGrades edg = getExamDatesGradesForSubject(subject);
        return edg.getFinalGrade();
    }

    public List<String> getAllGradesForSubject(Subject subject)
    {
        ExamDatesGrades edg = getExamDatesGradesForSubject(subject);
        return edg.getAllGrades();
    }

    public String getGradeForSubjectAndExamDate(Subject subject, String examDate)
    {
        ExamDatesGrades edg = getExamDatesGradesForSubject(subject);
        return edg.getGrade(examDate);
    }

}
