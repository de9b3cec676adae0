package uis.support.test_oracle.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uis.support.basic.Const;

public class ExamDatesGrades
{
    /**
     * Key is exam date, value is grade (or empty grade if not graded yet)
     * LinkedHashMap has all entries in order of registration
     */
    private Map<String, String> examDatesGrades = new LinkedHashMap<>();


    public ExamDatesGrades registerExamDate(String examDate)
    {
        examDatesGrades.put(examDate, Const.GRADE_EMPTY);
        return this;
    }

    public ExamDatesGrades unregisterExamDate(String examDate)
    {
        examDatesGrades.remove(examDate);
        return this;
    }

    public ExamDatesGrades setGrade(String examDate, String grade)
    {
        examDatesGrades.put(examDate, grade);
        return this;
    }

    /**
     * @return All registered exam dates (graded ones too), the oldest first
     */
    public List<String> getRegisteredExamDates()
    {
        return new ArrayList<>(examDatesGrades.keySet());
    }

    /**
     * Returns true if any registered exam date has not been graded yet
     */
    public boolean isAnyExamDateRegistered()
    {
        return examDatesGrades.containsValue(Const.GRADE_EMPTY);
    }

    public boolean isGraded()
    {
        return ! getAllGrades().isEmpty();
    }

    public boolean isGraded(String examDate)
    {
        return ! getGrade(examDate).equals(Const.GRADE_EMPTY);
    }

    /**
     * Returns true if any grade is a passing one
     */
    public boolean isCompleted()
    {
        for (String grade : examDatesGrades.values())
        {
            if (Grade.isPassing(grade)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return The last grade or empty grade
     */
    public String getFinalGrade()
    {
        List<String> grades = getAllGrades();
        if (grades.isEmpty()) {
            return Const.GRADE_EMPTY;
        }
        return grades.get(grades.size() - 1);
    }

    /**
     * @return All grades, the oldest first
     */
    public List<String> getAllGrades()
    {
        List<String> grades = new ArrayList<>();
        for (String grade : examDatesGrades.values())
        {
            if ( ! grade.equals(Const.GRADE_EMPTY)) {
                grades.add(grade);
            }
        }
        return grades;
    }

    public String getGrade(String examDate)
    {
        return examDatesGrades.getOrDefault(examDate, Const.GRADE_EMPTY);
    }

    @Override
    public String toString()
    {
        return examDatesGrades.toString();
    }
}
