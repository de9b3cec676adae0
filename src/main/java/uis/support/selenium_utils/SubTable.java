/*
 * Static helpers for tables split into sections: each section starts with a th whose id begins
 * with a given prefix, and its rows are the tr elements of the first tbody after that th's parent.
 * Sub-header names can be collected as all, active or passive (all minus active), either as sorted
 * sets or as lists in page order. Row lookups first pick the section by sub-header text, then
 * compare cell texts through Table.getOneRowContents. Row searches that find no match report it
 * through Fail.failTestDueToMissingTextInTable.
 */
package uis.support.selenium_utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uis.support.test_utils.Fail;

public class SubTable {

  public static Set<String> getAllSubHeaders(WebElement table, String idRowSubHeader_X) {
    Set<String> content = getSubHeaders(table, idRowSubHeader_X, false);
    return content;
  }

  public static List<String> getAllSubHeadersList(WebElement table, String idRowSubHeader_X) {
    List<String> content = getSubHeadersList(table, idRowSubHeader_X, false);
    return content;
  }

  public static Set<String> getActiveSubHeaders(WebElement table, String idRowSubHeader_X) {
    Set<String> content = getSubHeaders(table, idRowSubHeader_X, true);
    return content;
  }

  public static List<String> getActiveSubHeadersList(WebElement table, String idRowSubHeader_X) {
    List<String> content = getSubHeadersList(table, idRowSubHeader_X, true);
    return content;
  }

  /**
   * Passive means all minus active, e.g. sub-headers A, B, C with only B active give {A, C}; in
   * the list form, removeAll drops every copy of an active name.
   */
  public static Set<String> getPassiveSubHeaders(WebElement table, String idRowSubHeader_X) {
    Set<String> content = getSubHeaders(table, idRowSubHeader_X, false);
    content.removeAll(getSubHeaders(table, idRowSubHeader_X, true));
    return content;
  }

  public static List<String> getPassiveSubHeadersList(WebElement table, String idRowSubHeader_X) {
    List<String> content = getSubHeadersList(table, idRowSubHeader_X, false);
    content.removeAll(getSubHeadersList(table, idRowSubHeader_X, true));
    return content;
  }

  public static WebElement getRowBySubHeaderAndColumnText
    (WebElement table, String idRowSubHeader_X, String subHeaderText,
     int searchedColumn, String columnText)
  {
    // An empty list comes back when no sub-header matches, so the loop is skipped and the failure
    // below is reported.
    List<WebElement> trs = getRowsBySubHeader(table, idRowSubHeader_X, subHeaderText);
    for (WebElement tr : trs) {
      String displayedText = Table.getOneRowContents(tr, searchedColumn); //trims
      if (displayedText.equals(columnText)) {
        return tr;
      }
    }
    // The message joins sub-header and searched text as "subHeader:columnText".
    Fail
      .failTestDueToMissingTextInTable
        (table.getAttribute("id"), subHeaderText + ":" + columnText);

    return null; // this will never be executed
  }

  public static WebElement getRowBySubHeaderAndColumnText
    (WebElement table, String idRowSubHeader_X, String subHeaderText,
     int searchedColumn1, String columnText1, int searchedColumn2, String columnText2)
  {
    List<WebElement> trs = getRowsBySubHeader(table, idRowSubHeader_X, subHeaderText);
    for (WebElement tr : trs) {
      String displayedText1 = Table.getOneRowContents(tr, searchedColumn1);
      String displayedText2 = Table.getOneRowContents(tr, searchedColumn2);
      // Both cells must match exactly in the same row; a row matching only one of them is skipped.
      if (displayedText1.equals(columnText1) && displayedText2.equals(columnText2)) {
        return tr;
      }
    }
    Fail
      .failTestDueToMissingTextInTable
        (table.getAttribute("id"), subHeaderText + ":" + columnText1 + " " + columnText2);

    return null; // this will never be executed
  }

  public static String getColumnTextBySubHeaderFirstRow
    (WebElement table, String idRowSubHeader_X, String subHeaderText, int searchedColumn)
  {
    // Only the section's first row is read; if no sub-header matches, the list is empty and get(0)
    // throws IndexOutOfBoundsException before Fail is reached.
    WebElement tr = getRowsBySubHeader(table, idRowSubHeader_X, subHeaderText).get(0);
    List<WebElement> tds = tr.findElements(By.tagName("td"));
    // Rows with fewer than searchedColumn cells are not read; here that leads to a failure, while
    // getColumnTextsBySubHeader just skips them.
    if (tds.size() >= searchedColumn) {
      return Table.getOneRowContents(tr, searchedColumn);
    }
    Fail.failTestDueToMissingTextInTable(table.getAttribute("id"), subHeaderText);
    return null;
  }

  public static Set<String> getColumnTextsBySubHeader
    (WebElement table, String idRowSubHeader_X, String subHeaderText, int searchedColumn)
  {
    // HashSet: no order, and equal cell texts from several rows count once.
    Set<String> columnTexts = new HashSet<>();
    List<WebElement> trs = getRowsBySubHeader(table, idRowSubHeader_X, subHeaderText);

    // add all rows
    for (WebElement tr : trs) {
      List<WebElement> tds = tr.findElements(By.tagName("td"));
      if (tds.size() >= searchedColumn) {
        columnTexts.add(Table.getOneRowContents(tr, searchedColumn));
      }
    }
    return columnTexts;
  }

  public static Set<String> getWholeRowTextBySubHeader
    (WebElement table, String idRowSubHeader_X, String subHeaderText)
  {
    // TreeSet sorts by the whole row text, and identical rows merge into one entry.
    Set<String> rowsText = new TreeSet<>();
    List<WebElement> trSub = getRowsBySubHeader(table, idRowSubHeader_X, subHeaderText);
    for (WebElement tr : trSub) {
      rowsText.add(tr.getText());
    }
    return rowsText;
  }


  /**************************************************************************************************
   * Sub headers are <th> elements whose id starts with idRowSubHeader_X;
   * the rows belonging to a sub header are in the <tbody> that follows it.
   * A sub header is active when its first row contains more than one cell.
   **************************************************************************************************
   */
  private static List<String> getSubHeadersList(WebElement table, String idRowSubHeader_X, boolean activeOnly) {
    List<String> content = new ArrayList<>();
    List<WebElement> ths = table.findElements(By.tagName("th"));

    for (WebElement th : ths) {
      String thId = th.getAttribute("id").trim();  //th else called as Sub Header
      if (thId.startsWith(idRowSubHeader_X)) {
        String subjectName = th.getText().trim();

        // Goes from the th to its parent row, then takes the first tbody that follows it in the
        // document; that tbody holds the section's rows.
        WebElement tbody = th.findElement(By.xpath("../following::tbody"));
        // Only the first row decides the state: more than one cell means data, while a single cell
        // counts as no data.
        WebElement tr = tbody.findElement(By.tagName("tr"));
        List<WebElement> tds = tr.findElements(By.tagName("td"));
        if (activeOnly) {
          if (tds.size() > 1) content.add(subjectName);  //contains data
        } else {
          content.add(subjectName);
        }

      }
    }
    return content;
  }

  private static Set<String> getSubHeaders(WebElement table, String idRowSubHeader_X, boolean activeOnly) {
    // Sorted alphabetically, with duplicate sub-header names merged.
    Set<String> content = new TreeSet<>();
    content.addAll(getSubHeadersList(table, idRowSubHeader_X, activeOnly));
    return content;
  }

  /***********************************************************************************************\
    *
    * subHeaderText - text contained in the sub header
    *
   \***********************************************************************************************/
  private static List<WebElement> getRowsBySubHeader
  (WebElement table, String idRowSubHeader_X, String subHeaderText) {

    List<WebElement> trsSub = new ArrayList<>();
    List<WebElement> ths = table.findElements(By.tagName("th"));

    for (WebElement th : ths) {
      String thId = th.getAttribute("id").trim();  //th else called as Sub Header

      if (thId.startsWith(idRowSubHeader_X)) {
        String subjectName = th.getText().trim();

        // Matching uses contains, not equals, and the loop stops at the first hit, so a text like
        // "Math" would select an earlier "Mathematics" sub-header.
        if (subjectName.contains(subHeaderText)) {
          WebElement tbody = th.findElement(By.xpath("../following::tbody"));
          trsSub = tbody.findElements(By.tagName("tr"));
          break;
        }
      }
    }
    return trsSub;
  }


  /***********************************************************************************************\
    *
    * reads the maximum from the row text of the exam date, e.g. '(1/39)'
    *
   \***********************************************************************************************/
  public static int getMaxNumberOfParticipants
    (WebElement table, String idRowSubHeader_X, String examDate, String subjectName)
  {

    Set<String> rows = getWholeRowTextBySubHeader(table, idRowSubHeader_X, subjectName);
    // Stays "0" when no row contains examDate, so the method then returns 0.
    String number = "0";

    for(String row: rows){
      if(row.contains(examDate)){
        // The first "/" and the first ")" in the row text must belong to the counter, e.g. "...
        // (1/39)" gives the substring "39" and the result 39.
        int begin = row.indexOf("/");
        int end = row.indexOf(")");
        number = row.substring(begin + 1, end);
        break;
      }
    }

   return Integer.parseInt(number);
  }

}
