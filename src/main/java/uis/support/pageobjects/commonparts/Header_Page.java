/*
 * Wraps the header shared across the application's pages, with one group of methods for each link:
 * the logo title, home, export/import, restore DB, the user's full name, login and logout. Each
 * group reads the trimmed tooltip from the title attribute, the visible text, the enabled state
 * and the href. Clicks go through Click helpers that take either the expected URL or alert ids,
 * then return a new page object for the destination. The TXT_ constants hold expected link texts
 * and the _T constants hold expected tooltips, for comparison with the getters. clickOnRestoreDB
 * builds on clickOnLogout and clickOnHome, so those two must keep working for it.
 */
package uis.support.pageobjects.commonparts;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import uis.support.basic.Url;
import uis.support.pageobjects.PageObject;
import uis.support.pageobjects.login.Home_Page;
import uis.support.pageobjects.login.Login_Page;
import uis.support.selenium_utils.Click;

public class Header_Page extends PageObject {

	public static final String  UIS_LINK =         "header.title.logoTitle";
	public static final String  HOME_LINK =        "header.link.home";
	public static final String  EXPORT_IMPORT_LINK="header.link.exportImport";			
	public static final String  RESTORE_DB_LINK =  "header.link.restoreDB";				
	public static final String  FULL_NAME_LINK =   "header.title.userHome";				
	public static final String  LOGIN_LINK =       "header.link.login";			
	public static final String  LOGOUT_LINK =      "header.link.logout";			

    public static final String  RESTORE_DB_ALERT_SUCCESS =    "homePage.successAlert";
    public static final String  RESTORE_DB_ALERT_ERROR   =    "homePage.errorAlert";
	
	/**
	 * Expected visible link texts, to compare against the get...Text methods.
	 */
	public static final String  TXT_UIS_LINK =                "University Information System";
	public static final String  TXT_HOME_LINK =               "Home (current)";
	public static final String  TXT_EXPORT_IMPORT_LINK =      "Export/Import DB";			
	public static final String  TXT_RESTORE_DB_LINK =         "Restore DB";				
	public static final String  TXT_LOGIN_LINK =              "Login";			
	public static final String  TXT_LOGOUT_LINK =             "Logout";		
											
	/**
	 * Expected tooltips, to compare against the trimmed title attributes returned by the
	 * get...TooltipText methods.
	 */
	public static final String  TXT_UIS_LINK_T =                "Application home page";
	public static final String  TXT_HOME_LINK_T =               "Application home page";
	public static final String  TXT_EXPORT_IMPORT_LINK_T =      "Export/Import data from/to DB";			
	public static final String  TXT_RESTORE_DB_LINK_T =         "This button makes database restoring.";				
	public static final String  TXT_FULL_NAME_LINK_T =          "User home page";				
	public static final String  TXT_LOGIN_LINK_T =              "Login page";			
	public static final String  TXT_LOGOUT_LINK_T =             "Logout user";				


	@FindBy (id = UIS_LINK         )
	private List<WebElement> uisTitle;

    @FindBy (id = HOME_LINK        )
    private List<WebElement> home;

    @FindBy (id = EXPORT_IMPORT_LINK)
    private List<WebElement> exportImportDb;

    @FindBy (id = RESTORE_DB_LINK  )
    private List<WebElement> restoreDb;

    /**
     * Public, unlike the other locators, so callers can inspect the list directly.
     */
    @FindBy (id = FULL_NAME_LINK   )
    public List<WebElement> fullName;

    @FindBy (id = LOGIN_LINK       )
    private List<WebElement> login;

    @FindBy (id = LOGOUT_LINK      )
    private List<WebElement> logout;



//UIS title

    public String getUisTitleTooltipText() {
    	// trim is called straight on the attribute, so the element must carry a title attribute.
    	// Surrounding whitespace is removed so the result can be compared with TXT_UIS_LINK_T
    	// exactly.
    	String text = getElement(uisTitle, UIS_LINK).getAttribute("title").trim();
        return text;
    }

    public String getUisTitleText() {
    	String text = getElement(uisTitle, UIS_LINK).getText();
        return text;
    }

    public boolean isUisTitleEnabled() {
        return getElement(uisTitle, UIS_LINK).isEnabled();
    }


    public String getUisTitleLink() {
	    WebElement we = getElement(uisTitle, UIS_LINK);
	    // Selenium's getAttribute reads the href property, so a relative link comes back as an
	    // absolute URL.
	    String link = we.getAttribute("href");

	    return link;
    }


    public Home_Page clickOnUisTitle() {
    	// The wait targets Url.URL_INDEX, which is the same destination clickOnHome waits for.
    	Click.clickAndWaitURL( getElement(uisTitle, UIS_LINK), Url.URL_INDEX);

        return new Home_Page();
    }

//HOME

    public String getHomeTooltipText() {
        String text = getElement(home, HOME_LINK).getAttribute("title").trim();
        return text;
    }

    public String getHomeText() {
        String text = getElement(home, HOME_LINK).getText();
        // Line breaks in the rendered text become spaces. For example, if the link renders "Home"
        // and "(current)" on two lines, getText gives "Home\n(current)" and this returns "Home
        // (current)", which matches TXT_HOME_LINK.
        text = text.replace('\n', ' ');
        return text;
    }

    public boolean isHomeEnabled() {
        return getElement(home, HOME_LINK).isEnabled();
    }


    public String getHomeLink() {
	    WebElement we = getElement(home, HOME_LINK);
	    String link = we.getAttribute("href");

	    return link;
    }


    public Home_Page clickOnHome() {
        Click.clickAndWaitURL( getElement(home, HOME_LINK), Url.URL_INDEX);

        return new Home_Page();
    }

    
// EXPORT IMPORT DB Link

    public String getExportImportDbTooltipText() {
        String text = getElement(exportImportDb, EXPORT_IMPORT_LINK).getAttribute("title").trim();
        return text;
    }

    public String getExportImportDbText() {
        String text = getElement(exportImportDb, EXPORT_IMPORT_LINK).getText();
        return text;
    }

    public boolean isExportImportDbEnabled() {
        return getElement(exportImportDb, EXPORT_IMPORT_LINK).isEnabled();
    }


    public ExportImportDB_Page clickOnExportImportDb() {
        // Returns only after the click and its wait for Url.URL_EXPORT_IMPORT, then hands back a
        // new ExportImportDB_Page.
        Click.clickAndWaitURL( getElement(exportImportDb, EXPORT_IMPORT_LINK), Url.URL_EXPORT_IMPORT);

        return new ExportImportDB_Page();
    }
    
    
    public String getExpImpLink() {
	    WebElement we = getElement(exportImportDb, EXPORT_IMPORT_LINK);
	    String link = we.getAttribute("href");
	    return link;
    }
    
    
//RESTORE DB LINK

    public String getRestoreDBTooltipText() {
        String text = getElement(restoreDb, RESTORE_DB_LINK).getAttribute("title").trim();
        return text;
    }

    public String getRestoreDBText() {
        String text = getElement(restoreDb, RESTORE_DB_LINK).getText();
        return text;
    }

    public boolean isRestoreDBEnabled() {
        return getElement(restoreDb, RESTORE_DB_LINK).isEnabled();
    }


    public String getRestoreDBLink() {
	    WebElement we = getElement(restoreDb, RESTORE_DB_LINK);
	    String link = we.getAttribute("href");
	    return link;
    }


    public Home_Page clickOnRestoreDB() {    
    	//first, the logged user is logged out and the home page is opened, then the database is restored
    	this.clickOnLogout();    	
    	// clickOnLogout clicks only when the logout link is displayed, so this sequence also works
    	// with no user logged in. In both cases the home page is opened before the restore link is
    	// clicked.
    	this.clickOnHome();

		// The restore click waits on the home page's success and error alert ids rather than on a
		// URL change.
		Click.clickAndWaitAlert(getElement(restoreDb, RESTORE_DB_LINK), Header_Page.RESTORE_DB_ALERT_SUCCESS, Header_Page.RESTORE_DB_ALERT_ERROR);  
        return new Home_Page();
    }

    
//FULL NAME


    public String getFullNameTooltipText() {
        String text = getElement(fullName, FULL_NAME_LINK).getAttribute("title").trim();
        return text;
    }

    public String getFullNameText() {
        String text = getElement(fullName, FULL_NAME_LINK).getText();
        return text;
    }

    public String getFullNameLink() {
	    WebElement we = getElement(fullName, FULL_NAME_LINK);
	    String link = we.getAttribute("href");
	    return link;
    }

    public boolean isFullNameEnabled() {
        return getElement(fullName, FULL_NAME_LINK).isEnabled();
    }


    public boolean isFullNameDisplayed() {
        // Goes through PageObject.isDisplayed on the whole list instead of through getElement,
        // unlike the other state checks in this class.
        return isDisplayed(fullName);
    }


    public PageObject clickOnFullName() {
        // Two accepted URLs are given, the student base and the teacher base. The return is a
        // plain PageObject because the landing page depends on which of the two is reached.
        Click.clickAndWaitURL( getElement(fullName, FULL_NAME_LINK), Url.URL_STU_BASE, Url.URL_TEA_BASE);

        return new PageObject();
    }


//LOGIN

    public String getLoginTooltipText() {
        String text = getElement(login, LOGIN_LINK).getAttribute("title").trim();
        return text;
    }

    public String getLoginText() {
        String text = getElement(login, LOGIN_LINK).getText();
        return text;
    }

    public boolean isLoginEnabled() {
        return getElement(login, LOGIN_LINK).isEnabled();
    }


    public String getLoginLink() {
	    WebElement we = getElement(login, LOGIN_LINK);
	    String link = we.getAttribute("href");
	    return link;
    }


    public Login_Page clickOnLogin() {
        // The click waits for Url.URL_LOGIN before a new Login_Page is built.
        Click.clickAndWaitURL( getElement(login, LOGIN_LINK), Url.URL_LOGIN);

        return new Login_Page();
    }

//LOGOUT

    public String getLogoutTooltipText() {
        String text = getElement(logout, LOGOUT_LINK).getAttribute("title").trim();
        return text;
    }

    public String getLogoutText() {
        String text = getElement(logout, LOGOUT_LINK).getText();
        return text;
    }

    public String getLogoutLink() {
	    WebElement we = getElement(logout, LOGOUT_LINK);
	    String link = we.getAttribute("href");
	    return link;
    }

    public boolean isLogoutEnabled() {
        return getElement(logout, LOGOUT_LINK).isEnabled();
    }


    public Login_Page clickOnLogout() {
    	if (isDisplayed(logout)) { //log out only when the logout link is present in the header
    		Click.clickAndWaitAlert( getElement(logout, LOGOUT_LINK), "loginPage.successAlert", "???");
    	}    
        // A new Login_Page is returned even when no logout click happened.
        return new Login_Page();
    }

}
