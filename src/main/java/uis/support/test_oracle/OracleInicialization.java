/*
 * Rebuilds the test oracle from text files and from the exam date shown on the web home page.
 * setAllFilesUri fixes the file paths from a configuration directory. restoreOracleStorage clears
 * the four storage singletons, reads the exam date, then loads users, subjects, teachers and
 * students in that order, passing the exam date to the last two. readValidLinesFile and
 * getUserSubjects parse list files: the first drops blank and comment lines, and the second groups
 * lines into per-user records.
 */
package uis.support.test_oracle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import uis.support.basic.Configurations;
import uis.support.basic.Url;
import uis.support.pageobjects.login.Home_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_oracle.storage.StudentsSet;
import uis.support.test_oracle.storage.SubjectsSet;
import uis.support.test_oracle.storage.TeachersSet;
import uis.support.test_oracle.storage.UsersSet;
import uis.support.test_oracle.support.ExamDates;
import uis.support.tools.ProjectLogger;

public class OracleInicialization {
	
	public static final String USER_RECORD_START = "$start";
	public static final String USER_RECORD_END = "$end";
	public static final String NONE_EXAM_DATE = "NONE";
	public static final String USER_FILE_NAME = "users_list.txt";
	public static final String STUDENT_FILE_NAME = "students_list.txt";
	public static final String TEACHER_FILE_NAME = "teachers_list.txt";
	public static final String SUBJECT_FILE_NAME = "subjects_list.txt";
	public static String USER_LIST_FILE_URI;
	public static String STUDENT_LIST_FILE_URI;
	public static String TEACHER_LIST_FILE_URI;
	public static String SUBJECT_LIST_FILE_URI;
	

	/**
	 * Paths are joined by plain concatenation, so configDir needs its trailing separator:
	 * "config/" gives "config/users_list.txt", while "config" would give "configusers_list.txt".
	 */
	public static void setAllFilesUri(String configDir) {
		USER_LIST_FILE_URI = configDir + USER_FILE_NAME;
		STUDENT_LIST_FILE_URI = configDir + STUDENT_FILE_NAME;
		TEACHER_LIST_FILE_URI = configDir + TEACHER_FILE_NAME;
		SUBJECT_LIST_FILE_URI = configDir + SUBJECT_FILE_NAME;
	}
	

	public static void restoreOracleStorage() {
		// delete all storage data
		UsersSet.getInstance().restore();
		SubjectsSet.getInstance().restore();
		TeachersSet.getInstance().restore();
		StudentsSet.getInstance().restore();
		
		// read exam date from web
		String examDate = readExamDate();
		ProjectLogger.logger.debug("Exam date:        " + examDate);
		
	    // call all read content function
		ProjectLogger.logger.debug("Users file:       " + USER_LIST_FILE_URI);
	    UsersSet.getInstance().readUsers();
	    ProjectLogger.logger.debug("Users number:     " + UsersSet.getInstance().getAllUsers().size());

	    ProjectLogger.logger.debug("Subjects file:    " + SUBJECT_LIST_FILE_URI);
	    SubjectsSet.getInstance().readSubjects();
		ProjectLogger.logger.debug("Subjects number:  " + SubjectsSet.getInstance().getAllSubjects().size());
		
	    ProjectLogger.logger.debug("Teachers file:    " + TEACHER_LIST_FILE_URI);
	    TeachersSet.getInstance().readTeachers(examDate);
		ProjectLogger.logger.debug("Teachers number:  " + TeachersSet.getInstance().getAllTeachers().size());
		
	    ProjectLogger.logger.debug("Students file:    " + STUDENT_LIST_FILE_URI);
	    StudentsSet.getInstance().readStudents(examDate);
		ProjectLogger.logger.debug("Students number:  " + StudentsSet.getInstance().getAllStudents().size());
	}


	public static String readExamDate() {
		Click.openUrlAndWait(Url.URL_INDEX);
		String examDate = new Home_Page().getFirstExamDate();
		// store defined exam dates in configuration
		Configurations.PREDEFINED_EXAM_DATE = examDate; // exam date is from web
		Configurations.EXAM_DATE_FIRST = examDate; // first exam date is from web
		// Only the first date comes from the page; the second and third are derived from it, and
		// all four configuration fields are overwritten on each call.
		Configurations.EXAM_DATE_SECOND = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.SECOND);
		Configurations.EXAM_DATE_THIRD = ExamDates.prepareNextExamDate(examDate, ExamDates.Order.THIRD);
		return examDate;
	}
	

	public static List<String> readValidLinesFile(String fileName) {
		List<String> validLines = new ArrayList<>();
		try {
			// readAllLines reads the whole file before the loop starts, so an IOException leaves
			// the returned list empty after the stack trace is printed.
			List<String> lines = Files.readAllLines(Paths.get(fileName));
			for (int i = 0; i < lines.size(); i++) {
				String line = lines.get(i).trim();
				if (!isEmptyOrCommentLine(line)) {
					validLines.add(line);
					ProjectLogger.logger.trace("File line:        " + line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return validLines;
	}


	private static boolean isEmptyOrCommentLine(String line) {
		String tmpLine = line.trim();
		if (tmpLine.isEmpty()) {
			// empty line
			return true;
		}
		// A line counts as a comment when it starts with # after trimming, so an indented line
		// such as "  # note" is dropped too.
		if (tmpLine.startsWith("#")) {
			// comment line
			return true;
		}
		return false;
	}
	
	
	public static Map<String, List<String>> getUserSubjects(List<String> lines) {
		Map<String, List<String>> map = new TreeMap<>();
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			int count = 1;
			// A record is $start, a username line, subject lines and $end. For [$start, anna,
			// Math, Physics, $end] at i=0, the username is anna and Math and Physics are
			// collected. The index then advances by 4 to the $end line, and anna maps to [Math,
			// Physics]. Lines outside records are skipped, and a repeated username replaces the
			// earlier entry in the sorted TreeMap.
			if (line.startsWith(USER_RECORD_START)) {
				String username = lines.get(i+count);
				List<String> subjectsList = new ArrayList<>();
				while (true) {
					count++;
					line = lines.get(i+count);
					if (line.startsWith(USER_RECORD_END)) {
						map.put(username, subjectsList);
						i += count;
						break;
					}
					else {
						subjectsList.add(line);
					}
				}
			}
		}
		return map;
	}

	
}
