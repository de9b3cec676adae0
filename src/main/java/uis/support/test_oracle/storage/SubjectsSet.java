package uis.support.test_oracle.storage;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import uis.support.test_oracle.OracleInicialization;
import uis.support.test_oracle.entities.Subject;

public class SubjectsSet
{
    /**
     * Key is subject's name
     */
    private Map<String, Subject> subjects = new TreeMap<>();

    private static final SubjectsSet INSTANCE = new SubjectsSet();


    private SubjectsSet()
    {
    }

    public static SubjectsSet getInstance()
    {
        return INSTANCE;
    }

    public void restore()
    {
        subjects.clear();
    }

    /**
     * Reads subjects from file, each line in form: subjectName;credits
     */
    public void readSubjects()
    {
        List<String> lines = OracleInicialization.readValidLinesFile(OracleInicialization.SUBJECT_LIST_FILE_URI);
        for (String line : lines)
        {
            String[] items = line.split(";");
            Subject subject = new Subject(items[0].trim(), Integer.parseInt(items[1].trim()));
            subjects.put(subject.getName(), subject);
        }
    }

    /**
     * @return Subject with the name or null if there is not any
     */
    public Subject getSubject(String subjectName)
    {
        return subjects.get(subjectName);
    }

    /**
     * @return A new sorted set of all subjects (it may be changed by caller)
     */
    public Set<Subject> getAllSubjects()
    {
        return new TreeSet<>(subjects.values());
    }
}
