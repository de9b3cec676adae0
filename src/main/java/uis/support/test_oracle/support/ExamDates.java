package uis.support.test_oracle.support;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ExamDates
{
    public enum Order { FIRST, SECOND, THIRD }

    static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");


    /**
     * Prepares an exam date from the first one: the second is a week later, the third two weeks later
     * @param examDate First exam date in form yyyy-MM-dd HH:mm
     * @return Exam date in the same form
     */
    public static String prepareNextExamDate(String examDate, Order order)
    {
        LocalDateTime date = LocalDateTime.parse(examDate, FORMATTER);
        return date.plusWeeks(order.ordinal()).format(FORMATTER);
    }
}
