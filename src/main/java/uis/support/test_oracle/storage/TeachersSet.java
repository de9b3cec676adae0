/*
 * Singleton store of the oracle's teachers, keyed by user name. readTeachers builds each Teacher
 * from its user record and replays the file's subject lines, creating exam dates offset from one
 * input date. Users must already be loaded, since each user name is resolved through UsersSet
 * first. restore empties the store before data is read again, and the getters return new sorted
 * collections built from the map.
 */
package uis.support.test_oracle.storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.test_oracle.OracleInicialization;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.entities.User;
import uis.support.test_oracle.support.ExamDates;

public class TeachersSet
{
    /**
     * Key is user name
     */
    private Map<String, Teacher> teachers = new TreeMap<>();

    /**
     * The single shared instance; all callers see the same teacher map until restore clears it.
     */
    private static final TeachersSet INSTANCE = new TeachersSet();


    private TeachersSet()
    {
    }

    public static TeachersSet getInstance()
    {
        return INSTANCE;
    }

    public void restore()
    {
        teachers.clear();
    }

    /**
     * Reads teachers from file, each record in form: $start / username / subject lines / $end
     * Subject line: subjectName;DATE;maxParticipants or subjectName;NONE
     * DATE is FIRST (the input exam date), SECOND or THIRD
     */
    public void readTeachers(String examDate)
    {
        // Lines are grouped by user name, each key mapping to that teacher's subject lines.
        List<String> lines = OracleInicialization.readValidLinesFile(OracleInicialization.TEACHER_LIST_FILE_URI);
        Map<String, List<String>> records = OracleInicialization.getUserSubjects(lines);
        for (Map.Entry<String, List<String>> me : records.entrySet())
        {
            // An unknown user name goes to the Fail helper in UsersSet.
            User user = UsersSet.getUserByUsername(me.getKey());
            Teacher teacher = new Teacher(user.getFirstName(), user.getLastName());

            Set<String> subjectNames = new HashSet<>();
            for (String line : me.getValue())
            {
                String[] items = line.split(";");
                String subjectName = items[0].trim();
                // A teacher joins a subject only once, however many lines name it.
                if (subjectNames.add(subjectName)) { // repeated subject means another exam date
                    teacher.participateInSubject(subjectName);
                }
                String date = items[1].trim();
                // A NONE line only makes the teacher participate in the subject, without an exam
                // date.
                if ( ! date.equals(OracleInicialization.NONE_EXAM_DATE))
                {
                    // The date is derived from the input by whole weeks: for "2021-05-20 10:00",
                    // SECOND has ordinal 1 and gives "2021-05-27 10:00", while THIRD gives
                    // "2021-06-03 10:00".
                    String newExamDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.valueOf(date));
                    // A dated line needs a third field; without it items[2] throws
                    // ArrayIndexOutOfBoundsException.
                    teacher.setNewExamDate(subjectName, newExamDate, items[2].trim());
                }
            }
            teachers.put(teacher.getUserName(), teacher);
        }
    }

    /**
     * @return Sorted set of all teachers
     */
    public Set<Teacher> getAllTeachers()
    {
        // A new TreeSet each call, ordered by user name through User.compareTo; changing it does
        // not touch the store.
        return new TreeSet<>(teachers.values());
    }

    /**
     * @return Sorted list of teachers of the subject or empty list
     */
    public List<Teacher> getAllTeachersForSubject(String subjectName)
    {
        // Looks the subject up by name and compares it with each teacher's taught subjects.
        Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
        List<Teacher> teachersForSubject = new ArrayList<>();
        // Iterating the sorted set keeps the result in user-name order.
        for (Teacher teacher : getAllTeachers())
        {
            if (teacher.getAllTaughtSubjects().contains(subject)) {
                teachersForSubject.add(teacher);
            }
        }
        return teachersForSubject;
    }

    public Teacher getTeacher(String userName)
    {
        return teachers.get(userName);
    }
}
