// Stand-in for the UIS web application (not available here): home, login and logout, restore DB,
// export/import and the Overview pages of students and teachers.
package uisweb;

import java.io.IOException;

public class CommonPages {
    private static final String BUILD_NUMBER = "stand-in 1.0";
    private static final String DEFECT_CLONE_VERSION = "0";

    public static void register(UisWeb web) {
        web.route("/", r -> home(r, null));
        web.route("/index.jsp", r -> home(r, null));
        web.route("/restoreDB", r -> {
            boolean done = true;
            try {
                r.store.restore();
            } catch (IOException | RuntimeException e) {
                done = false;
            }
            return home(r, done);
        });
        web.route("/login", r -> login(web, r));
        web.route("/logout", r -> {
            web.logout(r);
            return r.redirect("/login?logout");
        });
        web.route("/import-export", CommonPages::importExport);
        web.route("/export", r -> r.param("format").equals("json")
                ? r.download("uis-db.json", "application/json", r.store.exportJson())
                : r.download("uis-db.xml", "application/xml", r.store.exportXml()));
        for (String path : new String[] { "/student-view", "/student-view/overview" }) {
            web.route(path, r -> overview(r, "stu", Html.studentMenu("overview")));
        }
        for (String path : new String[] { "/teacher-view", "/teacher-view/overview" }) {
            web.route(path, r -> overview(r, "tea", Html.teacherMenu("overview")));
        }
    }

    private static String home(Req r, Boolean restored) {
        return Html.page(r.user, Html.alert(restored, "homePage", "Success! Database has been successfully restored!",
                "Error! Database has NOT been successfully restored!")
                + "<h1 id=\"homePage.title\">University Information System</h1>\n"
                + "<p>Build number: <span id=\"homePage.build-version\">" + BUILD_NUMBER + "</span></p>\n"
                + "<p>Defect clone version: <span id=\"homePage.inject-version\">" + DEFECT_CLONE_VERSION + "</span></p>\n"
                + "<p>First exam date: <span id=\"homePage.exam-date\">" + r.store.firstExamDate + "</span></p>\n");
    }

    private static String login(UisWeb web, Req r) throws IOException {
        if (r.post) {
            Store.User user = r.store.user(r.param("username"));
            if (user == null || !r.param("password").equals("pass")) {
                return r.redirect("/login?error");
            }
            web.login(r, user.username);
            return r.redirect(user.teacher ? "/teacher-view/overview" : "/student-view/overview");
        }
        String query = r.ex.getRequestURI().getQuery();
        String alert = "error".equals(query)
                ? Html.alert(false, "loginPage", "", "Error! Your username, password (or both) are incorrect!")
                : "logout".equals(query)
                ? Html.alert(true, "loginPage", "Success! You have been successfully logged out.", "") : "";
        return Html.page(r.user, alert
                + "<h2 id=\"loginPage.title\">Login Page</h2>\n<form method=\"post\" action=\"/login\" novalidate>\n"
                + "<label id=\"loginPage.usernameLabel\" for=\"loginPage.userNameInput\">Username</label>\n"
                + "<input type=\"text\" id=\"loginPage.userNameInput\" name=\"username\" title=\"Username of user\" placeholder=\"Enter username\">\n"
                + "<label id=\"loginPage.passwordLabel\" for=\"loginPage.passwordInput\">Password</label>\n"
                + "<input type=\"password\" id=\"loginPage.passwordInput\" name=\"password\" title=\"Password of user\" placeholder=\"Enter password\">\n"
                + "<button type=\"submit\" id=\"loginPage.loginFormSubmit\" title=\"Sign in to the application\">Login</button>\n"
                + "</form>\n");
    }

    private static String importExport(Req r) throws IOException {
        Boolean imported = r.post ? r.store.importXml(r.file("file")) : null;
        return Html.page(r.user, Html.alert(imported, "importExportPage", "Success! Database has been successfully imported!",
                "Error! Database has NOT been successfully imported!")
                + "<h3 id=\"importExportPage.export.title\">Export DB to file</h3>\n"
                + "<form id=\"importExportPage.export.form\" method=\"post\" action=\"/export\">\n"
                + "<input type=\"radio\" id=\"importExportPage.export.xmlOption\" name=\"format\" value=\"xml\" checked> XML\n"
                + "<input type=\"radio\" id=\"importExportPage.export.jsonOption\" name=\"format\" value=\"json\"> JSON\n"
                + "<button type=\"submit\" id=\"importExportPage.export.submitButton\">Export</button>\n</form>\n"
                + "<h3 id=\"importExportPage.import.title\">Import DB from file</h3>\n"
                + "<form id=\"importExportPage.import.form\" method=\"post\" action=\"/import-export\" enctype=\"multipart/form-data\">\n"
                + "<div id=\"importExportPage.import.field\"><label id=\"importExportPage.import.input.label\""
                + " for=\"importExportPage.import.fileInput\">XML file</label>\n"
                + "<input type=\"file\" id=\"importExportPage.import.fileInput\" name=\"file\"></div>\n"
                + "<button type=\"submit\" id=\"importExportPage.import.submitButton\">Import</button>\n</form>\n");
    }

    /** The Overview page; prefix is "stu" or "tea", the id prefix of its alerts. */
    private static String overview(Req r, String prefix, String menu) {
        Boolean updated = r.post
                ? r.store.updateUser(r.user.username, r.param("firstName"), r.param("lastName"), r.param("email")) : null;
        Store.User u = r.user;
        return Html.page(u, menu + Html.alert(updated, prefix + ".overview", "Success! User has been successfully updated!",
                "Error! User has NOT been successfully updated!")
                + "<form method=\"post\" novalidate>\n"
                + "<label id=\"overview.firstNameLabel\" for=\"overview.firstName\">First name</label>\n"
                + input("overview.firstName", "firstName", u.firstName, "First name", "First name of logged user")
                + "<label id=\"overview.lastNameLabel\" for=\"overview.lastName\">Last name</label>\n"
                + input("overview.lastName", "lastName", u.lastName, "Last name", "Last name of logged user")
                + "<label id=\"overview.emailLabel\" for=\"overview.email\">Email</label>\n"
                + input("overview.email", "email", u.email, "email@example.com", "email of logged user")
                + "<button type=\"submit\" id=\"overview.saveButton\" title=\"Update personal information\">Update</button>\n"
                + "</form>\n");
    }

    private static String input(String id, String name, String value, String placeholder, String title) {
        return String.format("<input type=\"text\" id=\"%s\" name=\"%s\" value=\"%s\" placeholder=\"%s\" title=\"%s\">\n",
                id, name, Html.esc(value), placeholder, title);
    }
}
