/*
 * Builds rows of values from the singleton stores of users, students, teachers and subjects, with
 * each row held in one array. Most rows start with a username, followed by strings or sets
 * describing that person's subjects, exam dates or details. Subjects are rendered as sorted
 * semicolon-joined strings by two private helpers, and some methods parse the subject name back
 * out of those strings to filter them. Other methods return sorted sets of student full names for
 * a subject. Every call reads the stores afresh, so results reflect their state at call time.
 */
package uis.support.test_oracle.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import uis.support.selenium_utils.Utils;
import uis.support.test_oracle.entities.Student;
import uis.support.test_oracle.entities.Subject;
import uis.support.test_oracle.entities.Teacher;
import uis.support.test_oracle.entities.User;
import uis.support.test_oracle.storage.StudentsSet;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.storage.UsersSet;

public class Parameters {

    /**
     * Value put in the second column of getUsers rows for users found in the teacher store; every
     * other user gets an empty string there.
     */
    public static final String TEACHER_POSITION = "TEACHER";

    /**
     * Yields one row per user: username, position, full name. Teacher detection depends on the
     * teacher set's contains matching a User against its Teacher elements, and row order follows
     * the user set's iteration order.
     */
    public static List<String[]> getUsers() {
        List<String[]> parameters = new ArrayList<String[]>();
        Set<User> users = UsersSet.getInstance().getAllUsers();
        Set<Teacher> teachers = TeachersSet.getInstance().getAllTeachers();
        for (User user : users) {
            String position = "";
            if (teachers.contains(user)) {
                position = TEACHER_POSITION;
            }

            String[] params = {user.getUserName(), position, user.getFullName()};
            parameters.add(params);
        }

        return parameters;
    }



    /**
     * Yields one four-column row per student: username, first name, last name, email.
     */
    public static List<String[]> getStudents() {
        List<String[]> parameters = new ArrayList<String[]>();
        Set<Student> students = StudentsSet.getInstance().getAllStudents();

        for (Student student : students) {
            String[] params = {student.getUserName(), student.getFirstName(),
                    student.getLastName(), student.getEmail()};

            parameters.add(params);
        }

        return parameters;
    }



    /**
     * Same four-column layout as getStudents, built from the teacher store.
     */
    public static List<String[]> getTeachers() {
        List<String[]> parameters = new ArrayList<String[]>();
        Set<Teacher> teachers = TeachersSet.getInstance().getAllTeachers();

        for (Teacher teacher : teachers) {
            String[] params = {teacher.getUserName(), teacher.getFirstName(),
                    teacher.getLastName(), teacher.getEmail()};

            parameters.add(params);
        }

        return parameters;
    }



    /**
     * Pairs each username with a TreeSet of "name;teachers;credits" strings for the enrolled
     * subjects. Because each string starts with the subject name, the set is ordered by name
     * first.
     */
    public static List<Object[]> getStudentsAndEnrolledSubjects() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {

            String username = student.getUserName();
            Set<Subject> subjects = student.getAllEnrolledSubjects();
            Set<String> enrolledSubjects = addTeachersAndCredits(subjects);

            Object[] params = {username, enrolledSubjects};
            parameters.add(params);
        }

        return parameters;
    }


    /**
     * Same shape as getStudentsAndEnrolledSubjects, but built from the student's getOtherSubjects.
     */
    public static List<Object[]> getStudentsAndOtherSubjects() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {

            String username = student.getUserName();
            Set<Subject> subjects = student.getOtherSubjects();
            Set<String> otherSubjects = addTeachersAndCredits(subjects);

            Object[] params = {username, otherSubjects};
            parameters.add(params);
        }

        return parameters;
    }

    /**
     * Three columns per student. The enrolled count is turned into a string by concatenating it
     * with an empty string, so three enrolled subjects give "3".
     */
    public static List<Object[]> getStudentsAndNumberEnrolledAndOtherSubjects() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {

            String username = student.getUserName();
            String numberOfEnrolledSubjects = "" + student.getAllEnrolledSubjects().size();
            Set<Subject> subjects = student.getOtherSubjects();
            Set<String> otherSubjects = addTeachersAndCredits(subjects);

            Object[] params = {username, numberOfEnrolledSubjects, otherSubjects};
            parameters.add(params);
        }

        return parameters;
    }


    /**
     * Pairs each student with "name;date" strings for enrolled subjects that have exactly one
     * registered exam date. It then drops entries whose subject no longer reports an exam date.
     */
    public static List<Object[]> getStudentsAndEnrolledSubjects_With_ExamDate() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {

            String username = student.getUserName();
            Set<Subject> subjects = student.getAllEnrolledSubjects();
            Set<String> enrolledSubjects = addSubjects_ExamDate(student, subjects, true);

            // An explicit iterator is used so that entries can be removed from the TreeSet while
            // walking it, which a for-each loop would reject with a
            // ConcurrentModificationException.
            Iterator<String> it = enrolledSubjects.iterator();
            while (it.hasNext()){
                // The subject name is the part before the first ';', so "Math;2020-01-10" gives
                // "Math" for the lookup in SubjectsSet.
                String subjectName = (it.next().split(";"))[0];
                Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
                if (!subject.hasExamDate()){
                    it.remove();
                }
            }

            Object[] params = {username, enrolledSubjects};
            parameters.add(params);
        }

        return parameters;
    }


    /**
     * Collects full names of students who have the subject among their enrolled subjects with a
     * not-graded exam date, and whose registered dates contain examDate as an exact string. The
     * TreeSet sorts the names and merges students who share a full name.
     */
    public static Set<String> getParticipantsOnSubjectAndExamDate(String subjectName, String examDate) {
        Set<String> participants = new TreeSet<>();
        for (Student student : StudentsSet.getInstance().getAllStudents()) {
            Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
            if (student.getEnrolledSubjectsWithNotGradedExamDate().contains(subject)){
                List<String> examDates = student.getRegisteredExamDates(subject.getName());
                if (examDates.contains(examDate)){
                    participants.add(student.getFullName());
                }
            }
        }
        return participants;
    }


    /**
     * Applies the same student-side checks as getParticipantsOnSubjectAndExamDate. It also
     * requires the teacher's participant list for that subject and date to contain the student, so
     * a name appears only when both views agree.
     */
    public static Set<String> getParticipantsOnSubjectAndExamDateAndTeacher(String subjectName, String examDate, Teacher teacher) {
        Set<String> participants = new TreeSet<>();
        for (Student student : StudentsSet.getInstance().getAllStudents()) {
            Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
            if (student.getEnrolledSubjectsWithNotGradedExamDate().contains(subject)){
                List<String> examDates = student.getRegisteredExamDates(subject.getName());
                if (examDates.contains(examDate)){
                    ExamDatesParticipants edp = teacher.getExamDatesParticipantsForSubject(subjectName);
                    List<Student> parts = edp.getParticipantsOnExamDate(examDate);
                    if (parts.contains(student)){
                        participants.add(student.getFullName());
                    }
                }
            }
        }
        return participants;
    }


    /**
     * With the false flag, the helper returns bare names of enrolled subjects with no registered
     * exam date. The loop then keeps only those that have an exam date, leaving the subjects the
     * student could still register for.
     */
    public static List<Object[]> getStudentsAndSubjects_With_RegisterableExamDate() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {

            String username = student.getUserName();
            Set<Subject> subjects = student.getAllEnrolledSubjects();
            Set<String> registerableSubjects = addSubjects_ExamDate(student, subjects, false);

            Iterator<String> it = registerableSubjects.iterator();
            while (it.hasNext()){
                // The strings here carry no ';', so split returns the whole string as element 0.
                String subjectName = (it.next().split(";"))[0];
                Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
                if (!subject.hasExamDate()){
                    it.remove();
                }
            }

            Object[] params = {username, registerableSubjects};
            parameters.add(params);
        }

        return parameters;
    }


    /**
     * Keeps enrolled subjects that either have no exam date or already have a registered date.
     * Example: A has no exam date, B has one but is unregistered, C has one and is registered. The
     * registerable names are {A, B}, the loop skips A, removes B and keeps C, so the result is {A,
     * C}.
     */
    public static List<Object[]> getStudentsAndSubjects_Without_RegisterableExamDate() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {

            String username = student.getUserName();
            Set<Subject> subjects = student.getAllEnrolledSubjects();
            Set<String> registerableSubjects = addSubjects_ExamDate(student, subjects, false);
            // Removal goes through the iterator of the set returned by getAllEnrolledSubjects, and
            // that same set is then turned into names on the next step.
            Iterator<Subject> it = subjects.iterator();
            while (it.hasNext()){
                Subject subject = it.next();
                if (!subject.hasExamDate()){
                    continue;
                }
                String subjectName = subject.getName();
                if (registerableSubjects.contains(subjectName)){
                    it.remove();
                }
            }
            Set<String> notRegisterableSubjects = Subject.getSubjectsNames(subjects);

            Object[] params = {username, notRegisterableSubjects};
            parameters.add(params);
        }

        return parameters;
    }



    /**
     * Adds a row only for teachers with at least one taught subject, so teachers without subjects
     * are left out.
     */
    public static List<Object[]> getTeacherAndTaughtSubjects() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            String username = teacher.getUserName();
            Set<Subject> subjects = teacher.getAllTaughtSubjects();
            Set<String> subjectsNames = Subject.getSubjectsNames(subjects);
            if (!subjectsNames.isEmpty()) {
                Object[] params = {username, subjectsNames};
                parameters.add(params);
            }
        }

        return parameters;
    }

    /**
     * Returns sorted full names of students enrolled in the subject, and students with the same
     * full name appear once.
     */
    public static Set<String> getStudentsOnSubject(String subjectName) {
        Set<String> studentsNames = new TreeSet<>();

        for (Student student : StudentsSet.getInstance().getAllStudents()) {
            Subject subject = SubjectsSet.getInstance().getSubject(subjectName);
            if (student.getAllEnrolledSubjects().contains(subject)){
                studentsNames.add(student.getFullName());
            }
        }

        return studentsNames;
    }



    /**
     * Lists taught subjects for which the teacher reports at least one valid exam date. Teachers
     * left with no such subject get no row.
     */
    public static List<Object[]> getTeacherAndSubjects_With_ExamDate() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            String username = teacher.getUserName();
            Set<Subject> subjects = teacher.getAllTaughtSubjects();

            Set<String> subjectsNames = new TreeSet<>();
            for (Subject subject : subjects){
                List<String> examDates = teacher.getValidExamDatesForSubject(subject.getName());
                if (examDates.size() > 0){
                    subjectsNames.add(subject.getName());
                }
            }

            if (!subjectsNames.isEmpty()) {
                Object[] params = {username, subjectsNames};
                parameters.add(params);
            }
        }

        return parameters;
    }



    /**
     * Complement of getTeacherAndSubjects_With_ExamDate: it keeps taught subjects with an empty
     * valid-exam-date list. Between them, the two methods split each teacher's taught subjects.
     */
    public static List<Object[]> getTeacherAndSubjects_Without_ExamDate() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            String username = teacher.getUserName();
            Set<Subject> subjects = teacher.getAllTaughtSubjects();

            Set<String> subjectsNames = new TreeSet<>();
            for (Subject subject : subjects){
                List<String> examDates = teacher.getValidExamDatesForSubject(subject.getName());
                if (examDates.isEmpty()){
                    subjectsNames.add(subject.getName());
                }
            }

            if (!subjectsNames.isEmpty()) {
                Object[] params = {username, subjectsNames};
                parameters.add(params);
            }
        }

        return parameters;
    }


    /**
     * Every teacher gets a row, even when the remaining set is empty. The subjects are rendered in
     * the same "name;teachers;credits" form.
     */
    public static List<Object[]> getTeacherAndNotTaughtSubjectsTeachersCredit() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            String username = teacher.getUserName();

            Set<Subject> notTaughtSubjects = SubjectsSet.getInstance().getAllSubjects();
            Set<Subject> subjects = teacher.getAllTaughtSubjects();
            // removeAll works in place on the set returned by getAllSubjects, leaving only
            // subjects this teacher does not teach.
            notTaughtSubjects.removeAll(subjects);
            Set<String> notTaughtSubjectsString = addTeachersAndCredits(notTaughtSubjects);

            Object[] params = {username, notTaughtSubjectsString};
            parameters.add(params);
        }

        return parameters;
    }



    /**
     * Unlike the set-based methods, the value is a List ordered by Utils.sortAlphabetically, and
     * the reassignment keeps whatever list that call returns. Teachers with no subjects still get
     * an empty list.
     */
    public static List<Object[]> getTeacherAndTheirSubjectsList() {
        List<Object[]> parameters = new ArrayList<Object []>();

        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            String username = teacher.getUserName();

            Set<Subject> subjects = teacher.getAllTaughtSubjects();
            List<String> taughtSubjects = new ArrayList<>();
            for (Subject subject : subjects){
                taughtSubjects.add(subject.getName());
            }
            taughtSubjects = Utils.sortAlphabetically(taughtSubjects);

            Object [] params = {username, taughtSubjects};
            parameters.add(params);
        }

        return parameters;
    }




    /**
     * Builds one "full name;Sub1, Sub2" string per teacher. The rows are sorted by username, not
     * by full name, because sorting happens before the names are swapped.
     */
    public static List<String> getAllTeachersAndTheirSubjects() {
        Set<String> rows = new TreeSet<>();
        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            StringBuilder row = new StringBuilder();
            row.append(teacher.getUserName());
            Set<Subject> subjects = teacher.getAllTaughtSubjects();
            row.append(";");
            // Each name is followed by ", ". With subjects X and Y, the row "u;X, Y, " loses its
            // last comma to become "u;X, Y ", and trim gives "u;X, Y".
            for (Subject subject : subjects){
                row.append(subject.getName());
                row.append(", ");
            }
            // A teacher with no subjects skips the deletion and ends up as "u;".
            if (subjects.size() != 0){
                int i = row.lastIndexOf(",");
                row.deleteCharAt(i);
            }
            rows.add(row.toString().trim());
        }

        // replace the leading user name of each sorted row with the teacher's full name
        List<String> list = new ArrayList<>();
        for (String row : rows){
            int i = row.indexOf(";");
            String userName = row.substring(0, i);
            // substring(i) keeps the ';', so the full name is joined directly onto ";X, Y".
            list.add(TeachersSet.getInstance().getTeacher(userName).getFullName() + row.substring(i));
        }

        return list;
    }



    /**
     * Renders each subject as "name;teacher names;credits", with the teachers joined by ", ". Two
     * teachers and 6 credits give "Math;Ann Lee, Bo Kim;6", and a subject without teachers gives
     * "Math;;6". The output set is sorted on the whole string.
     */
    private static Set<String> addTeachersAndCredits(Set<Subject> subjects) {
        Set<String> info = new TreeSet<String>();
        Set<Teacher> teachers;
        for (Subject subject : subjects) {

            teachers = getTeachersOnSubject(subject);
            StringBuilder sb = new StringBuilder();
            for (Teacher teacher : teachers) {
                sb.append(teacher.getFullName());
                sb.append(", ");
            }
            // Trimming is skipped when there are no teachers, because lastIndexOf would return -1
            // on the empty builder.
            if (teachers.size() > 0) {
                int i = sb.lastIndexOf(", ");
                sb.delete(i, sb.length());
            }
            info.add(subject.getName() + ";" + sb.toString() + ";" + subject.getCreditNumber());
        }

        return info;
    }



    // with == true: subjects with exactly one registered exam date ("name;date");
    // with == false: subjects with no registered exam date (name only)
    private static Set<String> addSubjects_ExamDate(Student student, Set<Subject> subjects, boolean with) {
        Set<String> info = new TreeSet<String>();
        List<String> examDates;
        // Subjects with two or more registered dates match neither branch, so they never appear in
        // the result.
        for (Subject subject : subjects) {

            // The lookup is by subject name, so the registered dates are tied to the name and not
            // to the Subject object.
            examDates = student.getRegisteredExamDates(subject.getName());
            if (with){
                if (examDates.size() == 1){
                    String examDate = examDates.get(0);
                    info.add(subject.getName() + ";" + examDate);
                }
            } else {
                if (examDates.size() == 0) {
                    info.add(subject.getName());
                }
            }
        }

        return info;
    }


    /**
     * Scans every teacher for the subject, so each call costs one pass over the teacher store. A
     * TreeSet without a comparator orders teachers by their natural ordering, so Teacher must be
     * Comparable; that order is the one addTeachersAndCredits joins the names in.
     */
    public static Set<Teacher> getTeachersOnSubject(Subject subject) {
        Set<Teacher> teachers = new TreeSet<>();
        for (Teacher teacher : TeachersSet.getInstance().getAllTeachers()) {
            if(teacher.getAllTaughtSubjects().contains(subject)){
                teachers.add(teacher);
            }
        }

        return teachers;
    }

}
