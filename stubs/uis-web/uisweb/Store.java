// Stand-in for the UIS web application (not available here): the in-memory database of the stand-in,
// seeded from users_list.txt, subjects_list.txt, teachers_list.txt and students_list.txt, with the rules of UIS.
package uisweb;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Store {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    public static final List<String> GRADES = List.of("A", "B", "C", "D", "E", "F");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s.]{2,}(\\.[^@\\s.]+)+");

    public static class User {
        public String username, firstName, lastName, email;
        public boolean teacher;

        public String fullName() {
            return firstName + " " + lastName;
        }
    }

    public static class ExamDate {
        public int id;
        public String subject, teacher, date;
        public int max;
        public final List<String> participants = new ArrayList<>();
        public final Map<String, String> grades = new TreeMap<>();
    }

    public final String firstExamDate;
    private final Path dataDir;
    public Map<String, User> users = new TreeMap<>();
    public Map<String, Integer> subjects = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public Map<String, Set<String>> taught = new TreeMap<>();
    public Map<String, Set<String>> enrolled = new TreeMap<>();
    public List<ExamDate> examDates = new ArrayList<>();
    private int nextId = 1;

    /** Orders people as UIS lists them: by last name, then first name. */
    public final Comparator<String> byName = Comparator.comparing(
            (String u) -> (users.get(u).lastName + " " + users.get(u).firstName).toLowerCase());

    public Store(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        firstExamDate = LocalDateTime.now().plusDays(1).truncatedTo(ChronoUnit.HOURS).format(DATE);
        restore();
    }

    /** Reseeds the database from the four data files. */
    public synchronized void restore() throws IOException {
        users.clear();
        subjects.clear();
        taught.clear();
        enrolled.clear();
        examDates.clear();
        nextId = 1;
        for (String line : lines("users_list.txt")) {
            String[] f = line.split(";");
            User u = new User();
            u.username = f[0].trim();
            u.firstName = f[1].trim();
            u.lastName = f[2].trim();
            u.email = f[3].trim();
            users.put(u.username, u);
        }
        for (String line : lines("subjects_list.txt")) {
            String[] f = line.split(";");
            subjects.put(f[0].trim(), Integer.parseInt(f[1].trim()));
        }
        records("teachers_list.txt").forEach((teacher, rows) -> {
            users.get(teacher).teacher = true;
            taught.put(teacher, new TreeSet<>(String.CASE_INSENSITIVE_ORDER));
            for (String[] f : rows) {
                taught.get(teacher).add(f[0]);
                if (!f[1].equals("NONE")) {
                    addExamDate(f[0], teacher, seedDate(f[1]), Integer.parseInt(f[2]));
                }
            }
        });
        records("students_list.txt").forEach((student, rows) -> {
            enrolled.put(student, new TreeSet<>(String.CASE_INSENSITIVE_ORDER));
            for (String[] f : rows) {
                enrolled.get(student).add(f[0]);
                if (!f[1].equals("NONE")) {
                    String date = seedDate(f[1]);
                    ExamDate e = examDates.stream()
                            .filter(x -> x.subject.equals(f[0]) && x.date.equals(date)).findFirst().get();
                    e.participants.add(student);
                    if (f.length > 2 && GRADES.contains(f[2])) {
                        e.grades.put(student, f[2]);
                    }
                }
            }
        });
    }

    private String seedDate(String token) {
        LocalDateTime first = LocalDateTime.parse(firstExamDate, DATE);
        int days = token.equals("SECOND") ? 7 : token.equals("THIRD") ? 14 : 0;
        return first.plusDays(days).format(DATE);
    }

    private List<String> lines(String file) throws IOException {
        return Files.readAllLines(dataDir.resolve(file)).stream().map(String::trim)
                .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
    }

    /** Reads the "$start / username / rows / $end" records of a file. */
    private Map<String, List<String[]>> records(String file) throws IOException {
        Map<String, List<String[]>> map = new LinkedHashMap<>();
        String user = null;
        List<String[]> rows = null;
        for (String line : lines(file)) {
            if (line.startsWith("$start")) {
                user = null;
                rows = new ArrayList<>();
            } else if (line.startsWith("$end")) {
                map.put(user, rows);
                rows = null;
            } else if (rows != null && user == null) {
                user = line;
            } else if (rows != null) {
                String[] f = line.split(";");
                for (int i = 0; i < f.length; i++) {
                    f[i] = f[i].trim();
                }
                rows.add(f);
            }
        }
        return map;
    }

    public ExamDate addExamDate(String subject, String teacher, String date, int max) {
        ExamDate e = new ExamDate();
        e.id = nextId++;
        e.subject = subject;
        e.teacher = teacher;
        e.date = date;
        e.max = max;
        examDates.add(e);
        return e;
    }

    // ---- queries ------------------------------------------------------------------------------

    public User user(String username) {
        return users.get(username);
    }

    public List<String> teachersOf(String subject) {
        return taught.keySet().stream().filter(t -> taught.get(t).contains(subject)).sorted(byName)
                .collect(Collectors.toList());
    }

    public String teacherNames(String subject) {
        return teachersOf(subject).stream().map(t -> users.get(t).fullName()).collect(Collectors.joining(", "));
    }

    public List<String> studentsOf(String subject) {
        return enrolled.keySet().stream().filter(s -> enrolled.get(s).contains(subject)).sorted(byName)
                .collect(Collectors.toList());
    }

    public Set<String> taughtBy(String teacher) {
        return taught.getOrDefault(teacher, new TreeSet<>());
    }

    public Set<String> enrolledBy(String student) {
        return enrolled.getOrDefault(student, new TreeSet<>());
    }

    /** Exam dates of a subject (of one teacher, or of all when teacher is null), by date. */
    public List<ExamDate> examDatesOf(String subject, String teacher) {
        return examDates.stream().filter(e -> e.subject.equalsIgnoreCase(subject))
                .filter(e -> teacher == null || e.teacher.equals(teacher))
                .sorted(Comparator.comparing((ExamDate e) -> e.date)).collect(Collectors.toList());
    }

    public ExamDate examDate(int id) {
        return examDates.stream().filter(e -> e.id == id).findFirst().orElse(null);
    }

    public ExamDate examDate(String id) {
        try {
            return examDate(Integer.parseInt(id));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    /** Grades of a student in a subject, in the order of the exam dates. */
    public List<String> grades(String student, String subject) {
        return examDatesOf(subject, null).stream().map(e -> e.grades.get(student)).filter(g -> g != null)
                .collect(Collectors.toList());
    }

    public boolean isCompleted(String student, String subject) {
        return grades(student, subject).stream().anyMatch(g -> !g.equals("F"));
    }

    /** The exam date of a subject the student is registered on and not yet graded, or null. */
    public ExamDate pendingRegistration(String student, String subject) {
        return examDatesOf(subject, null).stream()
                .filter(e -> e.participants.contains(student) && !e.grades.containsKey(student))
                .findFirst().orElse(null);
    }

    public long registrations(String student, String subject) {
        return examDatesOf(subject, null).stream().filter(e -> e.participants.contains(student)).count();
    }

    public static boolean isPast(String date) {
        return LocalDateTime.parse(date, DATE).isBefore(LocalDateTime.now());
    }

    public boolean canEnroll(String student, String subject) {
        return enrolledBy(student).size() < 7 && !teachersOf(subject).isEmpty();
    }

    public boolean canRegister(String student, ExamDate e) {
        return enrolledBy(student).contains(e.subject) && !isCompleted(student, e.subject)
                && pendingRegistration(student, e.subject) == null && registrations(student, e.subject) < 3
                && e.participants.size() < e.max && !e.participants.contains(student) && !isPast(e.date);
    }

    public boolean canParticipate(String teacher, String subject) {
        return taughtBy(teacher).size() < 5 && teachersOf(subject).size() < 2;
    }

    public boolean canRemove(String subject) {
        return studentsOf(subject).isEmpty();
    }

    // ---- changes: each returns true when UIS accepts it ---------------------------------------

    public synchronized boolean updateUser(String username, String firstName, String lastName, String email) {
        if (!isValidName(firstName) || !isValidName(lastName) || email.length() < 8 || email.length() > 40
                || !EMAIL.matcher(email).matches()) {
            return false;
        }
        User u = users.get(username);
        u.firstName = firstName;
        u.lastName = lastName;
        u.email = email;
        return true;
    }

    private static boolean isValidName(String name) {
        return name.length() >= 2 && name.length() <= 30;
    }

    public synchronized boolean enroll(String student, String subject) {
        if (!subjects.containsKey(subject) || enrolledBy(student).contains(subject) || !canEnroll(student, subject)) {
            return false;
        }
        enrolled.computeIfAbsent(student, s -> new TreeSet<>(String.CASE_INSENSITIVE_ORDER)).add(subject);
        return true;
    }

    /** Unenrolls the student and removes the student's registrations for that subject. */
    public synchronized boolean unenroll(String student, String subject) {
        if (!enrolledBy(student).contains(subject) || isCompleted(student, subject)) {
            return false;
        }
        enrolled.get(student).remove(subject);
        for (ExamDate e : examDatesOf(subject, null)) {
            e.participants.remove(student);
            e.grades.remove(student);
        }
        return true;
    }

    public synchronized boolean register(String student, ExamDate e) {
        if (e == null || !canRegister(student, e)) {
            return false;
        }
        e.participants.add(student);
        return true;
    }

    public synchronized boolean unregister(String student, ExamDate e) {
        if (e == null || !e.participants.contains(student) || e.grades.containsKey(student)) {
            return false;
        }
        e.participants.remove(student);
        return true;
    }

    public synchronized boolean participate(String teacher, String subject) {
        if (!subjects.containsKey(subject) || taughtBy(teacher).contains(subject) || !canParticipate(teacher, subject)) {
            return false;
        }
        taught.computeIfAbsent(teacher, t -> new TreeSet<>(String.CASE_INSENSITIVE_ORDER)).add(subject);
        return true;
    }

    /** Stops teaching a subject nobody is enrolled in, with the teacher's exam dates of it. */
    public synchronized boolean removeSubject(String teacher, String subject) {
        if (!taughtBy(teacher).contains(subject) || !canRemove(subject)) {
            return false;
        }
        taught.get(teacher).remove(subject);
        examDates.removeAll(examDatesOf(subject, teacher));
        return true;
    }

    /**
     * A new exam date: a taught subject with fewer than 3 exam dates of this teacher, a future date in
     * "yyyy-MM-dd HH:mm" at least 24 hours after the latest one, and 1 to 10 participants.
     */
    public synchronized boolean newExamDate(String teacher, String subject, String max, String date) {
        LocalDateTime when;
        int participants;
        try {
            when = LocalDateTime.parse(date, DATE);
            participants = Integer.parseInt(max.trim());
        } catch (DateTimeParseException | NumberFormatException e) {
            return false;
        }
        List<ExamDate> existing = examDatesOf(subject, teacher);
        if (!taughtBy(teacher).contains(subject) || existing.size() >= 3 || participants < 1 || participants > 10
                || when.isBefore(LocalDateTime.now())) {
            return false;
        }
        if (!existing.isEmpty()) {
            LocalDateTime latest = LocalDateTime.parse(existing.get(existing.size() - 1).date, DATE);
            if (when.isBefore(latest.plusHours(24))) {
                return false;
            }
        }
        addExamDate(subject, teacher, when.format(DATE), participants);
        return true;
    }

    /** Cancels an exam date of the teacher on which nobody has been graded; its registrations go with it. */
    public synchronized boolean cancelExamDate(String teacher, ExamDate e) {
        if (e == null || !e.teacher.equals(teacher) || !e.grades.isEmpty()) {
            return false;
        }
        examDates.remove(e);
        return true;
    }

    /** Grades a participant of the teacher's exam date; overwrite allows changing a grade already set. */
    public synchronized boolean grade(String teacher, ExamDate e, String student, String grade, boolean overwrite) {
        if (e == null || !e.teacher.equals(teacher) || !e.participants.contains(student) || !GRADES.contains(grade)
                || (!overwrite && e.grades.containsKey(student))) {
            return false;
        }
        e.grades.put(student, grade);
        return true;
    }

    // ---- export and import --------------------------------------------------------------------

    public synchronized String exportXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<uis>\n");
        for (User u : users.values()) {
            sb.append(String.format("  <user username=\"%s\" firstName=\"%s\" lastName=\"%s\" email=\"%s\" teacher=\"%s\"/>%n",
                    Html.esc(u.username), Html.esc(u.firstName), Html.esc(u.lastName), Html.esc(u.email), u.teacher));
        }
        subjects.forEach((name, credits) -> sb.append(
                String.format("  <subject name=\"%s\" credits=\"%d\"/>%n", Html.esc(name), credits)));
        taught.forEach((t, set) -> set.forEach(s -> sb.append(
                String.format("  <teaches teacher=\"%s\" subject=\"%s\"/>%n", Html.esc(t), Html.esc(s)))));
        enrolled.forEach((st, set) -> set.forEach(s -> sb.append(
                String.format("  <enrolment student=\"%s\" subject=\"%s\"/>%n", Html.esc(st), Html.esc(s)))));
        for (ExamDate e : examDates) {
            sb.append(String.format("  <examDate id=\"%d\" subject=\"%s\" teacher=\"%s\" date=\"%s\" max=\"%d\">%n",
                    e.id, Html.esc(e.subject), Html.esc(e.teacher), e.date, e.max));
            for (String p : e.participants) {
                sb.append(String.format("    <participant student=\"%s\" grade=\"%s\"/>%n",
                        Html.esc(p), e.grades.getOrDefault(p, "")));
            }
            sb.append("  </examDate>\n");
        }
        return sb.append("</uis>\n").toString();
    }

    public synchronized String exportJson() {
        List<String> parts = new ArrayList<>();
        parts.add(users.values().stream().map(u -> String.format(
                "{\"username\":%s,\"firstName\":%s,\"lastName\":%s,\"email\":%s,\"teacher\":%s}",
                json(u.username), json(u.firstName), json(u.lastName), json(u.email), u.teacher))
                .collect(Collectors.joining(",", "\"users\":[", "]")));
        parts.add(subjects.entrySet().stream().map(s -> String.format("{\"name\":%s,\"credits\":%d}",
                json(s.getKey()), s.getValue())).collect(Collectors.joining(",", "\"subjects\":[", "]")));
        parts.add(taught.entrySet().stream().flatMap(t -> t.getValue().stream().map(s -> String.format(
                "{\"teacher\":%s,\"subject\":%s}", json(t.getKey()), json(s))))
                .collect(Collectors.joining(",", "\"teaches\":[", "]")));
        parts.add(enrolled.entrySet().stream().flatMap(st -> st.getValue().stream().map(s -> String.format(
                "{\"student\":%s,\"subject\":%s}", json(st.getKey()), json(s))))
                .collect(Collectors.joining(",", "\"enrolments\":[", "]")));
        parts.add(examDates.stream().map(e -> String.format(
                "{\"id\":%d,\"subject\":%s,\"teacher\":%s,\"date\":%s,\"max\":%d,\"participants\":[%s]}",
                e.id, json(e.subject), json(e.teacher), json(e.date), e.max,
                e.participants.stream().map(p -> String.format("{\"student\":%s,\"grade\":%s}",
                        json(p), json(e.grades.getOrDefault(p, "")))).collect(Collectors.joining(","))))
                .collect(Collectors.joining(",", "\"examDates\":[", "]")));
        return parts.stream().collect(Collectors.joining(",\n", "{\n", "\n}\n"));
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Replaces the whole database by an XML file of exportXml(); false, and nothing changed, when it can't be read. */
    public synchronized boolean importXml(InputStream in) {
        Map<String, User> newUsers = new TreeMap<>();
        Map<String, Integer> newSubjects = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Map<String, Set<String>> newTaught = new TreeMap<>();
        Map<String, Set<String>> newEnrolled = new TreeMap<>();
        List<ExamDate> newExamDates = new ArrayList<>();
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            for (Element x : elements(root, "user")) {
                User u = new User();
                u.username = x.getAttribute("username");
                u.firstName = x.getAttribute("firstName");
                u.lastName = x.getAttribute("lastName");
                u.email = x.getAttribute("email");
                u.teacher = Boolean.parseBoolean(x.getAttribute("teacher"));
                newUsers.put(u.username, u);
            }
            for (Element x : elements(root, "subject")) {
                newSubjects.put(x.getAttribute("name"), Integer.parseInt(x.getAttribute("credits")));
            }
            for (Element x : elements(root, "teaches")) {
                newTaught.computeIfAbsent(x.getAttribute("teacher"), t -> new TreeSet<>(String.CASE_INSENSITIVE_ORDER))
                        .add(x.getAttribute("subject"));
            }
            for (Element x : elements(root, "enrolment")) {
                newEnrolled.computeIfAbsent(x.getAttribute("student"), t -> new TreeSet<>(String.CASE_INSENSITIVE_ORDER))
                        .add(x.getAttribute("subject"));
            }
            for (Element x : elements(root, "examDate")) {
                ExamDate e = new ExamDate();
                e.id = Integer.parseInt(x.getAttribute("id"));
                e.subject = x.getAttribute("subject");
                e.teacher = x.getAttribute("teacher");
                e.date = LocalDateTime.parse(x.getAttribute("date"), DATE).format(DATE);
                e.max = Integer.parseInt(x.getAttribute("max"));
                for (Element p : elements(x, "participant")) {
                    e.participants.add(p.getAttribute("student"));
                    if (!p.getAttribute("grade").isEmpty()) {
                        e.grades.put(p.getAttribute("student"), p.getAttribute("grade"));
                    }
                }
                newExamDates.add(e);
            }
            if (!root.getTagName().equals("uis") || newUsers.isEmpty()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        users = newUsers;
        subjects = newSubjects;
        taught = newTaught;
        enrolled = newEnrolled;
        examDates = newExamDates;
        nextId = examDates.stream().mapToInt(e -> e.id + 1).max().orElse(1);
        return true;
    }

    private static List<Element> elements(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }
}
