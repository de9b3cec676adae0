/*
 * Models one teacher's expected state: a TreeMap from each taught Subject to an
 * ExamDatesParticipants record of exam dates, their capacities and the students registered on
 * them. Student reads and changes these records while registering and unregistering.
 * cancelExamDate does the reverse: it asks each registered student to unregister before the date
 * is dropped. participateInSubject must run before a subject's exam dates can be set or queried.
 */
package uis.support.test_oracle.entities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.selenium_utils.Utils;
import uis.support.test_oracle.storage.StudentsSet;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_oracle.support.ExamDatesParticipants;
import uis.support.test_utils.Fail;

public class Teacher extends User
{
    private Map<Subject, ExamDatesParticipants> taughtSubjects;

    /**
     * These must stay declared above EMPTY, because the EMPTY constructor uses ALL_USERS and
     * static fields initialise in textual order.
     */
    private static final SubjectsSet ALL_SUBJECTS = SubjectsSet.getInstance();
    private static final UsersSet ALL_USERS = UsersSet.getInstance();

    /**
     * Sentinel returned by Student's teacher lookups when none matches; isEmpty compares first
     * names only.
     */
    public static final Teacher EMPTY = new Teacher("empty", "empty");

    public Teacher(String firstName, String lastName)
    {
        super(firstName, lastName);
        // Same name key as Student's constructor: first and last name joined by one space.
        User user = ALL_USERS.getUserByFullname(firstName+" "+lastName);
        if (user != null) // user has already been created (if user is set as student)
        {
            ALL_USERS.updateUser(user, this);
        }
        taughtSubjects =  new TreeMap<>();
    }


    public boolean isEmpty()
    {
        return getFirstName().equals(EMPTY.getFirstName());
    }

    public Subject participateInSubject(String subjectName)
    {
        // put replaces any existing record, so calling this again for a taught subject drops its
        // exam dates and participants.
        ExamDatesParticipants edp = new ExamDatesParticipants();
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            taughtSubjects.put(subject, edp);
            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }

    /**
     * Only the teacher's record is removed; students' own registered dates for the subject are
     * left unchanged.
     */
    public Subject removeSubject(String subjectName)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            taughtSubjects.remove(subject);
            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }

    public Set<Subject> getAllTaughtSubjects()
    {
        // Returns the TreeMap's live key-set view rather than a copy, so removing from it also
        // removes from taughtSubjects.
        return taughtSubjects.keySet();
    }

    /**
     * @param subjectName Name of the subject
     * @return List of valid exam date (ones that are not full and past) or empty list
     */
    public List<String> getValidExamDatesForSubject(String subjectName)
    {
        // An unknown or untaught subject yields an empty list, which makes Student's teacher
        // selection treat this teacher as not offering the date.
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            ExamDatesParticipants edp = taughtSubjects.get(subject);
            if (edp != null)
            {
                return edp.getValidExamDates();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Get and sort participants on the registered exam date
     * @param subjectName Name of the subject
     * @param examDate Date of the registered exam date
     * @return Sorted list of participants
     */
    public List<String> getParticipantsForSubjectAndExamDate(String subjectName, String examDate)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            ExamDatesParticipants edp = taughtSubjects.get(subject);
            if (edp != null)
            {
                // Students graded in the subject on any date are removed through the iterator,
                // which avoids ConcurrentModificationException while looping.
                List<Student> students = edp.getParticipantsOnExamDate(examDate);

                // remove students from list who have been already graded
                Iterator<Student> it = students.iterator();
                while (it.hasNext()) {
                    Student student = it.next();
                    if (student.isGraded(subject)) {
                        it.remove();
                    }
                }

                // The TreeSet drops duplicate students before the names are sorted by Utils.
                Set<String> names = Student.getStudentsFullNames(new TreeSet<Student>(students));
                return Utils.sortFullNamesAlphabetically(names);
            }
        }
        String reason = "There is not any exam date for '"+subjectName+"'";
        Fail.failTestDueToMissingObjectInOracleStorage(this, reason);
        return null;
    }

    /**
     * Student relies on this returning the live record, since it adds and removes participants on
     * the returned object.
     */
    public ExamDatesParticipants getExamDatesParticipantsForSubject(String subjectName)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            ExamDatesParticipants edp = taughtSubjects.get(subject);
            if (edp != null)
            {
                return edp;
            }
        }
        String reason = "There is not any exam date for '"+subjectName+"'";
        Fail.failTestDueToMissingObjectInOracleStorage(this, reason);
        return null;
    }


    public int getMaxParticipantsForSubjectAndExamDates(String subjectName, String examDate)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            ExamDatesParticipants edp = taughtSubjects.get(subject);
            if (edp != null)
            {
                // -1 is returned only when the missing-object failure returns.
                return edp.getMaxNumberOfParticipants(examDate);
            }
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, examDate);
        return -1;
    }


    public Subject setNewExamDate(String subjectName, String examDate, String participants)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            // The subject must already be taught via participateInSubject; the participants text
            // is read with Integer.parseInt, so non-numeric text throws NumberFormatException.
            ExamDatesParticipants edp = taughtSubjects.get(subject);
            edp.newExamDate(examDate, Integer.parseInt(participants));
            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }

    public Subject cancelExamDate(String subjectName, String examDate)
    {
        Subject subject = ALL_SUBJECTS.getSubject(subjectName);
        if (subject != null)
        {
            // If any student has been graded for subject, test must fail
            Set<Student> students = StudentsSet.getInstance().getAllStudents();
            for (Student student : students)
            {
                if (student.isGraded(subject)) {
                    String reason = "Exam date '"+examDate+" on subject '"+subjectName+"' cannot be cancelled, because student '"+student.getFullName()+"' has been already graded";
                    Fail.failTestDueToProblemInOracleStorage(reason);
                }
            }

            // unregister all students from this exam date
            for (Student student : students) {
                List<String> examdates = student.getRegisteredExamDates(subjectName);
                if (examdates.contains(examDate)) {
                    // Students are unregistered before the date is removed, because
                    // Student.unregisterExamDate finds the teacher through the valid dates, and
                    // the date must still be listed there.
                    student.unregisterExamDate(subjectName, examDate);
                }
            }

            // remove exam date from data storage
            ExamDatesParticipants edp = taughtSubjects.get(subject);
            edp.cancelExamDate(examDate);

            return subject;
        }
        Fail.failTestDueToMissingObjectInOracleStorage(this, subjectName);
        return null;
    }

    @Override
    public String toString()
    {
        String user = super.toString();
        // Same layout as Student.toString, listing taught subjects with their participant records.
        if (taughtSubjects.size() == 0)
        {
            return "Teacher["+user+"]\n";
        }

        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Subject, ExamDatesParticipants> me : taughtSubjects.entrySet())
        {
            sb.append( me.getKey().getName() );
            sb.append( " <" );
            sb.append( me.getValue() );
            sb.append( ">\n" );
        }

        return "Teacher["+user+"\n"+sb.toString()+"]";
    }


    /**
     * @param teachers Set of Teacher objects
     * @return Set of full names of all teachers
     */
    public static Set<String> getTeachersFullNames(Set<Teacher> teachers)
    {
        // A TreeSet, so the names come back sorted, and teachers sharing a full name appear once.
        Set<String> names = new TreeSet<>();
        for( Teacher teacher : teachers )
        {
            names.add(teacher.getFullName());
        }
        return names;
    }


}
