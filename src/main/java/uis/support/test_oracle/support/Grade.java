/*
 * Defines the grade scale: A to E are passing grades and F is the only failing grade.
 */
package uis.support.test_oracle.support;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Grade
{
    private static final List<String> PASSING_GRADES = Arrays.asList("A", "B", "C", "D", "E");
    private static final String FAILING_GRADE = "F";


    public static List<String> getValidGrades()
    {
        // A new list is built on each call, so callers may change it, ordered A to E then F.
        List<String> grades = new ArrayList<>(PASSING_GRADES);
        grades.add(FAILING_GRADE);
        return grades;
    }

    static boolean isPassing(String grade)
    {
        return PASSING_GRADES.contains(grade);
    }
}
