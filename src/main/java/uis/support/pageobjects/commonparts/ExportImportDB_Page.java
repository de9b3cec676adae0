/*
 * Drives the page for exporting the database to a file and importing a file into it, with every
 * control found by its id. Export chooses a format option and then clicks the shared submit
 * button. Import takes two calls in order: setPathToFile fills the file input, then
 * clickOnImportButton submits. Both return this so the calls can be chained. Each control is
 * passed to getElement together with its id constant before it is used.
 */
package uis.support.pageobjects.commonparts;

import java.io.File;
import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.pageobjects.PageObject;
import uis.support.selenium_utils.Click;

public class ExportImportDB_Page extends PageObject {

	/**
	 * Its own Header_Page, built with this page, so a test on this page can reach the header links
	 * without making another object.
	 */
	public Header_Page header = new Header_Page();
    //ids
	public static final String EXPORT_TITLE = "importExportPage.export.title";

    public static final String EXPORT_FROM =      	 	    "importExportPage.export.form";
    public static final String EXPORT_XML_OPTION =          "importExportPage.export.xmlOption";      
    public static final String EXPORT_JSON_OPTION =         "importExportPage.export.jsonOption";     
    public static final String EXPORT_BUTTON =              "importExportPage.export.submitButton";        

    public static final String IMPORT_TITLE =               "importExportPage.import.title";
    public static final String IMPORT_FORM =                "importExportPage.import.form";              
    public static final String IMPORT_FIELD =               "importExportPage.import.field";             
    public static final String IMPORT_LABEL =               "importExportPage.import.input.label";   
    public static final String IMPORT_INPUT =               "importExportPage.import.fileInput";              
    public static final String IMPORT_BUTTON =              "importExportPage.import.submitButton";        

    public static final String  ALERT_SUCCESS =    "importExportPage.successAlert";
    public static final String  ALERT_ERROR   =    "importExportPage.errorAlert";

    /**
     * This is a bare file name. If it is passed to setPathToFile, it is resolved against the JVM
     * working directory.
     */
    public static final String PATH_TO_IMPORTED_FILE = "imported-file.xml";


	@FindBy (id = IMPORT_TITLE    )
	private List<WebElement> importTitle;

    @FindBy (id = EXPORT_TITLE    )
    private List<WebElement> exportTitle;

    @FindBy (id = EXPORT_XML_OPTION       )
    private List<WebElement> exportToXML;      

    @FindBy (id = EXPORT_JSON_OPTION      )
    private List<WebElement> exportToJSON;     

    @FindBy (id = EXPORT_BUTTON           )
    private List<WebElement> exportButton;        

    @FindBy (id = IMPORT_INPUT            )  
    private List<WebElement> importFileInput;

    @FindBy (id = IMPORT_BUTTON           )
    private List<WebElement> importButton;        



    public boolean isExportDbToFileTitleDisplayed() {
        return getElement(exportTitle, EXPORT_TITLE).isDisplayed();
    }

    public boolean isImportDataIntoDbTitleDisplayed() {
        return getElement(importTitle, IMPORT_TITLE).isDisplayed();
    }

    /**
     * The option is clicked before the submit button so that the form is sent with XML selected.
     * Nothing here waits for the download after the click.
     */
    public void exportDbToXML() {
        getElement(exportToXML, EXPORT_XML_OPTION).click();
	    getElement(exportButton, EXPORT_BUTTON).click();
    }

    /**
     * Same order as the XML export, using the JSON option. Both exports share one submit button.
     */
    public void exportDbToJSON() {
        getElement(exportToJSON, EXPORT_JSON_OPTION).click();
        getElement(exportButton, EXPORT_BUTTON).click();
    }

    /**
     * Call this after setPathToFile. The button goes to Click.clickAndWaitAlert together with both
     * the success and the error alert ids.
     */
    public ExportImportDB_Page clickOnImportButton() {
        WebElement button = getElement(importButton, IMPORT_BUTTON);
        Click.clickAndWaitAlert(button, ALERT_SUCCESS, ALERT_ERROR);
        return this;
    }

    /**
     * File.getAbsolutePath only joins a relative path to the working directory and does not check
     * that the file exists. For example, "imported-file.xml" becomes that directory plus
     * "/imported-file.xml".
     */
    public ExportImportDB_Page setPathToFile(final String pathToDbFile) {
        File dbFile = new File(pathToDbFile);
        WebElement element = getElement(importFileInput, IMPORT_INPUT);
        // The input is cleared before typing so that a path entered earlier does not stay in the
        // field.
        element.clear();
	    element.sendKeys(dbFile.getAbsolutePath());
        return this;
    }

}
