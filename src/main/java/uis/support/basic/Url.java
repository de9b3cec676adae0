package uis.support.basic;

/**
 * Class Url contains variables for URLs defining all required web pages.
 *
 * They are initialized when the application starts.
 */
public class Url {

    /**
     * Base URL of a system under test defines URL to main index page.
     */
    public static String BASE_URL;

    /**
     * UI_Navigation variable URL of application which shows the main page including a login panel.
     */
    public static String URL_INDEX;

    /**
     * UI_Navigation URL of application which allows import and export of DB selected tables.
     */
    public static String URL_EXPORT_IMPORT;

    /**
     * UI_Navigation URL of application which allows restoring the entire DB.
     */
    public static String URL_RESTORE_DB_IMPORT;

    /**
     * UI_Navigation variable URL of application which allows successful login of a user.
     */
    public static String URL_LOGIN;

    /**
     * UI_Navigation variable URL of application which finishes session of a user and logs out the user.
     */
    public static String URL_LOGOUT;

    /**
     * UI_Navigation variable URL of application which shows logged-out page.
     */
    public static String URL_LOGIN_LOGOUT;

    /**
     * UI_Navigation variable URL of application which shows the page with unsuccessful login of a user.
     */
    public static String URL_LOGIN_ERROR;


    /**
     * Base URL of the student view.
     */
    public static String URL_STU_BASE;

    /**
     * UI_Navigation variable URL of application which shows the overview page for a student.
     */
    public static String URL_STU_OVERVIEW;

    /**
     * UI_Navigation variable URL of application which shows the student subjects already attended by the student.
     */
    public static String URL_STU_MYSUBJECTS;

    /**
     * UI_Navigation variable URL of application which shows the student subjects NOT attended by the student.
     */
    public static String URL_STU_OTHERSUBJECTS;

    /**
     * UI_Navigation variable URL of application which shows registered exam dates of a student.
     */
    public static String URL_STU_MYEXAMDATES;

    /**
     * UI_Navigation variable URL of application which shows not registered exam dates of a student.
     */
    public static String URL_STU_OTHEREXAMDATES;


    /**
     * Base URL of the teacher view.
     */
    public static String URL_TEA_BASE;

    /**
     * UI_Navigation variable URL of application which shows the overview page for a teacher.
     */
    public static String URL_TEA_OVERVIEW;

    /**
     * UI_Navigation variable URL of application which shows the subjects taught by the teacher.
     */
    public static String URL_TEA_MYSUBJECTS;

    /**
     * UI_Navigation variable URL of application which shows registered exam dates of a teacher.
     */
    public static String URL_TEA_MYEXAMDATES;

    /**
     * UI_Navigation variable URL of application which shows the page for new exam dates of a teacher.
     */
    public static String URL_TEA_NEWEXAMDATES;

    /**
     * UI_Navigation variable URL of application which shows subjects a teacher can evaluate.
     */
    public static String URL_TEA_SETEVAL;

    /**
     * UI_Navigation variable URL of application which shows grade results for all subjects.
     */
    public static String URL_TEA_EVALTABLE;

    /**
     * UI_Navigation variable URL of application which shows list of subjects not taught by a teacher.
     */
    public static String URL_TEA_OTHERSSUBJECTS;

    /**
     * UI_Navigation variable URL of application which shows list of all teachers and their subjects taught.
     */
    public static String URL_TEA_LISTOFALL;


    /**
     * Sets UI_Navigation variables to point to all main web pages of the student and teacher roles.
     */
    public static void setConstantURLs() {

        if(! BASE_URL.endsWith("/")){
            BASE_URL = BASE_URL + "/";
        }

        URL_INDEX = BASE_URL + "index.jsp";
        URL_EXPORT_IMPORT = BASE_URL + "import-export";
        URL_RESTORE_DB_IMPORT = BASE_URL + "restoreDB";

        URL_LOGIN = BASE_URL + "login";

        URL_LOGOUT = BASE_URL + "logout";
        URL_LOGIN_LOGOUT = URL_LOGIN + "?logout";
        URL_LOGIN_ERROR = URL_LOGIN + "?error";

        URL_STU_BASE = BASE_URL + "student-view";
        URL_STU_OVERVIEW = URL_STU_BASE + "/overview";
        URL_STU_MYSUBJECTS = URL_STU_BASE + "/mySubjects";
        URL_STU_OTHERSUBJECTS = URL_STU_BASE + "/otherSubjects";
        URL_STU_MYEXAMDATES = URL_STU_BASE + "/myExamDates";
        URL_STU_OTHEREXAMDATES = URL_STU_BASE + "/otherExamDates";

        URL_TEA_BASE = BASE_URL + "teacher-view";
        URL_TEA_OVERVIEW = URL_TEA_BASE + "/overview";
        URL_TEA_MYSUBJECTS = URL_TEA_BASE + "/mySubjects";
        URL_TEA_MYEXAMDATES = URL_TEA_BASE + "/myExamDates";
        URL_TEA_NEWEXAMDATES = URL_TEA_BASE + "/newExamDates";
        URL_TEA_SETEVAL = URL_TEA_BASE + "/setEvaluation";
        URL_TEA_EVALTABLE = URL_TEA_BASE + "/evaluationTable";
        URL_TEA_OTHERSSUBJECTS = URL_TEA_BASE + "/otherSubjects";
        URL_TEA_LISTOFALL = URL_TEA_BASE + "/listOfAllTeachers";
    }

}
