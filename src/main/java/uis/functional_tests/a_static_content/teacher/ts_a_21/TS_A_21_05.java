/*
 * Checks the static content of a teacher's Evaluation Table page through a page object shared by
 * all tests in the class. One setup logs in as the teacher, opens the page and builds the page
 * object, and logout runs once after the last test. Tests run in their Order numbers. Orders 1 to
 * 13 read the filter panel and the table title before any subject is chosen. From order 14 each
 * test first selects the subject and submits the filter, then checks the table for one exam date
 * and student.
 */
package uis.functional_tests.a_static_content.teacher.ts_a_21;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Tags;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.extension.ExtendWith;

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.teacher.Tea_EvalTable_Page;
import uis.support.pageobjects.teacher.parts.Tea_EvalTable_Evaluation_Page;
import uis.support.selenium_utils.Click;
import uis.support.services.login.Login_Actions;
import uis.support.test_utils.Check;
import uis.support.test_utils.TestEvaluation;
import uis.support.test_utils.TestSetting;

/** 
 * TS.A.21.05:  teacher's <Evaluation Table page>
 */
@ExtendWith(TestSetting.class)
@ExtendWith(TestEvaluation.class)
@Tags({@Tag("PAGE_CONTENT"), @Tag("PASSIVE")})
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)

@DisplayName("TS.A.21.05: teacher's <Evaluation Table page>")
public class TS_A_21_05 {
  // TEACHER is the login used in setup. SUBJECT is the filter choice from order 14 on.
  // STUDENT_FULLNAME and examDate together pick one row of the evaluation table.
  private static final String TEACHER = "strict";
  private static final String SUBJECT = "Software Quality Assurance";
  private static final String STUDENT_FULLNAME = "Mia Orange";
  // Static so the BeforeAll method can set it. Every test reads it, and tests that click the
  // Filter button replace it with the page object that click returns.
  private static Tea_EvalTable_Page page;
  private static String examDate = Configurations.PREDEFINED_EXAM_DATE;

  
  
  @BeforeAll
  public static void setUpBeforeAll() {
    // Login comes before opening the URL so the teacher's Evaluation Table page is reached, and
    // the page object is built only after openUrlAndWait has loaded that page.
    Login_Actions.loginIfNecessary(TEACHER);
    Click.openUrlAndWait(Url.URL_TEA_EVALTABLE);
    page = new Tea_EvalTable_Page();
  }
  
  @AfterAll
  public static void tearDownAfterAll() {
    // Ends the session once all tests in the class have run, so later classes do not start logged
    // in as this teacher.
    Login_Actions.logoutIfPossible();
  }
  

  
  // -------------------------- FILTER --------------------------
  
  @Order(1)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.01: title <Filter>")
  void Filter_title() {
    String exp = "Filter";
    String act = page.filter.getTitleText();
    Check.checkText(act, exp, "tea.evalTable.filter.title");
  }
  
  @Order(2)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.02: label <Subject>")
  void Subject_label_text() {
    String exp = "Subject";
    String act = page.filter.getSubjectLabelText();
    Check.checkText(act, exp, "tea.evalTable.filter.subjectSelect.label");
  }
  
  @Order(3)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.03: select <Subject> - content")
  void Subject_select_default() {
    // Orders 1 to 13 never pick a subject, so the select is expected to show its default text
    // rather than a subject name.
    String exp = "Select subject";
    String act = page.filter.getSubjectSelectionText();
    Check.checkText(act, exp, "tea.evalTable.filter.subjectSelect");
  }
  
  @Order(4)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.04: select <Subject> - tooltip")
  void Subject_select_tooltip() {
    String exp = "Subject select tooltip";
    String act = page.filter.getSubjectSelectionTooltipText();
    Check.checkTooltip(act, exp, "tea.evalTable.filter.subjectSelect");    
  }
  
  @Order(5)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.05: select <Subject> - enabled")
  void Subject_select_enabled() {
    boolean act = page.filter.isSubjectSelectionEnabled();
    Check.checkIsEnabled(act, "tea.evalTable.filter.subjectSelect");
  }
  
  @Order(6)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.06: label <Includes students with already set grade>")
  void Includes_label_text() {
    String exp = "Includes students with already set grade";
    String act = page.filter.getIncludesLabelText();
    Check.checkText(act, exp, "tea.evalTable.filter.includeGradedSubjects.label");
  }
  
  @Order(7)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.07: check box <Includes students with already set grade> - content")
  void Includes_checkBox_content() {
    // The negated value goes to checkCorrectness, so this check holds only when the box is not
    // ticked.
    boolean act = page.filter.isIncludesCheckboxSet();
    // the check box is expected to be unchecked by default
    Check.checkCorrectness(!act, "tea.evalTable.filter.includeGradedSubjects", "is set");
  }
  
  @Order(8)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.08: check box <Includes students with already set grade> - tooltip")
  void Includes_checkBox_tooltip() {
    String exp = "Filter checkbox tooltip";
    String act = page.filter.getIncludesCheckboxTooltipText();
    Check.checkTooltip(act, exp, "tea.evalTable.filter.includeGradedSubjects");    
  }
  
  @Order(9)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.09: check box <Includes students with already set grade> - enabled")
  void Includes_checkBox_enabled() {
    boolean act = page.filter.isIncludesCheckboxEnabled();
    Check.checkIsEnabled(act, "tea.evalTable.filter.includeGradedSubjects");
  }
  
  @Order(10)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.10: button <Filter> - text")
  void Filter_button_text() {
    String exp = "Filter";
    String act = page.filter.getFilterButtonText();
    Check.checkText(act, exp, "tea.evalTable.filter.submitButton");
  }
  
  @Order(11)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.11: button <Filter> - tooltip")
  void Filter_button_tooltip() {
    String exp = "Filter button tooltip";
    String act = page.filter.getFilterButtonTooltipText();
    Check.checkTooltip(act, exp, "tea.evalTable.filter.submitButton");
  }
  
  @Order(12)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.05.12: button <Filter> - enabled")
  void Filter_button_enabled() {
    boolean act = page.filter.isFilterButtonEnabled();
    Check.checkIsEnabled(act, "tea.evalTable.filter.submitButton");
  }
  
  
  @Order(13)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TS.A.21.06.01: title <Evaluation table>")
  void table_title() {
    String exp = "Evaluation table";
    // Runs before any filtering, so the title is read through the no-records getter and is
    // expected to be just "Evaluation table" with no subject appended.
    String act = page.evaluation.getTitleNoRecordsText();
    Check.checkText(act, exp, "tea.evalTable.table.title");
  }
  
  
  // ------------------------ EVALUATION --------------------------
  
  @Order(14)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.06.02: subject title - name")
  void subject_text() {
    // Each test from here on selects the subject and submits the filter itself rather than relying
    // on an earlier test having done it, and it keeps the page object returned by the click.
    page.filter.setSelectionSubjects(SUBJECT);
    page = page.filter.clickOnFilterButton();
    String act = page.evaluation.getWholeTitleText();
    // With SUBJECT set as above, the expected title is "Evaluation table - Software Quality
    // Assurance".
    String exp = "Evaluation table" + " - " + SUBJECT;
    Check.checkText(act, exp, "tea.evalTable.table.title");
  }
  
  @Order(15)
  @Test
  @Tags({@Tag("MINOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.06.03: table <Evaluation table> - columns")
  void table_header() {
    page.filter.setSelectionSubjects(SUBJECT);
    page = page.filter.clickOnFilterButton();
    String[] act = page.evaluation.getTableHeaderColumnsText();
    // The expected column headers come from a constant on the evaluation part's page object, so
    // both this check and the page object use the same list.
    String[] exp = Tea_EvalTable_Evaluation_Page.TXT_TABLE_HEADER;
    Check.checkContentsOfTwoArrays(act, exp, "tea.evalTable.table");
  }
  
  @Order(16)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.06.04: select <Grade:> - content")
  void Grade_content() {
    page.filter.setSelectionSubjects(SUBJECT);
    page = page.filter.clickOnFilterButton();
    // The grade cell is found by the exam date and the student's full name together. The expected
    // displayed value is "-" rather than an actual grade.
    String act = page.evaluation.getGradeForExamDateAndParticipant(examDate, STUDENT_FULLNAME);
    String exp = "-";
    Check.checkText(act, exp, "tea.evalTable.table.gradeSelect-");
  }
  
  @Order(17)
  @Test
  @Tags({@Tag("MAJOR"), @Tag("PAGE_CONTENT")})
  @DisplayName("TC.A.21.06.05: button <Submit> - enabled")
  void Submit_button_enabled() {
    page.filter.setSelectionSubjects(SUBJECT);
    page = page.filter.clickOnFilterButton();
    // The Submit button is looked up in the same row as the grade above, by exam date and student
    // name.
    boolean act = page.evaluation.isSubmitForExamDateAndParticipantEnabled(examDate, STUDENT_FULLNAME);
    Check.checkIsEnabled(act, "tea.evalTable.table.gradeSubmitButton-");
  }
}
