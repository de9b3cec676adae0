/*
 * Drives the application's home page to reset or import the database and to read its version and
 * build strings. Each method first opens a page URL. After a reset or an import,
 * restoreOracleStorage is called so the test oracle's data is restored in the same step.
 */
package uis.support.services.login;

import uis.support.basic.Url;
import uis.support.pageobjects.login.Home_Page;
import uis.support.selenium_utils.Click;
import uis.support.test_oracle.OracleInicialization;

public class Home_Actions {
	public static void restoreDB() {
		Click.openUrlAndWait(Url.BASE_URL);

		new Home_Page().header
			.clickOnRestoreDB();

		OracleInicialization.restoreOracleStorage();
	}

	public static String readVersion() {
		Click.openUrlAndWait(Url.BASE_URL);

		Home_Page homePage = new Home_Page();
		return homePage.getDefectCloneVersion();
	}

	public static String readBuildNumber() {
		// Reads the build number from URL_INDEX, while the version is read from BASE_URL.
		Click.openUrlAndWait(Url.URL_INDEX);

		Home_Page homePage = new Home_Page();
		return homePage.getBuildNumber();
	}

	public static void importDBFile(String path) {
		Click.openUrlAndWait(Url.BASE_URL);
		new Home_Page().header
			.clickOnExportImportDb()
			.setPathToFile(path)
			.clickOnImportButton();

		// Same trailing step as restoreDB, so both database-changing paths also restore the oracle
		// storage.
		OracleInicialization.restoreOracleStorage();
	}
}
