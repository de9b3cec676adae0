// Stand-in for the UIS web application (not available here): the page layout, shared header, menus, alerts
// and the modal window that every page of the stand-in uses.
package uisweb;

public class Html {

    public static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /** A whole page: the header for the logged user (or none) and the body. */
    public static String page(Store.User user, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>UIS</title><style>"
                + "body{font-family:sans-serif;margin:0}nav,main{padding:8px}nav a{margin-right:12px}"
                + ".active{font-weight:bold}.alert{padding:6px;margin:6px 0;border:1px solid #888}"
                + "#modal{position:fixed;top:0;left:0;width:100%;height:100%;background:rgba(0,0,0,.4)}"
                + "#modalContent{background:#fff;margin:40px auto;padding:12px;width:60%}"
                + "</style></head><body>\n" + header(user) + "<main>\n" + body + "</main>\n</body></html>\n";
    }

    private static String header(Store.User user) {
        StringBuilder sb = new StringBuilder("<nav>\n");
        sb.append(link("header.title.logoTitle", "/index.jsp", "Application home page", "University Information System"));
        sb.append(link("header.link.home", "/index.jsp", "Application home page", "Home (current)"));
        sb.append(link("header.link.exportImport", "/import-export", "Export/Import data from/to DB", "Export/Import DB"));
        sb.append(link("header.link.restoreDB", "/restoreDB", "This button makes database restoring.", "Restore DB"));
        if (user == null) {
            sb.append(link("header.link.login", "/login", "Login page", "Login"));
        } else {
            String home = user.teacher ? "/teacher-view" : "/student-view";
            sb.append(link("header.title.userHome", home, "User home page", esc(user.fullName())));
            sb.append(link("header.link.logout", "/logout", "Logout user", "Logout"));
        }
        return sb.append("</nav>\n").toString();
    }

    private static String link(String id, String href, String title, String text) {
        return link(id, href, title, text, "nav-link");
    }

    private static String link(String id, String href, String title, String text, String cssClass) {
        return String.format("<a id=\"%s\" class=\"%s\" href=\"%s\" title=\"%s\">%s</a>\n", id, cssClass, href,
                esc(title), text);
    }

    private static final String[][] STUDENT_MENU = {
        { "overview", "Overview" }, { "mySubjects", "My Subjects" }, { "otherSubjects", "Other Subjects" },
        { "myExamDates", "My Exam Dates" }, { "otherExamDates", "Other Exam Dates" } };

    private static final String[][] TEACHER_MENU = {
        { "overview", "Overview" }, { "mySubjects", "My Subjects" }, { "myExamDates", "My Exam Dates" },
        { "newExamDates", "New Exam Dates" }, { "setEvaluation", "Set Evaluation" },
        { "evaluationTable", "Evaluation Table" }, { "otherSubjects", "Others' Subjects" },
        { "listOfAllTeachers", "List of All Teachers" } };

    /** The student's menu; active is the page's name in its URL, e.g. "mySubjects". */
    public static String studentMenu(String active) {
        StringBuilder sb = new StringBuilder("<div><h5 id=\"stu.view.title\">Student's View</h5>\n");
        for (String[] item : STUDENT_MENU) {
            sb.append(link("stu.menu." + item[0], "/student-view/" + item[0], item[1] + " tooltip", esc(item[1]),
                    item[0].equals(active) ? "nav-link active" : "nav-link"));
        }
        return sb.append("</div>\n").toString();
    }

    /** The teacher's menu; active is the page's name in its URL, e.g. "myExamDates". */
    public static String teacherMenu(String active) {
        StringBuilder sb = new StringBuilder("<div><h5 id=\"tea.view.title\">Teacher's View</h5>\n");
        for (String[] item : TEACHER_MENU) {
            sb.append(link("tea.menu." + item[0], "/teacher-view/" + item[0], item[1] + " tooltip", esc(item[1]),
                    item[0].equals(active) ? "nav-link active" : "nav-link"));
        }
        return sb.append("</div>\n").toString();
    }

    /** The success or the error alert of a change, or nothing when there was no change. */
    public static String alert(Boolean done, String prefix, String success, String error) {
        if (done == null) {
            return "";
        }
        return done ? String.format("<div id=\"%s.successAlert\" class=\"alert\">%s</div>\n", prefix, esc(success))
                : String.format("<div id=\"%s.errorAlert\" class=\"alert\">%s</div>\n", prefix, esc(error));
    }

    /**
     * The page's one modal window: a row button opens it with openModal('templateId'), which copies that
     * template's content in; closeModal() hides it again.
     */
    public static String modal() {
        return "<div id=\"modal\" style=\"display:none\"><div id=\"modalContent\">"
                + "<button type=\"button\" id=\"closeModalButtonCross\" title=\"Close\" onclick=\"closeModal()\">&times;</button>"
                + "<div id=\"modalBody\"></div></div></div>\n<script>\n"
                + "function openModal(t){document.getElementById('modalBody').innerHTML=document.getElementById(t).innerHTML;"
                + "document.getElementById('modal').style.display='block';}\n"
                + "function closeModal(){document.getElementById('modal').style.display='none';"
                + "document.getElementById('modalBody').innerHTML='';}\n</script>\n";
    }
}
