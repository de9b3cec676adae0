package uis.support.test_oracle.storage;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.test_oracle.OracleInicialization;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.User;
import uis.support.test_oracle.support.ExamDates;

public class StudentsSet
{
    /**
     * Key is user name
     */
    private Map<String, Student> students = new TreeMap<>();

    private static final StudentsSet INSTANCE = new StudentsSet();


    private StudentsSet()
    {
    }

    public static StudentsSet getInstance()
    {
        return INSTANCE;
    }

    public void restore()
    {
        students.clear();
    }

    /**
     * Reads students from file, each record in form: $start / username / subject lines / $end
     * Subject line: subjectName;DATE[;grade] (registered) or subjectName;NONE (enrolled only)
     * DATE is FIRST (the input exam date), SECOND or THIRD
     * Teachers must be read before, registration adds the student to teacher's participants
     */
    public void readStudents(String examDate)
    {
        List<String> lines = OracleInicialization.readValidLinesFile(OracleInicialization.STUDENT_LIST_FILE_URI);
        Map<String, List<String>> records = OracleInicialization.getUserSubjects(lines);
        for (Map.Entry<String, List<String>> me : records.entrySet())
        {
            User user = UsersSet.getUserByUsername(me.getKey());
            Student student = new Student(user.getFirstName(), user.getLastName());

            Set<String> subjectNames = new HashSet<>();
            for (String line : me.getValue())
            {
                String[] items = line.split(";");
                String subjectName = items[0].trim();
                if (subjectNames.add(subjectName)) { // repeated subject means another registration
                    student.enrollSubject(subjectName);
                }
                String date = items[1].trim();
                if ( ! date.equals(OracleInicialization.NONE_EXAM_DATE))
                {
                    String registeredDate = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.valueOf(date));
                    student.registerExamDate(subjectName, registeredDate);
                    if (items.length > 2) {
                        student.setGrade(subjectName, registeredDate, items[2].trim());
                    }
                }
            }
            students.put(student.getUserName(), student);
        }
    }

    /**
     * @return Sorted set of all students
     */
    public Set<Student> getAllStudents()
    {
        return new TreeSet<>(students.values());
    }

    public Student getStudent(String userName)
    {
        return students.get(userName);
    }
}
