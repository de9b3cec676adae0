// Stand-in for the UIS web application (not available here): the teacher's New Exam Dates, Set Evaluation
// and Evaluation Table pages.
package uisweb;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EvaluationPages {
    /**
     * A form that removes the page's alerts when it is submitted: the tests then wait for the alert of the next
     * page, not this one's.
     */
    private static final String FORM = "<form method=\"post\" novalidate"
            + " onsubmit=\"document.querySelectorAll('.alert').forEach(function (a) { a.remove(); })\">\n";
    private static final String NO_STUDENT = "<div id=\"tea.setEvaluation.form.noOneStudent\">"
            + "No student is registered on this exam date!</div>";

    public static void register(UisWeb web) {
        web.route("/teacher-view/newExamDates", EvaluationPages::newExamDates);
        web.route("/teacher-view/setEvaluation", EvaluationPages::setEvaluation);
        web.route("/teacher-view/evaluationTable", EvaluationPages::evaluationTable);
    }

    /** A post without "save" comes from the "New exam date" button of My Subjects: its subject is pre-selected. */
    private static String newExamDates(Req r) {
        Store s = r.store;
        String me = r.user.username;
        boolean save = r.post && !r.param("save").isEmpty();
        String preselected = r.post && !save ? r.param("subject") : null;
        Boolean created = save
                ? s.newExamDate(me, r.param("subject"), r.param("maxParticipants"), r.param("examDate")) : null;
        StringBuilder sb = new StringBuilder(Html.teacherMenu("newExamDates"));
        sb.append(Html.alert(created, "tea.newExamDates", "Success! New exam date has been successfully created!",
                "Error! New exam date has NOT been successfully created! Date of examination is maybe in incorrect"
                + " format. Or you may be trying to register more exam dates than you can. Or exam date was in the"
                + " past or the new exam date is less than 24 hours after latest exam date. Or the number of"
                + " maximal participants is too low or too high."));
        sb.append("<h3 id=\"tea.newExamDates.form.title\">New Exam Date")
                .append(preselected == null ? "" : " - " + Html.esc(preselected)).append("</h3>\n");
        if (s.taughtBy(me).isEmpty()) {
            sb.append("<div id=\"tea.newExamDates.form.noRecords\">Warning! No taught subjects</div>\n");
            return Html.page(r.user, sb.toString());
        }
        sb.append(FORM + "<label id=\"tea.newExamDates.form.subjectLabel\">Subject:</label>\n");
        if (preselected == null) {
            sb.append("<select id=\"tea.newExamDates.form.subjectSelect\" name=\"subject\" title=\"Subject select tooltip\">\n");
            for (String subject : s.taughtBy(me)) {
                if (s.examDatesOf(subject, me).size() < 3) {
                    sb.append(option(subject, subject, false));
                }
            }
            sb.append("</select>\n");
        } else {
            sb.append("<input type=\"text\" id=\"tea.newExamDates.form.subjectNameInput\" value=\"")
                    .append(Html.esc(preselected)).append("\" disabled>\n")
                    .append(hidden("subject", preselected));
        }
        sb.append("<label id=\"tea.newExamDates.form.maxParticipantsLabel\" for=\"tea.newExamDates.form.maxParticipantsInput\">"
                + "Max participants:</label>\n<input type=\"text\" id=\"tea.newExamDates.form.maxParticipantsInput\""
                + " name=\"maxParticipants\" value=\"1\" title=\"Max participants tooltip\">\n"
                + "<label id=\"tea.newExamDates.form.dateOfExamLabel\" for=\"tea.newExamDates.form.dateOfExamInput\">"
                + "Date and time of examination:</label>\n<input type=\"text\" id=\"tea.newExamDates.form.dateOfExamInput\""
                + " name=\"examDate\" placeholder=\"yyyy-MM-dd HH:mm\" title=\"Date and time of examination tooltip\">\n"
                + "<button type=\"submit\" id=\"tea.newExamDates.form.saveButton\" name=\"save\" value=\"save\""
                + " title=\"Create and save new exam date\">Save new exam date</button>\n</form>\n");
        return Html.page(r.user, sb.toString());
    }

    /**
     * A post without "save" comes from the "Grade" button of My Exam Dates' participants: its exam date and
     * student are pre-selected.
     */
    private static String setEvaluation(Req r) {
        Store s = r.store;
        String me = r.user.username;
        boolean save = r.post && !r.param("save").isEmpty();
        Store.ExamDate preselected = r.post && !save ? s.examDate(r.param("examDate")) : null;
        Boolean graded = save
                ? s.grade(me, s.examDate(r.param("examDate")), r.param("student"), r.param("grade"), false) : null;
        StringBuilder sb = new StringBuilder(Html.teacherMenu("setEvaluation"));
        sb.append(Html.alert(graded, "tea.setEvaluation", "Success! New grade has been successfully created!",
                "Error! New grade has not been successfully created! "));
        sb.append("<h3 id=\"tea.setEvaluation.form.title\">Add New Grade</h3>\n");
        List<Store.ExamDate> examDates = new ArrayList<>();
        for (String subject : s.taughtBy(me)) {
            examDates.addAll(s.examDatesOf(subject, me));
        }
        if (examDates.isEmpty()) {
            sb.append("<div id=\"tea.setEvaluation.form.noRecords\">Warning! No examination dates</div>\n");
            return Html.page(r.user, sb.toString());
        }
        sb.append(FORM + "<label id=\"tea.setEvaluation.form.dateOfExaminationLabel\">"
                + "Subject and date of exam:</label>\n");
        List<String> students;
        if (preselected == null) {
            sb.append("<select id=\"tea.setEvaluation.form.examTermDateSelect\" name=\"examDate\""
                    + " title=\"Subject and Date select tooltip\" onchange=\"examDateChanged(this)\">\n");
            for (Store.ExamDate e : examDates) {
                sb.append(option("" + e.id, e.subject + " - " + e.date, false));
            }
            sb.append("</select>\n<label id=\"tea.setEvaluation.form.studentLabel\">Student:</label>\n");
            students = ungraded(s, examDates.get(0));
            sb.append("<select id=\"tea.setEvaluation.form.studentSelect\" name=\"student\" title=\"Student select tooltip\">\n");
            for (String student : students) {
                sb.append(option(student, s.user(student).fullName(), false));
            }
            sb.append("</select>\n<span id=\"noOneStudentBox\">").append(students.isEmpty() ? NO_STUDENT : "")
                    .append("</span>\n");
        } else {
            String student = r.param("student");
            students = List.of(student);
            sb.append("<input type=\"text\" id=\"tea.setEvaluation.form.examTermDateInput\" value=\"")
                    .append(Html.esc(preselected.subject + " - " + preselected.date)).append("\" disabled>\n")
                    .append(hidden("examDate", "" + preselected.id))
                    .append("<label id=\"tea.setEvaluation.form.studentLabel\">Student:</label>\n")
                    .append("<input type=\"text\" id=\"tea.setEvaluation.form.studentNameInput\" value=\"")
                    .append(Html.esc(s.user(student).fullName())).append("\" disabled>\n")
                    .append(hidden("student", student));
        }
        sb.append("<label id=\"tea.setEvaluation.form.gradeLabel\" for=\"tea.setEvaluation.form.gradeSelect\">Grade:</label>\n"
                + "<select id=\"tea.setEvaluation.form.gradeSelect\" name=\"grade\" title=\"Grade tooltip\">\n");
        for (String grade : Store.GRADES) {
            sb.append(option(grade, grade, false));
        }
        sb.append("</select>\n<button type=\"submit\" id=\"tea.setEvaluation.form.saveButton\" name=\"save\" value=\"save\""
                + " title=\"Save student's evaluation\"").append(students.isEmpty() ? " disabled" : "")
                .append(">Save evaluation</button>\n</form>\n");
        if (preselected == null) {
            // the students of each exam date, for refilling the student select when the exam date changes
            for (Store.ExamDate e : examDates) {
                sb.append("<template id=\"students-").append(e.id).append("\">");
                for (String student : ungraded(s, e)) {
                    sb.append(option(student, s.user(student).fullName(), false));
                }
                sb.append("</template>\n");
            }
            sb.append("<script>\nfunction examDateChanged(select) {\n"
                    + "    var students = document.getElementById('tea.setEvaluation.form.studentSelect');\n"
                    + "    students.innerHTML = document.getElementById('students-' + select.value).innerHTML;\n"
                    + "    var none = students.options.length == 0;\n"
                    + "    document.getElementById('noOneStudentBox').innerHTML = none ? '" + NO_STUDENT + "' : '';\n"
                    + "    document.getElementById('tea.setEvaluation.form.saveButton').disabled = none;\n"
                    + "}\n</script>\n");
        }
        return Html.page(r.user, sb.toString());
    }

    /** The students registered on the exam date and not yet graded on it, by name. */
    private static List<String> ungraded(Store s, Store.ExamDate e) {
        return e.participants.stream().filter(p -> !e.grades.containsKey(p)).sorted(s.byName)
                .collect(Collectors.toList());
    }

    /**
     * The filter posts the subject (and "graded" when students with a grade are included); a row's Submit posts
     * the filter again with the exam date, the student and the grade.
     */
    private static String evaluationTable(Req r) {
        Store s = r.store;
        String me = r.user.username;
        String subject = r.param("subject");
        boolean includeGraded = !r.param("graded").isEmpty();
        Boolean saved = null;
        String success = "Success! Grade has been successfully saved!";
        if (r.post && !r.param("grade").isEmpty()) {
            Store.ExamDate e = s.examDate(r.param("examDate"));
            if (e != null && e.grades.containsKey(r.param("student"))) {
                success = "Success! Grade has been successfully updated!";
            }
            saved = s.grade(me, e, r.param("student"), r.param("grade"), true);
        }
        boolean filtered = r.post && s.taughtBy(me).contains(subject);
        StringBuilder sb = new StringBuilder(Html.teacherMenu("evaluationTable"));
        sb.append(Html.alert(saved, "tea.evaluationTable", success,
                "Error! Grade has NOT been successfully saved! Maybe you choose bad grade format. "));
        // the filter also removes the table, so that the wait for the table sees the next page's
        sb.append("<h3 id=\"tea.evalTable.filter.title\">Filter</h3>\n<form method=\"post\" novalidate onsubmit=\""
                + "document.querySelectorAll('.alert, table').forEach(function (e) { e.remove(); })\">\n"
                + "<label id=\"tea.evalTable.filter.subjectSelect.label\" for=\"tea.evalTable.filter.subjectSelect\">"
                + "Subject</label>\n<select id=\"tea.evalTable.filter.subjectSelect\" name=\"subject\""
                + " title=\"Subject select tooltip\">\n<option value=\"\">Select subject</option>\n");
        for (String taught : s.taughtBy(me)) {
            sb.append(option(taught, taught, filtered && taught.equalsIgnoreCase(subject)));
        }
        sb.append("</select>\n<input type=\"checkbox\" id=\"tea.evalTable.filter.includeGradedSubjects\" name=\"graded\""
                + " value=\"graded\" title=\"Filter checkbox tooltip\"").append(includeGraded ? " checked" : "")
                .append(">\n<label id=\"tea.evalTable.filter.includeGradedSubjects.label\""
                + " for=\"tea.evalTable.filter.includeGradedSubjects\">Includes students with already set grade</label>\n"
                + "<button type=\"submit\" id=\"tea.evalTable.filter.submitButton\" title=\"Filter button tooltip\">"
                + "Filter</button>\n</form>\n");
        sb.append("<h3 id=\"tea.evalTable.table.title\">Evaluation table")
                .append(filtered ? " - " + Html.esc(subject) : "").append("</h3>\n");
        if (filtered) {
            sb.append(evaluation(s, me, subject, includeGraded));
        }
        return Html.page(r.user, sb.toString());
    }

    /** Per exam date of the teacher's subject, its participants (all, or those without a grade) with their grades. */
    private static String evaluation(Store s, String me, String subject, boolean includeGraded) {
        StringBuilder sb = new StringBuilder("<table id=\"tea.evalTable.table\">\n"
                + "<tr><th>Exam date</th><th>Participant</th><th>Grade</th></tr>\n");
        List<Store.ExamDate> examDates = s.examDatesOf(subject, me);
        if (examDates.isEmpty()) {
            sb.append("<tr><td colspan=\"3\">No exam dates for this subject</td></tr>\n");
        }
        for (Store.ExamDate e : examDates) {
            // a fixed-width key: the rows of one exam date share an id prefix that no other exam date's rows start with
            String key = String.format("%04d", e.id);
            List<String> students = e.participants.stream().filter(p -> includeGraded || !e.grades.containsKey(p))
                    .sorted(s.byName).collect(Collectors.toList());
            if (students.isEmpty()) {
                sb.append(String.format("<tr id=\"tea.evalTable.table.exam-%s-0\"><td>%s</td>"
                        + "<td>No students on this exam date</td><td></td></tr>\n", key, e.date));
            }
            for (int i = 1; i <= students.size(); i++) {
                String student = students.get(i - 1);
                String grade = e.grades.getOrDefault(student, "-");
                sb.append(String.format("<tr id=\"tea.evalTable.table.exam-%s-%d\"><td>%s</td><td>%s</td><td>"
                        + FORM, key, i, i == 1 ? e.date : "",
                        Html.esc(s.user(student).fullName())));
                sb.append(hidden("subject", subject)).append(includeGraded ? hidden("graded", "graded") : "")
                        .append(hidden("examDate", "" + e.id)).append(hidden("student", student));
                sb.append(String.format("<select id=\"tea.evalTable.table.gradeSelect-%s-%d\" name=\"grade\""
                        + " title=\"Select grade tooltip\">\n", key, i));
                sb.append(option("-", "-", grade.equals("-")));
                for (String g : Store.GRADES) {
                    sb.append(option(g, g, grade.equals(g)));
                }
                sb.append(String.format("</select>\n<button type=\"submit\" id=\"tea.evalTable.table.gradeSubmitButton-%s-%d\""
                        + " title=\"Submit new grade tooltip\">Submit</button>\n</form></td></tr>\n", key, i));
            }
        }
        return sb.append("</table>\n").toString();
    }

    private static String option(String value, String text, boolean selected) {
        return String.format("<option value=\"%s\"%s>%s</option>\n", Html.esc(value), selected ? " selected" : "",
                Html.esc(text));
    }

    private static String hidden(String name, String value) {
        return String.format("<input type=\"hidden\" name=\"%s\" value=\"%s\">\n", name, Html.esc(value));
    }
}
