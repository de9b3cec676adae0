/*
 * Models a course by name and credit count, ordered by name. A static helper collects sorted
 * names, and hasExamDate checks the shared TeachersSet singleton to see whether any teacher of
 * this subject lists a valid exam date.
 */
package uis.support.test_oracle.entities;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uis.support.test_oracle.storage.TeachersSet;

public class Subject implements Comparable<Subject>
{
    private String name;
    private int creditNumber;

    /**
     * Sentinel subject that isEmpty compares names against.
     */
    public static final Subject EMPTY = new Subject("empty", 0);


    public Subject(String name, int creditNumber)
    {
        this.name = name;
        this.creditNumber = creditNumber;
    }

    public String getName()
    {
        return name;
    }

    public int getCreditNumber()
    {
        return creditNumber;
    }


    public boolean isEmpty()
    {
        // Only the name is checked, so a subject with that name but nonzero credits still counts
        // as empty.
        return name.equals(EMPTY.getName());
    }


    @Override
    public int compareTo( Subject other )
    {
        // Ordering uses the name alone, so sorted sets keep only one subject per name.
        return getName().compareTo( other.getName() );
    }

    @Override
    public String toString()
    {
        // Example: a subject named Math with 5 credits prints as Math;5.
        return name+";"+creditNumber;
    }


    /**
     * @param subjects Set of Subject objects
     * @return Set of names of all subjects
     */
    public static Set<String> getSubjectsNames(Set<Subject> subjects)
    {
        // The TreeSet sorts the names and merges duplicates.
        Set<String> names = new TreeSet<>();
        for( Subject subject : subjects )
        {
            names.add(subject.getName());
        }
        return names;
    }


    /**
     * Returns true if any teacher of this subject has a valid exam date for it
     */
    public boolean hasExamDate()
    {
        boolean hasExamDate = false;
        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers())
        {
            if ( ! teacher.getAllTaughtSubjects().contains(this)) {
                continue;
            }
            // Exam dates are looked up by subject name, and the flag never turns back to false.
            List<String> valid   = teacher.getValidExamDatesForSubject(name);
            if (valid.size() > 0) {
                hasExamDate = true;
            }
        }
        return hasExamDate;
    }
}
