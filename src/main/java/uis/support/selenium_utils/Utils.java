/*
 * Static helpers for Selenium-driven tests. They find buttons, selects and other elements by tag
 * and id prefix, either on the current driver page or inside a given element. They also read and
 * set drop-down options and check boxes, and build test strings and sorted name lists. Element
 * lookups return the first match in document order; when nothing matches they report through Fail
 * and return null. Option text is normalized by removeDuplicateWhiteSpaces before it is compared
 * or returned, so callers pass single-spaced text. The string generators use a fixed Random seed,
 * so calls with the same length give the same text.
 */
package uis.support.selenium_utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

import uis.support.test_utils.Fail;
import uis.support.tools.Drivers;

public class Utils {

//==================================================================================================
// METHODS ABOUT A PAGE
//==================================================================================================

	public static String getCurrentUrl() {
		String url = Drivers.getDriver().getCurrentUrl();
		return url;
	}

	/**
	 * Ids are matched by prefix, so a caller can pass the fixed part of an id whose suffix varies;
	 * the first button in document order wins.
	 */
	public static WebElement getButtonInWebElement(WebElement element, String idButton_X) {
		List<WebElement> buttons = element.findElements(By.tagName("button"));
		for (WebElement button : buttons) {
			String idButton = button.getAttribute("id");
			if (idButton.startsWith(idButton_X)) {
				return button;
			}
		}

		Fail.failTestDueToMissingElement(idButton_X);
		return null;
	}

	/**
	 * Returns the first element of the tag whose id starts with id_X and whose style attribute is
	 * empty, so any element carrying an inline style is passed over.
	 */
	public static WebElement getElementByTagName(String tagName, String id_X) {
		List<WebElement> elements = Drivers.getDriver().findElements(By.tagName(tagName));

		for (WebElement element : elements) {
			String idElement = element.getAttribute("id");
			String styleElement = element.getAttribute("style");
			if (idElement.startsWith(id_X) && styleElement.isEmpty()) {
				return element;
			}
		}

		Fail.failTestDueToMissingElement(id_X);
		return null;
	}

	public static WebElement getSelectionInWebElement(WebElement element, String idSelection_X) {
		List<WebElement> selections = element.findElements(By.tagName("select"));
		for (WebElement select : selections) {
			String idSelection = select.getAttribute("id");
			if (idSelection.startsWith(idSelection_X)) {
				return select;
			}
		}

		Fail.failTestDueToMissingElement(idSelection_X);
		return null;
	}

	/**
	 * Clicks the first option whose normalized text starts with text; e.g. text "Math" clicks an
	 * option shown as "Math  I", which normalizes to "Math I". If no option matches, the failure
	 * report names the select's id.
	 */
	public static void setSelection(WebElement selection, String text) {
		List<WebElement> options = selection.findElements(By.tagName("option"));
		for (WebElement option : options) {
			String textOption = removeDuplicateWhiteSpaces(option.getText());
			if (textOption.startsWith(text)) {
				option.click();
				return;
			}
		}

		String id = selection.getAttribute("id");
		Fail.failTestDueToMissingTextInTable(id, text);
	}

	/**
	 * Example: " a\t\tb " trims to "a\t\tb", the tabs become "a  b", and the loop collapses that
	 * to "a b". The loop is needed because one replaceAll pass turns four spaces into two, not
	 * one.
	 */
	public static String removeDuplicateWhiteSpaces(String text) {
		String s = text.trim();
		s = s.replaceAll("\\p{Space}", " ");
		while (s.contains("  ")) {
			s = s.replaceAll("  ", " ");
		}

		return s;
	}

	/**
	 * Returns the visible option texts in page order, with duplicates kept.
	 */
	public static List<String> getSelectionContentList(WebElement selection) {
		List<String> content = new ArrayList<>();
		List<WebElement> options = selection.findElements(By.tagName("option"));
		for (WebElement option : options) {
			// options hidden by the style 'display: none;' are skipped
			String style = option.getAttribute("style");
			// Only this exact style value counts as hidden; an option hidden any other way stays
			// in the list.
			if (style != null && style.equals("display: none;")) {
				continue;
			}

			content.add(removeDuplicateWhiteSpaces(option.getText()));
		}

		return content;
	}

	/**
	 * The TreeSet merges duplicate texts and sorts them in case-sensitive natural order, unlike
	 * sortAlphabetically.
	 */
	public static Set<String> getSelectionContent(WebElement selection) {
		Set<String> content = new TreeSet<>();
		content.addAll(getSelectionContentList(selection));
		return content;
	}

	/**
	 * Takes the first selected option and returns its raw text without whitespace normalization.
	 */
	public static String getSelectedOption(WebElement selection) {
		Select select = new Select(selection);
		String text = select.getAllSelectedOptions().get(0).getText();
		return text;
	}

	public static void setCheckBox(WebElement checkBox, boolean set) {
		// Space toggles the box, so it is sent only when the current state differs from the wanted
		// one; calling twice with the same value leaves the box as it is.
		if (checkBox.isSelected() != set) {
			checkBox.sendKeys(Keys.SPACE);
		}
	}

	/**
	 * Returns true as soon as any item contains expectedText as a substring, not only on an exact
	 * match.
	 */
	public static boolean isSetContainsString(Set<String> set, String expectedText) {
		boolean result = false;
		for (String item : set) {
			if (item.contains(expectedText)) {
				result = true;
				break;
			}
		}

		return result;
	}

	public static boolean isMenuItemSelected(WebElement menuItem) {
		String classAttr = menuItem.getAttribute("class");
		return classAttr.endsWith("active");
	}

	/**
	 * Like the two-argument overload but without an id filter: returns the first element of the
	 * tag whose style attribute is empty.
	 */
	public static WebElement getElementByTagName(String tagName) {
		List<WebElement> elements = Drivers.getDriver().findElements(By.tagName(tagName));

		for (WebElement element : elements) {
			if (element.getAttribute("style").isEmpty()) {
				return element;
			}
		}

		Fail.failTestDueToMissingElement("required tagName of <" + tagName + ">");
		return null;
	}

//==================================================================================================
// METHODS ABOUT TEXT CONTENT
//==================================================================================================

	public static String getBigNumber(int numberOfDigits) {
		StringBuilder sb = new StringBuilder(numberOfDigits);
		// The fixed seed 0 makes the digit sequence identical on every call, so a given length
		// always yields the same number.
		Random rand = new Random(0);
		for (int i = 0; i < numberOfDigits; i++) {
			sb.append((char)('0' + rand.nextInt(10)));
		}

		return sb.toString();
	}

	public static String getBigString(int numberOfChars) {
		StringBuilder sb = new StringBuilder(numberOfChars);
		Random rand = new Random(0);
		for (int i = 0; i < numberOfChars; i++) {
			int j = rand.nextInt(95);
			// nextInt(95) gives 0..94, so the characters run from space (32) to '~' (126), the
			// printable ASCII range.
			sb.append((char)(' ' + j));
		}

		return sb.toString();
	}

	public static String getBigEmail(int numberOfChars) {
		StringBuilder sb = new StringBuilder(numberOfChars);
		sb.append("xy@ab.c");
		int lengthOfBegin = sb.length();
		Random rand = new Random(0);
		for (int i = 0; i < numberOfChars - lengthOfBegin; i++) {
			int j = rand.nextInt(26);
			sb.append((char)('a' + j));
		}

		return sb.toString();
	}

	public static List<String> sortSubjectNamesAlphabetically(Collection<String> subjects) {
		List<String> names = new ArrayList<>();
		for (String subject : subjects) {
			String subjectName = subject;
			// Keeps the text before the first ';', e.g. "Math;3" becomes "Math"; a ';' at position
			// 0 leaves the whole string.
			int index = subject.indexOf(";");
			if (index > 0) {
				subjectName = subject.substring(0, index);
			}
			names.add(subjectName);
		}
		List<String> subjectsNames = sortAlphabetically(names);
		return subjectsNames;
	}

	/**
	 * Sorts by the last word first: "First Last" becomes "Last First", the list is sorted
	 * case-insensitively, and the names are then swapped back.
	 */
	public static List<String> sortFullNamesAlphabetically(Collection<String> fullNames) {
		List<String> list = swapNames(fullNames);
		// The case-insensitive TreeSet also drops names that are equal ignoring case, so the
		// result can be shorter than the input.
		TreeSet<String> set = new TreeSet<>(String::compareToIgnoreCase);
		set.addAll(list);
		List<String> sortedList = new ArrayList<>(set);
		return swapNames(sortedList);
	}

	private static List<String> swapNames(Collection<String> fullNames) {
		List<String> list = new ArrayList<>();
		for (String fullName : fullNames) {
			// A name without a space is passed through unchanged.
			int index = fullName.lastIndexOf(" ");
			if (index >= 0) {
				String name = fullName.substring(index + 1) + " " + fullName.substring(0, index);
				list.add(name);
			} else {
				list.add(fullName);
			}
		}

		return list;
	}

	public static List<String> sortAlphabetically(Collection<String> colection) {
		// Ordering ignores case, and strings that differ only in case collapse into whichever was
		// added first.
		TreeSet<String> set = new TreeSet<>(String::compareToIgnoreCase);
		set.addAll(colection);
		List<String> list = new ArrayList<>(set);
		return list;
	}
}
