/*
 * Runs one long scenario through the teacher and student action services. A teacher joins a
 * subject and a student enrolls in it. Three exam dates are then created in turn, and for each one
 * the student registers and is graded F, after which the last grade is changed to E. The users and
 * subject come from setParameters in the inherited support class. No reset is called between the
 * steps in this method, so each step acts on the state the earlier ones left, and their order must
 * be kept.
 */
package uis.functional_tests.e_scenario;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.Extensions;

import uis.support.basic.Configurations;
import uis.support.services.student.m3_othersubjects.Stu_OtherSubjects_Actions;
import uis.support.services.student.m5_otherexamdates.Stu_OtherExamDates_Actions;
import uis.support.services.teacher.m4_newexamdates.Tea_NewExamDates_Actions;
import uis.support.services.teacher.m5_seteval.Tea_SetEval_Actions;
import uis.support.services.teacher.m6_evaltable.Tea_EvalTable_Actions;
import uis.support.services.teacher.m7_otherssubjects.Tea_OthersSubjects_Actions;
import uis.support.test_utils.ActiveTestSupport;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

@Extensions(value = {
    @ExtendWith(TestSetting.class),
    @ExtendWith(TestEvaluation.class)
})
@DisplayName(value = "Scenario Tests")
@Tag(value = "ACTIVE")
public class Scenario_Test extends ActiveTestSupport {

    @Test
    @DisplayName(value = "TC.00.00.00: Whole cycle - from enrolling to passing")
    void test_1() {
        // Fills the inherited teacher, student and subject fields from these three values.
        // examDate is also inherited and is not assigned in this method.
        setParameters("magenta", "lazy", "Linear Algebra");
        // Tea_OthersSubjects
        Tea_OthersSubjects_Actions.participateInSubject(teacher, subject);
        // Stu_OtherSubjects
        Stu_OtherSubjects_Actions.enrollSubject(student, subject);
        // Tea_NewExamDate
        Tea_NewExamDates_Actions.newExamDate(teacher, subject, "1", examDate);
        // Stu_OtherExamDates
        Stu_OtherExamDates_Actions.registerExamDate(student, subject, examDate);
        // Tea_SetEval
        Tea_SetEval_Actions.setEvaluation(teacher, subject, examDate, student, "F");
        // Tea_NewExamDate
        String secondExamDate = Configurations.EXAM_DATE_SECOND;
        // The second and third dates come from Configurations and are passed 2 and 3, where the
        // first date was passed 1.
        Tea_NewExamDates_Actions.newExamDate(teacher, subject, "2", secondExamDate);
        // Stu_OtherExamDates
        Stu_OtherExamDates_Actions.registerExamDate(student, subject, secondExamDate);
        // Tea_EvalTable
        Tea_EvalTable_Actions.setNewEvaluation(teacher, subject, secondExamDate, student, "F");
        // Tea_NewExamDate
        String thirdExamDate = Configurations.EXAM_DATE_THIRD;
        Tea_NewExamDates_Actions.newExamDate(teacher, subject, "3", thirdExamDate);
        // Stu_OtherExamDates
        Stu_OtherExamDates_Actions.registerExamDate(student, subject, thirdExamDate);
        // Tea_EvalTable
        Tea_EvalTable_Actions.setNewEvaluation(teacher, subject, thirdExamDate, student, "F");
        // Only the third-date grade is changed, from the F just set to E, and it goes through the
        // update call rather than setNewEvaluation.
        Tea_EvalTable_Actions.updateEvaluation(teacher, subject, thirdExamDate, student, "E");
    }
    
}
