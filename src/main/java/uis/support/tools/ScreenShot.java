/*
 * Saves PNG screenshots of the shared driver's current page into a per-run directory.
 * prepareScreenshotDirectory must run first: when SAVE_SCREENSHOTS is "true" it builds the
 * directory name from the config directory and the test date-time and creates it.
 * deleteEmptyScreenshotDirectory removes that directory at the end if no screenshot was written.
 * takeScreenShot does not check the flag itself.
 */
package uis.support.tools;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;

public class ScreenShot {

    public static String SAVE_SCREENSHOTS;

    private static boolean saveScreenshots;
    public static String SCREENSHOTS_DIR;

    public static void prepareScreenshotDirectory(String configDir) {
        if (SAVE_SCREENSHOTS.equals("true")) {
            saveScreenshots = true;
            // configDir is joined directly, so it must end with a separator, and mkdir creates
            // only the last level, so the Screenshots folder must already exist.
            SCREENSHOTS_DIR = configDir + "Screenshots/" + ProjectLogger.getTestDateTime();
            File directory = new File(SCREENSHOTS_DIR);
            directory.mkdir();
        } else {
            saveScreenshots = false;
        }
    }

    public static void deleteEmptyScreenshotDirectory() {
        if (!saveScreenshots) {
            return;
        }
        File dir = new File(SCREENSHOTS_DIR);
        File content[] = dir.listFiles();
        // listFiles() returns null when the directory could not be created
        if (content != null && content.length == 0) {
            dir.delete();
        }
    }

    public static boolean isSaveScreenshots() {
        return saveScreenshots;
    }

    public static String takeScreenShot(String testName) {
        // Punctuation and whitespace each become underscores, e.g. "Login: valid user" becomes
        // "Login__valid_user".
        String adaptedFileName = testName.replaceAll("\\p{Punct}", "_");
        adaptedFileName = adaptedFileName.replaceAll("\\p{Space}", "_");
        String fileName = SCREENSHOTS_DIR + "/" + adaptedFileName + ".png";

        TakesScreenshot scrShot = (TakesScreenshot) Drivers.getDriver();
        File srcFile = scrShot.getScreenshotAs(OutputType.FILE);
        File pngFile = new File(fileName);

        try {
            // A failed copy is only printed; the adapted name is still returned even though no
            // file exists.
            FileUtils.copyFile(srcFile, pngFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return adaptedFileName;
    }
}
