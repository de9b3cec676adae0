/*
 * Shared constants for the UIS support code: an error-message prefix, an email domain, a password
 * string, placeholder texts, length bounds for names and email, caps on subjects, teachers, exam
 * dates and participants, the two halves of a participants label, and a default timeout.
 */
package uis.support.basic;

public class Const {
	
	public static final String ERROR_LABEL = "UIS_ERR: ";
	
	public static final String EMAIL_DOMAIN = "@mail.edu";
	
	public static final String CORRECT_PASSWORD = "pass";
	
	public static final String EXAM_DATE_TIME_TEXT = "Not read yet."; //the text presented in the list with available exam dates before any reading
	
	public static final String GRADE_EMPTY = "-"; // empty grade shows the dash character '-'
	
	public static final String FIRST_ELEMENT = "0";

	public static final int FIRST_NAME_MIN_LENGTH = 2;
	public static final int FIRST_NAME_MAX_LENGTH = 30;

	public static final int LAST_NAME_MIN_LENGTH = 2;
	public static final int LAST_NAME_MAX_LENGTH = 30;

	public static final int EMAIL_MIN_LENGTH = 2;
	public static final int EMAIL_MAX_LENGTH = 40;

	public static final int STUDENT_MAX_SUBJECTS = 7;
	public static final int TEACHER_MAX_SUBJECTS = 5;

	public static final int SUBJECT_TAUGHT_MAX_TEACHERS = 2;
	public static final int SUBJECT_MAX_EXAM_DATES = 3;

	public static final int EXAM_DATE_MIN_PARTICIPANTS = 1;
	public static final int EXAM_DATE_MAX_PARTICIPANTS = 10;
	
	public static final String PARTICIPANTS_TEXT_START = "Participants (";
	/**
	 * The literal 10 here equals EXAM_DATE_MAX_PARTICIPANTS but is not derived from it, so
	 * changing that limit leaves this text showing the old maximum.
	 */
	public static final String PARTICIPANTS_TEXT_END = "/10)";
	
	public static final int DEFAULT_TIMEOUT = 10;

}
