/*
 * Reads text out of HTML tables given as WebElements, treating each tr as a row and its td cells
 * as columns indexed from zero. getOneRowContents does the shared work: it joins the chosen cells
 * of one row with semicolons. The list, set, lookup and row-search methods all run it on the rows
 * they select. Header text comes from the th cells of the first row, and getColumnNumber turns a
 * header name into the column index the other methods take. Lookups that must succeed pass a
 * missing value to Fail instead of returning quietly.
 */
package uis.support.selenium_utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uis.support.test_utils.Fail;

public class Table {

  public static String[] getHeaderColumnsText(WebElement table) {
    // Takes the first tr in the table, whether or not it sits in a thead; a table with no rows
    // makes get(0) throw.
    WebElement theadTr = table.findElements(By.tagName("tr")).get(0);
    List<WebElement> ths = theadTr.findElements(By.tagName("th"));
    String[] displayed = new String[ths.size()];

    int i = 0;
    for (WebElement th : ths) {
      displayed[i] = th.getText().trim();
      i++;
    }
    return displayed;
  }

  public static List<String> getAllRowsWholeText(WebElement table) {
    List<String> content = new ArrayList<>();
    List<WebElement> trs = table.findElements(By.tagName("tr"));

    for (WebElement tr : trs) {
      String text = tr.getText().trim();
      content.add(text);
    }
    return content;
  }

  /**
   * Returns the texts of the given columns for every row whose id starts with idRow_X;
   * rows without text are skipped.
   */
  public static List<String> getColumnsTextList(WebElement table, String idRow_X, int... validColumns) {
    List<String> content = new ArrayList<>();
    List<WebElement> trs = table.findElements(By.tagName("tr"));

    for (WebElement row : trs) {
      String rowId = row.getAttribute("id").trim();

      // Rows whose id lacks the prefix add nothing, and neither do header rows, whose contents
      // come back empty.
      if (rowId.startsWith(idRow_X)) {
        String text = getOneRowContents(row, validColumns);
        if (!text.isEmpty()) {
          content.add(text);
        }
      }
    }
    return content;
  }

  /**
   * Same as getColumnsTextList, but returns a sorted set.
   */
  public static Set<String> getColumnsText(WebElement table, String idRow_X, int... validColumns) {
    List<String> list = getColumnsTextList(table, idRow_X, validColumns);
    // The TreeSet sorts the texts and drops duplicates, so [b;1, a;2, b;1] becomes {a;2, b;1}.
    Set<String> content = new TreeSet<>(list);
    return content;
  }

  // finds the first cell showing displayedText and returns the given columns of its row
  public static String getTextInAnotherColumns
  (WebElement table, String displayedText, int... validColumns)
  {
    String content = null;
    List<WebElement> tds = table.findElements(By.tagName("td"));

    for(WebElement td : tds){
      String cellText = td.getText().trim();
      if(cellText.equals(displayedText)){
        // Only the first matching cell counts; if no cell matches, null is returned.
        WebElement row = td.findElement(By.xpath("parent::tr"));
        content = getOneRowContents(row, validColumns);
        break;
      }
    }
    return content;
  }

  public static WebElement getRowWithTextInColumn(WebElement table, int searchedColumn, String columnText) {
    List<WebElement> trs = table.findElements(By.tagName("tr"));
    for (WebElement row : trs) {
      String displayedText = getOneRowContents(row, searchedColumn);
      // This is a substring test, so searching "12" also matches a cell reading "112".
      if (displayedText.contains(columnText)) {
        return row;
      }
    }
    String id = table.getAttribute("id").trim();
    Fail.failTestDueToMissingTextInTable(id, columnText);
    return null; // this will never be executed
  }

  public static String getOneRowContents(WebElement row, int... validColumns) {
    List<WebElement> tds = row.findElements(By.tagName("td"));

    // row without cells
    if (tds.isEmpty()) return "";

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < validColumns.length; i++) {
      int j = validColumns[i]; //column to parse
      // Indexes beyond the row's cell count are skipped without notice, so columns 0, 2, 5 on
      // cells A, B, C give "A;C".
      if (j < tds.size()) {
        WebElement td = tds.get(j);
        sb.append(td.getText().trim());
        sb.append(";");
      }
    }
    // removing last semicolon (;)
    if(sb.lastIndexOf(";") >= 0) sb.deleteCharAt(sb.lastIndexOf(";"));
    String text = sb.toString();
    return text;
  }

  /**
   * Splits a ", "-separated string into a sorted set.
   */
  public static Set<String> convertStringToSet(String items) {
    // The empty string is handled apart because splitting it would give a set holding one empty
    // string.
    if (items.equals("")) {
      return new TreeSet<>();
    }

    // "b, a, b" gives {a, b}; items separated by a comma without the space stay joined as one
    // item.
    String[] values = items.split(", ");
    Set<String> set = new TreeSet<>(Arrays.asList(values));
    return set;
  }

  public static int getColumnNumber(String[] tableHeaders, String headerName) {
    for (int i = 0; i < tableHeaders.length; i++) {
      // The match is exact and case-sensitive, and the first equal header wins, so duplicate names
      // return the lower index.
      if (tableHeaders[i].equals(headerName)) {
        return i;
      }
    }
    String headers = Arrays.toString(tableHeaders);
    Fail.failTestDueToMissingTextInTable(headers, headerName);
    return -1; // this will never be executed
  }

}
