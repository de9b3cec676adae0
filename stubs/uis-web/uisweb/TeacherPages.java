// Stand-in for the UIS web application (not available here): the teacher's My Subjects, My Exam Dates,
// Others' Subjects and List of All Teachers pages.
package uisweb;

import java.util.List;
import java.util.stream.Collectors;

public class TeacherPages {
    private static final String CANCEL_CONFIRM =
            "Student(s) are registered on this exam date. Are you sure to cancel this exam date?";

    public static void register(UisWeb web) {
        web.route("/teacher-view/mySubjects", TeacherPages::mySubjects);
        web.route("/teacher-view/myExamDates", TeacherPages::myExamDates);
        web.route("/teacher-view/otherSubjects", TeacherPages::otherSubjects);
        web.route("/teacher-view/listOfAllTeachers", TeacherPages::listOfAllTeachers);
    }

    /** My Subjects; a post removes the posted subject from the taught ones. */
    private static String mySubjects(Req r) {
        String teacher = r.user.username;
        Boolean removed = r.post ? r.store.removeSubject(teacher, r.param("subject")) : null;
        StringBuilder rows = new StringBuilder();
        StringBuilder templates = new StringBuilder();
        int i = 0;
        for (String subject : r.store.taughtBy(teacher)) {
            i++;
            List<String> students = r.store.studentsOf(subject);
            String name = Html.esc(subject);
            rows.append(String.format("<tr id=\"tea.mySubjects.table.subjectRow-%d\"><td>%d</td><td>%s</td><td>%s</td>\n", i, i,
                    name, Html.esc(r.store.teacherNames(subject))));
            rows.append("<td><form method=\"post\" action=\"/teacher-view/newExamDates\">"
                    + String.format("<button type=\"submit\" id=\"tea.mySubjects.table.newTermButton-%d\" name=\"subject\""
                            + " value=\"%s\" title=\"Create new exam date for this subject\">New exam date</button></form></td>\n", i, name));
            rows.append(String.format("<td><button type=\"button\" id=\"tea.mySubjects.table.listOfStudentsButton-%d\""
                    + " title=\"Show list of students\" onclick=\"openModal('students-%d')\">Students (%d)</button></td>\n",
                    i, i, students.size()));
            rows.append(String.format("<td><form method=\"post\"><button type=\"submit\" id=\"tea.mySubjects.table.unregisterSubjectButton-%d\""
                    + " name=\"subject\" value=\"%s\" title=\"Stop teaching this subject\"%s>Remove</button></form></td></tr>\n",
                    i, name, r.store.canRemove(subject) ? "" : " disabled"));
            templates.append(studentsModal(r, i, subject, students));
        }
        if (i == 0) {
            rows.append("<tr><td id=\"tea.mySubjects.table.noRecords\" colspan=\"6\">No subjects.</td></tr>\n");
        }
        return Html.page(r.user, Html.teacherMenu("mySubjects") + Html.alert(removed, "tea.mySubjects",
                "Success! Subject has been successfully removed!",
                "Error! Subject has NOT been successfully removed! Students might still be enrolled!")
                + "<h4 id=\"tea.mySubjects.table.title\">Taught Subjects</h4>\n<table id=\"tea.mySubjects.table\">\n"
                + "<tr><th>#</th><th>Subject</th><th>Teacher(s)</th><th>New exam date</th><th>List of students</th>"
                + "<th>Remove subject</th></tr>\n" + rows + "</table>\n" + templates + Html.modal());
    }

    private static String studentsModal(Req r, int i, String subject, List<String> students) {
        StringBuilder sb = new StringBuilder(String.format("<template id=\"students-%d\">\n"
                + "<h5 id=\"tea.mySubjects.studentsModal.title\">List of students</h5>\n"
                + "<h6 id=\"tea.mySubjects.studentsModal.table.title-%d\">%s</h6>\n"
                + "<table id=\"tea.mySubjects.studentsModal.table\">\n<tr><th>#</th><th>Name</th></tr>\n",
                i, i, Html.esc(subject)));
        int j = 0;
        for (String student : students) {
            j++;
            sb.append(String.format("<tr id=\"tea.mySubjects.studentsModal.table.subject-%d\"><td>%d</td><td>%s</td></tr>\n",
                    j, j, Html.esc(r.store.user(student).fullName())));
        }
        if (j == 0) {
            sb.append(String.format("<tr id=\"tea.mySubjects.studentsModal.table.noRecords-%d\"><td colspan=\"2\">No students</td></tr>\n", i));
        }
        return sb.append("</table>\n<button type=\"button\" id=\"tea.mySubjects.studentsModal.closeButtonTitle\""
                + " title=\"Close modal dialog\" onclick=\"closeModal()\">Close</button>\n</template>\n").toString();
    }

    /** My Exam Dates: the teacher's own exam dates per taught subject; a post cancels the posted exam date. */
    private static String myExamDates(Req r) {
        String teacher = r.user.username;
        Boolean canceled = r.post ? r.store.cancelExamDate(teacher, r.store.examDate(r.param("examDate"))) : null;
        StringBuilder rows = new StringBuilder();
        StringBuilder templates = new StringBuilder();
        int k = 0;
        for (String subject : r.store.taughtBy(teacher)) {
            k++;
            rows.append(String.format("<tbody><tr><th id=\"tea.myExamDates.table.subjectColumn-%d\" colspan=\"5\">%s</th></tr></tbody>\n<tbody>\n",
                    k, Html.esc(subject)));
            int i = 0;
            for (Store.ExamDate e : r.store.examDatesOf(subject, teacher)) {
                i++;
                String confirm = e.participants.isEmpty() ? "" : " onclick=\"return confirm('" + CANCEL_CONFIRM + "')\"";
                rows.append(String.format("<tr id=\"tea.myExamDates.table.examDateRow-%d-%d\"><td>%d</td><td>%s</td><td>%s</td>\n",
                        k, i, i, Html.esc(r.user.fullName()), e.date));
                rows.append(String.format("<td><button type=\"button\" id=\"tea.myExamDates.table.participantsButton-%d-%d\""
                        + " title=\"Participants of this exam date\" onclick=\"openModal('participants-%d')\">Participants (%d/%d)</button></td>\n",
                        k, i, e.id, e.participants.size(), e.max));
                rows.append(String.format("<td><form method=\"post\"><button type=\"submit\" id=\"tea.myExamDates.table.cancelButton-%d-%d\""
                        + " name=\"examDate\" value=\"%d\" title=\"Cancel exam date\"%s>X</button></form></td></tr>\n",
                        k, i, e.id, confirm));
                templates.append(participantsModal(r, e));
            }
            if (i == 0) {
                rows.append("<tr><td colspan=\"5\">No exam dates.</td></tr>\n");
            }
            rows.append("</tbody>\n");
        }
        if (k == 0) {
            rows.append("<tbody><tr><td id=\"tea.myExamDates.table.noRecords\" colspan=\"5\">No exam dates.</td></tr></tbody>\n");
        }
        return Html.page(r.user, Html.teacherMenu("myExamDates") + Html.alert(canceled, "tea.myExamDates",
                "Success! Exam date has been successfully canceled!", "Error! Exam date has NOT been successfully canceled!")
                + "<h4 id=\"tea.myExamDates.table.title\">Exam Dates</h4>\n<table id=\"tea.myExamDates.table\">\n"
                + "<thead><tr><th>#</th><th>Examiner</th><th>Date &amp; Time</th><th>Participants</th>"
                + "<th>Cancel exam date</th></tr></thead>\n" + rows + "</table>\n" + templates + Html.modal());
    }

    /** The participants of an exam date, each with a Grade button leading to Set Evaluation. */
    private static String participantsModal(Req r, Store.ExamDate e) {
        StringBuilder sb = new StringBuilder(String.format("<template id=\"participants-%d\">\n"
                + "<h5 id=\"tea.myExamDates.participantsModal.title\">Exam Date Participants</h5>\n"
                + "<h6 id=\"tea.myExamDates.participantsModal.table.title-%d\">%s - %s</h6>\n"
                + "<table id=\"tea.myExamDates.participantsModal.table\">\n<tr><th>#</th><th>Name</th><th>Grade</th></tr>\n",
                e.id, e.id, Html.esc(e.subject), e.date));
        List<String> participants = e.participants.stream().sorted(r.store.byName).collect(Collectors.toList());
        int j = 0;
        for (String student : participants) {
            j++;
            sb.append(String.format("<tr id=\"tea.myExamDates.participantsModal.table.subject-%d\"><td>%d</td><td>%s</td>"
                    + "<td><form method=\"post\" action=\"/teacher-view/setEvaluation\"><input type=\"hidden\" name=\"examDate\" value=\"%d\">"
                    + "<button type=\"submit\" id=\"tea.myExamDates.participantsModal.table.subject-%d-grade\" name=\"student\""
                    + " value=\"%s\" title=\"Set new Grade\">Grade</button></form></td></tr>\n",
                    j, j, Html.esc(r.store.user(student).fullName()), e.id, j, Html.esc(student)));
        }
        if (j == 0) {
            sb.append(String.format("<tr id=\"tea.myExamDates.participantsModal.table.noRecords-%d\"><td colspan=\"3\">No participants</td></tr>\n", e.id));
        }
        return sb.append("</table>\n<button type=\"button\" id=\"tea.myExamDates.participantsModal.closeButtonTitle\""
                + " title=\"Close modal dialog\" onclick=\"closeModal()\">Close</button>\n</template>\n").toString();
    }

    /** Others' Subjects: the subjects the teacher does not teach; a post adds the teacher to the posted subject. */
    private static String otherSubjects(Req r) {
        String teacher = r.user.username;
        Boolean registered = r.post ? r.store.participate(teacher, r.param("subject")) : null;
        StringBuilder rows = new StringBuilder();
        int i = 0;
        for (String subject : r.store.subjects.keySet()) {
            if (r.store.taughtBy(teacher).contains(subject)) {
                continue;
            }
            i++;
            String name = Html.esc(subject);
            rows.append(String.format("<tr id=\"tea.otherSubjects.table.subjectRow-%d\"><td>%d</td><td>%s</td><td>%s</td><td>%d</td>\n",
                    i, i, name, Html.esc(r.store.teacherNames(subject)), r.store.subjects.get(subject)));
            rows.append(String.format("<td><form method=\"post\"><button type=\"submit\" id=\"tea.otherSubjects.table.participateButton-%d\""
                    + " name=\"subject\" value=\"%s\" title=\"Add yourself as a professor\"%s>Participate</button></form></td></tr>\n",
                    i, name, r.store.canParticipate(teacher, subject) ? "" : " disabled"));
        }
        return Html.page(r.user, Html.teacherMenu("otherSubjects") + Html.alert(registered, "tea.otherSubjects",
                "Success! Subject has been successfully registered!",
                "Error! Subject has NOT been successfully registered! You may be trying to register more than you can.")
                + "<h4 id=\"tea.otherSubjects.table.title\">Others' Subjects</h4>\n<table id=\"tea.otherSubjects.table\">\n"
                + "<tr><th>#</th><th>Subject</th><th>Teacher(s)</th><th>Credits</th><th>Teach this subject</th></tr>\n"
                + rows + "</table>\n");
    }

    /** List of All Teachers: every teacher with the subjects they teach. */
    private static String listOfAllTeachers(Req r) {
        List<String> teachers = r.store.users.values().stream().filter(u -> u.teacher).map(u -> u.username)
                .sorted(r.store.byName).collect(Collectors.toList());
        StringBuilder rows = new StringBuilder();
        int i = 0;
        for (String teacher : teachers) {
            i++;
            rows.append(String.format("<tr id=\"tea.listOfAllTeachers.table.teacherRow-%d\"><td>%d</td><td>%s</td><td>%s</td></tr>\n",
                    i, i, Html.esc(r.store.user(teacher).fullName()), Html.esc(String.join(", ", r.store.taughtBy(teacher)))));
        }
        return Html.page(r.user, Html.teacherMenu("listOfAllTeachers")
                + "<h4 id=\"tea.listOfAllTeachers.table.title\">List of All Teachers</h4>\n<table id=\"tea.listOfAllTeachers.table\">\n"
                + "<tr><th>#</th><th>Name</th><th>Subject(s)</th></tr>\n" + rows + "</table>\n");
    }
}
