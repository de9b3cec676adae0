/*
 * Tracks the exam dates of one subject, each with its participant limit and registered students.
 * Dates are TreeMap keys in the fixed-width form yyyy-MM-dd HH:mm, so ordering the strings also
 * orders the dates in time. Query methods skip dates before the current clock time, so their
 * results change as time passes. Mutators that name an unknown date go through getExamDate, which
 * calls the Fail helper.
 */
package uis.support.test_oracle.support;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.test_oracle.entities.Student;
import uis.support.test_utils.Fail;

public class ExamDatesParticipants
{
    /**
     * Key is exam date, value is maximal number of participants + participants
     * TreeMap has all entries in chronological order
     */
    private Map<String, ExamDate> examDates = new TreeMap<>();


    public void newExamDate(String examDate, int maxParticipants)
    {
        // Putting an existing date again replaces its entry, dropping its participants.
        examDates.put(examDate, new ExamDate(maxParticipants));
    }

    public void cancelExamDate(String examDate)
    {
        // Removing a date that does not exist leaves the map unchanged.
        examDates.remove(examDate);
    }

    /**
     * @return List of exam dates that are not full and past
     */
    public List<String> getValidExamDates()
    {
        List<String> valid = new ArrayList<>();
        for (Map.Entry<String, ExamDate> me : examDates.entrySet())
        {
            ExamDate ed = me.getValue();
            // A date is full once its size reaches the limit: with a limit of 2, two participants
            // exclude it and one keeps it.
            if ( ! isPast(me.getKey()) && ed.participants.size() < ed.maxParticipants) {
                valid.add(me.getKey());
            }
        }
        return valid;
    }

    /**
     * @return A copy of list of participants or empty list
     */
    public List<Student> getParticipantsOnExamDate(String examDate)
    {
        ExamDate ed = examDates.get(examDate);
        if (ed == null) {
            return new ArrayList<>();
        }
        // Returns a new list, so callers can change it without touching the stored participants.
        return new ArrayList<>(ed.participants);
    }

    public void addParticipantToExamDate(Student student, String examDate)
    {
        // The list does not reject duplicates, so adding the same student twice counts them twice.
        getExamDate(examDate).participants.add(student);
    }

    public void removeParticipantFromExamDate(Student student, String examDate)
    {
        // List.remove drops only the first matching entry, found through Student equality.
        getExamDate(examDate).participants.remove(student);
    }

    public int getMaxNumberOfParticipants(String examDate)
    {
        return getExamDate(examDate).maxParticipants;
    }

    /**
     * @return List of exam dates (not past, full ones too) on which the student is not registered
     */
    public List<String> getUnregisteredExamDateForStudent(Student student)
    {
        List<String> unregistered = new ArrayList<>();
        for (Map.Entry<String, ExamDate> me : examDates.entrySet())
        {
            // Full dates are included here on purpose; only past dates and dates the student
            // already has are left out.
            if ( ! isPast(me.getKey()) && ! me.getValue().participants.contains(student)) {
                unregistered.add(me.getKey());
            }
        }
        return unregistered;
    }

    /**
     * @return The last not past exam date on which the student is registered or empty string
     */
    public String getValidExamDateForStudent(Student student)
    {
        // Starts empty and is overwritten on each match, so the chronologically last matching date
        // wins.
        String valid = "";
        for (Map.Entry<String, ExamDate> me : examDates.entrySet())
        {
            if ( ! isPast(me.getKey()) && me.getValue().participants.contains(student)) {
                valid = me.getKey();
            }
        }
        return valid;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ExamDate> me : examDates.entrySet())
        {
            ExamDate ed = me.getValue();
            sb.append( me.getKey() );
            sb.append( " (" + ed.participants.size() + "/" + ed.maxParticipants + ")" );
            // The TreeSet sorts participants for display and merges any that compare as equal.
            sb.append( Student.getStudentsFullNames(new TreeSet<>(ed.participants)) );
            sb.append( " " );
        }
        return sb.toString().trim();
    }


    /**
     * Unknown dates are reported through Fail.failTestDueToProblemInOracleStorage instead of
     * handing null back silently.
     */
    private ExamDate getExamDate(String examDate)
    {
        ExamDate ed = examDates.get(examDate);
        if (ed == null)
        {
            String reason = "Exam date '"+examDate+"' does not exist";
            Fail.failTestDueToProblemInOracleStorage(reason);
        }
        return ed;
    }

    private static boolean isPast(String examDate)
    {
        // Any string not in yyyy-MM-dd HH:mm form makes parse throw DateTimeParseException.
        return LocalDateTime.parse(examDate, ExamDates.FORMATTER).isBefore(LocalDateTime.now());
    }


    /**
     * Value holder for one date: the limit is set once at creation, and the participants list
     * starts empty.
     */
    private static class ExamDate
    {
        private int maxParticipants;
        private List<Student> participants = new ArrayList<>();

        private ExamDate(int maxParticipants)
        {
            this.maxParticipants = maxParticipants;
        }
    }
}
