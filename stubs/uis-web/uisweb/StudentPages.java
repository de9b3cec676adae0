// Stand-in for the UIS web application (not available here): the student's pages My Subjects, Other Subjects,
// My Exam Dates and Other Exam Dates.
package uisweb;

import java.util.List;
import java.util.stream.Collectors;

public class StudentPages {

    public static void register(UisWeb web) {
        web.route("/student-view/mySubjects", StudentPages::mySubjects);
        web.route("/student-view/otherSubjects", StudentPages::otherSubjects);
        web.route("/student-view/myExamDates", StudentPages::myExamDates);
        web.route("/student-view/otherExamDates", StudentPages::otherExamDates);
    }

    /** Enrolled and completed subjects; a post unenrolls the subject of the Unenroll modal. */
    private static String mySubjects(Req r) {
        Store s = r.store;
        String me = r.user.username;
        Boolean unenrolled = r.post ? s.unenroll(me, r.param("subject")) : null;
        List<String> enrolled = s.enrolledBy(me).stream().filter(x -> !s.isCompleted(me, x)).collect(Collectors.toList());
        List<String> completed = s.enrolledBy(me).stream().filter(x -> s.isCompleted(me, x)).collect(Collectors.toList());
        StringBuilder sb = new StringBuilder(Html.studentMenu("mySubjects"));
        sb.append(Html.alert(unenrolled, "stu.mySubjects", "Success! Subject has been successfully removed!",
                "Error! Subject has NOT been successfully removed! "));

        sb.append("<h5 id=\"stu.mySubjects.enrolledTable.Title\">Enrolled Subjects</h5>\n")
                .append("<table id=\"stu.mySubjects.enrolledSubjects.table\">\n")
                .append(header("#", "Subject", "Teacher(s)", "Credits", "Unenroll subject")).append("<tbody>\n");
        for (int i = 1; i <= enrolled.size(); i++) {
            String subject = enrolled.get(i - 1);
            sb.append(String.format("<tr id=\"stu.mySubjects.enrolledTable.subjectRow-%d\"><td>%d</td><td>%s</td>"
                    + "<td>%s</td><td>%d</td><td><button type=\"button\" id=\"stu.mySubjects.enrolledTable.unenrollSubjectButton-%d\""
                    + " title=\"Remove from the list\" onclick=\"openModal('unenrollModal-%d')\">X</button></td></tr>\n",
                    i, i, Html.esc(subject), Html.esc(s.teacherNames(subject)), s.subjects.get(subject), i, i));
        }
        if (enrolled.isEmpty()) {
            sb.append(noRecords("stu.mySubjects.enrolledTable.NoRecords", 5, "No records"));
        }
        sb.append("</tbody></table>\n");
        for (int i = 1; i <= enrolled.size(); i++) {
            sb.append(unenrollModal(i, enrolled, enrolled.get(i - 1)));
        }

        int credits = completed.stream().mapToInt(x -> s.subjects.get(x)).sum();
        sb.append("<h5 id=\"stu.mySubjects.completedTable.title\">Completed Subjects - "
                + "<span id=\"stu.mySubjects.completedTable.creditAmount\">" + credits + " Total Credits</span></h5>\n")
                .append("<table id=\"stu.mySubjects.completedTable\">\n")
                .append(header("#", "Subject", "Examiner", "Credits", "Grade")).append("<tbody>\n");
        for (int i = 1; i <= completed.size(); i++) {
            String subject = completed.get(i - 1);
            sb.append(String.format("<tr id=\"stu.mySubjects.completedTable.completedSubjectRow-%d\"><td>%d</td><td>%s</td>"
                    + "<td>%s</td><td>%d</td><td>%s</td></tr>\n", i, i, Html.esc(subject),
                    Html.esc(examiner(s, me, subject)), s.subjects.get(subject), String.join(" ", s.grades(me, subject))));
        }
        if (completed.isEmpty()) {
            sb.append(noRecords("stu.mySubjects.completedTable.NoRecords", 5, "No records"));
        }
        sb.append("</tbody></table>\n").append(Html.modal());
        return Html.page(r.user, sb.toString());
    }

    /** The Unenroll modal of the i-th enrolled subject: the selection offers every enrolled subject. */
    private static String unenrollModal(int i, List<String> enrolled, String selected) {
        StringBuilder sb = new StringBuilder("<template id=\"unenrollModal-" + i + "\">\n")
                .append("<h5 id=\"stu.mySubjects.unenrollSubjectModal.ModalTitle\">Unenroll subject</h5>\n")
                .append("<form method=\"post\" action=\"/student-view/mySubjects\">\n")
                .append("<label id=\"stu.mySubjects.unenrollSubjectModal.subjectSelectLabel\""
                        + " for=\"stu.mySubjects.unenrollSubjectModal.subjectSelect\">Subject:</label>\n")
                .append("<select id=\"stu.mySubjects.unenrollSubjectModal.subjectSelect\" name=\"subject\""
                        + " title=\"Select unenrolled subject\">\n");
        for (String subject : enrolled) {
            sb.append(String.format("<option value=\"%s\"%s>%s</option>\n", Html.esc(subject),
                    subject.equals(selected) ? " selected" : "", Html.esc(subject)));
        }
        return sb.append("</select>\n<button type=\"submit\" id=\"stu.mySubjects.unenrollSubjectModal.unenrollSubjectButton\""
                + " title=\"Remove from the list\">Unenroll subject</button>\n"
                + "<button type=\"button\" id=\"stu.mySubjects.unenrollSubjectModal.CloseModalButton\""
                + " title=\"Cancel this activity\" onclick=\"closeModal()\">Cancel</button>\n</form>\n</template>\n")
                .toString();
    }

    /** The examiner of the exam date on which the student passed the subject. */
    private static String examiner(Store s, String student, String subject) {
        return s.examDatesOf(subject, null).stream()
                .filter(e -> e.grades.containsKey(student) && !e.grades.get(student).equals("F"))
                .map(e -> s.user(e.teacher).fullName()).findFirst().orElse("");
    }

    /** The subjects the student is not enrolled in; a post enrolls the subject of the clicked row. */
    private static String otherSubjects(Req r) {
        Store s = r.store;
        String me = r.user.username;
        Boolean enrolled = r.post ? s.enroll(me, r.param("subject")) : null;
        List<String> others = s.subjects.keySet().stream().filter(x -> !s.enrolledBy(me).contains(x))
                .collect(Collectors.toList());
        StringBuilder sb = new StringBuilder(Html.studentMenu("otherSubjects"));
        sb.append(Html.alert(enrolled, "stu.otherSubjects", "Success! Subject has been successfully added!",
                "Error! Subject has NOT been successfully added! You may be trying to enroll more than you can."));
        sb.append("<h5 id=\"stu.otherSubjects.table.title\">Other Available Subjects</h5>\n")
                .append("<form method=\"post\" action=\"/student-view/otherSubjects\">\n")
                .append("<table id=\"stu.otherSubjects.table\">\n")
                .append(header("#", "Subject", "Teacher(s)", "Credits", "Enroll subject")).append("<tbody>\n");
        for (int i = 1; i <= others.size(); i++) {
            String subject = others.get(i - 1);
            sb.append(String.format("<tr id=\"stu.otherSubjects.table.subjectRow-%d\"><td>%d</td><td>%s</td><td>%s</td>"
                    + "<td>%d</td><td><button type=\"submit\" id=\"stu.otherSubjects.table.enrollButton-%d\" name=\"subject\""
                    + " value=\"%s\" title=\"Add subject\"%s>Enroll</button></td></tr>\n",
                    i, i, Html.esc(subject), Html.esc(s.teacherNames(subject)), s.subjects.get(subject), i,
                    Html.esc(subject), s.canEnroll(me, subject) ? "" : " disabled"));
        }
        if (others.isEmpty()) {
            sb.append(noRecords("stu.otherSubjects.table.NoRecords", 5, "No records"));
        }
        sb.append("</tbody></table>\n</form>\n");
        return Html.page(r.user, sb.toString());
    }

    /** The student's ungraded registrations, one per subject; a post unregisters the clicked exam date. */
    private static String myExamDates(Req r) {
        Store s = r.store;
        String me = r.user.username;
        Boolean unregistered = r.post ? s.unregister(me, s.examDate(r.param("examDate"))) : null;
        List<Store.ExamDate> registered = s.enrolledBy(me).stream().map(x -> s.pendingRegistration(me, x))
                .filter(e -> e != null).collect(Collectors.toList());
        StringBuilder sb = new StringBuilder(Html.studentMenu("myExamDates"));
        sb.append(Html.alert(unregistered, "stu.myExamDates", "Success! Exam date has been successfully unregistered!",
                "Error! Exam date has NOT been successfully unregistered! "));
        sb.append("<h5 id=\"stu.myExamDates.table.title\">Registered Exam Dates</h5>\n")
                .append("<form method=\"post\" action=\"/student-view/myExamDates\">\n")
                .append("<table id=\"stu.myExamDates.table\">\n")
                .append(header("#", "Subject", "Examiner", "Date & Time", "Participants", "Unregister")).append("<tbody>\n");
        for (int i = 1; i <= registered.size(); i++) {
            Store.ExamDate e = registered.get(i - 1);
            sb.append(String.format("<tr id=\"stu.myExamDates.table.subjectRow-%d\"><td>%d</td><td>%s</td><td>%s</td>"
                    + "<td>%s</td><td><button type=\"button\" id=\"stu.myExamDates.table.ParticipantsButton-%d\""
                    + " title=\"Show participants on this exam date\" onclick=\"openModal('participantsModal-%d')\">%s</button></td>"
                    + "<td><button type=\"submit\" id=\"stu.myExamDates.table.unregisterButton-%d\" name=\"examDate\" value=\"%d\""
                    + " title=\"Remove me from this exam date\">Unregister</button></td></tr>\n",
                    i, i, Html.esc(e.subject), Html.esc(s.user(e.teacher).fullName()), e.date, i, i, participants(e), i, e.id));
        }
        if (registered.isEmpty()) {
            sb.append(noRecords("stu.myExamDates.table.noRecords", 6, "No records"));
        }
        sb.append("</tbody></table>\n</form>\n");
        for (int i = 1; i <= registered.size(); i++) {
            sb.append(participantsModal(s, "myExamDates", i, registered.get(i - 1), "examTerm-", "CloseModalButton",
                    "Close this window"));
        }
        sb.append(Html.modal());
        return Html.page(r.user, sb.toString());
    }

    /**
     * Per enrolled subject not yet passed, the future exam dates the student is not registered on; Register is
     * enabled where Store.canRegister allows it. A post registers the clicked exam date.
     */
    private static String otherExamDates(Req r) {
        Store s = r.store;
        String me = r.user.username;
        Boolean registered = r.post ? s.register(me, s.examDate(r.param("examDate"))) : null;
        List<String> subjects = s.enrolledBy(me).stream().filter(x -> !s.isCompleted(me, x)).collect(Collectors.toList());
        StringBuilder sb = new StringBuilder(Html.studentMenu("otherExamDates"));
        StringBuilder modals = new StringBuilder();
        sb.append(Html.alert(registered, "stu.otherExamDates", "Success! Exam date has been successfully registered!",
                "Error! Unable to register this exam date!"));
        sb.append("<h5 id=\"stu.otherExamDates.table.title\">Other Available Exam Dates for My Subjects</h5>\n")
                .append("<form method=\"post\" action=\"/student-view/otherExamDates\">\n")
                .append("<table id=\"stu.otherExamDates.table\">\n")
                .append(header("#", "Examiner", "Date & Time", "Participants", "Register"));
        for (int k = 1; k <= subjects.size(); k++) {
            String subject = subjects.get(k - 1);
            List<Store.ExamDate> dates = s.examDatesOf(subject, null).stream()
                    .filter(e -> !e.participants.contains(me) && !Store.isPast(e.date)).collect(Collectors.toList());
            sb.append(String.format("<tbody><tr><th id=\"stu.otherExamDates.table.subjectColumn-%d\" colspan=\"5\">%s</th></tr></tbody>\n",
                    k, Html.esc(subject))).append("<tbody>\n");
            for (int i = 1; i <= dates.size(); i++) {
                Store.ExamDate e = dates.get(i - 1);
                sb.append(String.format("<tr id=\"stu.otherExamDates.table.subject-%d-%d\"><td>%d</td><td>%s</td><td>%s</td>"
                        + "<td><button type=\"button\" id=\"stu.otherExamDates.table.participantsButton-%d\""
                        + " title=\"Participants on this exam date\" onclick=\"openModal('participantsModal-%d')\">%s</button></td>"
                        + "<td><button type=\"submit\" id=\"stu.otherExamDates.table.registerButton-%d\" name=\"examDate\" value=\"%d\""
                        + " title=\"Register exam date\"%s>Register</button></td></tr>\n",
                        k, i, i, Html.esc(s.user(e.teacher).fullName()), e.date, e.id, e.id, participants(e), e.id, e.id,
                        s.canRegister(me, e) ? "" : " disabled"));
                modals.append(participantsModal(s, "otherExamDates", e.id, e, "subject-", "closeButton",
                        "Close button tooltip"));
            }
            if (dates.isEmpty()) {
                sb.append(noRecords("stu.otherExamDates.table.noExamDatesForSubject-" + k, 5, "No exam date available"));
            }
            sb.append("</tbody>\n");
        }
        if (subjects.isEmpty()) {
            sb.append("<tbody>\n").append(noRecords("stu.otherExamDates.table.noSubject", 5, "No Subjects")).append("</tbody>\n");
        }
        sb.append("</table>\n</form>\n").append(modals).append(Html.modal());
        return Html.page(r.user, sb.toString());
    }

    private static String participants(Store.ExamDate e) {
        return "Participants (" + e.participants.size() + "/" + e.max + ")";
    }

    /**
     * The "Exam Date Participants" modal of an exam date on the page ("myExamDates" or "otherExamDates"), opened
     * with openModal('participantsModal-k'); rowName and closeName are the page's ids of its rows and Close button.
     */
    private static String participantsModal(Store s, String page, int k, Store.ExamDate e, String rowName,
            String closeName, String closeTitle) {
        String id = "stu." + page + ".participantsModal.";
        List<String> students = e.participants.stream().sorted(s.byName).collect(Collectors.toList());
        StringBuilder sb = new StringBuilder("<template id=\"participantsModal-" + k + "\">\n")
                .append("<h5 id=\"" + id + "title\">Exam Date Participants</h5>\n")
                .append(String.format("<h6 id=\"%stable.title-%d\">%s - %s</h6>\n", id, k, Html.esc(e.subject), e.date))
                .append("<table id=\"" + id + "table\">\n").append(header("#", "Name")).append("<tbody>\n");
        for (int j = 1; j <= students.size(); j++) {
            sb.append(String.format("<tr id=\"%stable.%s%d\"><td>%d</td><td>%s</td></tr>\n", id, rowName, j, j,
                    Html.esc(s.user(students.get(j - 1)).fullName())));
        }
        if (students.isEmpty()) {
            sb.append(String.format("<tr id=\"%stable.noRecords-%d\"><td colspan=\"2\">No participants</td></tr>\n", id, k));
        }
        return sb.append(String.format("</tbody></table>\n<button type=\"button\" id=\"%s%s\" title=\"%s\""
                + " onclick=\"closeModal()\">Close</button>\n</template>\n", id, closeName, closeTitle)).toString();
    }

    private static String header(String... columns) {
        StringBuilder sb = new StringBuilder("<thead><tr>");
        for (String column : columns) {
            sb.append("<th>").append(Html.esc(column)).append("</th>");
        }
        return sb.append("</tr></thead>\n").toString();
    }

    private static String noRecords(String id, int columns, String text) {
        return String.format("<tr><td id=\"%s\" colspan=\"%d\">%s</td></tr>\n", id, columns, text);
    }
}
