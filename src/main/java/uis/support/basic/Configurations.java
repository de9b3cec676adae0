package uis.support.basic;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.openqa.selenium.WebDriver;

import uis.support.selenium_utils.Click;
import uis.support.services.login.Home_Actions;
import uis.support.test_oracle.OracleInicialization;
import uis.support.tools.Drivers;
import uis.support.tools.ProjectLogger;
import uis.support.tools.ScreenShot;

/**
 * Class Configurations allows for providing configuration values during runtime,
 * i.e. when the user is executing the test cases, without the necessary requirement
 * to recompile the project.
 *
 */
public class Configurations {

    /**
     * The URI containing directory (both a relative or absolute path) of the auxiliary files is given as a system property
     * or environment variable with the key "uis.configuration.uri".
     */
    private static final String CONFIG_PROPERTY_NAME = "uis.configuration.uri";

    public static String PREDEFINED_EXAM_DATE = "Not read yet.";
    public static String EXAM_DATE_FIRST;
    public static String EXAM_DATE_SECOND;
    public static String EXAM_DATE_THIRD;

    public static String BUILD_NUMBER = "N/A";
    public static String DEFECT_CLONE_VERSION = "N/A";


    /**
     * Filename containing the runtime configurations.
     */
    private static final String CONFIGURATIONS_FILE = "configurations.txt";

    /**
     * Folder containing the auxiliary files to be used during runtime, therefore the root
     * default directory (i.e. the root project's directory)
     */
    private static final String DEFAULT_DIRECTORY = ".";

    private static final Configurations INSTANCE = new Configurations();

    /**
     * String containing the configuration folder, as specified in the {@code CONFIG_PROPERTY_NAME}
     * or {@code DEFAULT_DIRECTORY} otherwise if the value is not specified.
     */
    private String CONFIG_DIRECTORY;

    /**
     * Runtime configuration.
     */
    private static Properties runtimeConfiguration;

    /**
     * <p>
     * This constructor reads the configuration directory from the JVM (System) property or,
     * if not set, from the OS environment variable, and loads the configuration properties file
     * located there. JVM properties and environment variables override values from the file.
     * </p>
     */
    private Configurations() {
        // 1. Environment variables
        String envDirectory = System.getenv(CONFIG_PROPERTY_NAME);

        // 2. JVM variables
        String javaEnvDirectory = System.getProperty(CONFIG_PROPERTY_NAME);

        this.CONFIG_DIRECTORY = (javaEnvDirectory != null) ? javaEnvDirectory : envDirectory;

        if(CONFIG_DIRECTORY == null || CONFIG_DIRECTORY.isEmpty()){
            this.CONFIG_DIRECTORY = DEFAULT_DIRECTORY;
        }

        this.CONFIG_DIRECTORY = new File(CONFIG_DIRECTORY).getAbsolutePath() + "/";

        String configFileURI = this.CONFIG_DIRECTORY + CONFIGURATIONS_FILE;
        Properties configProperties = new Properties();

        try {
            // Loads the properties file
            configProperties.load(new FileInputStream(configFileURI));
        } catch (IOException e) {
            e.printStackTrace();
            configurationHasNotBeenSuccessfull();
        }

        // Variables from operating system and JVMs are prioritized over the variables in the configuration file,
        // thereby their contents are copied into the configProperties and they will overwrite
        // variables with the same key present in the configuration properties file itself.
        configProperties.putAll( System.getenv() );
        configProperties.putAll( System.getProperties() );

        runtimeConfiguration = configProperties;

        Url.BASE_URL = configProperties.getProperty("URL_Base");

        Drivers.WEB_BROWSER_TYPE = configProperties.getProperty("WebBrowserType");
        Drivers.HEADLESS_BROWSER = configProperties.getProperty("HeadlessWebBrowser");
        Drivers.MAXIMIZED_SCREEN = configProperties.getProperty("WebBrowserMaximizedScreen");
        ProjectLogger.LOG_FILE_CONFIG = configProperties.getProperty("LogFileConfig");
        ScreenShot.SAVE_SCREENSHOTS = configProperties.getProperty("SaveScreenshots");
        Drivers.CHROME_DRIVER_URI = configProperties.getProperty("ChromeDriverURI");
        Drivers.OPERA_DRIVER_URI = configProperties.getProperty("OperaDriverURI");
        Drivers.FIREFOX_DRIVER_URI = configProperties.getProperty("FirefoxDriverURI");
        Drivers.OPERA_EXE_URI = configProperties.getProperty("OperaExeURI");
        Drivers.AUTOMATIC_DRIVER = configProperties.getProperty("automaticDriverLoading");

        String timeoutStr = configProperties.getProperty("timeout");

        try {
            Click.TIMEOUT = Integer.parseInt(timeoutStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            configurationHasNotBeenSuccessfull();
        }

    }

    public static Configurations getInstance() {
        return INSTANCE;
    }

    public static Properties getRuntimeConfiguration() {
        return runtimeConfiguration;
    }

    public WebDriver setConfiguration() {

        try {
            // 1. Start logger
            ProjectLogger.setLogger(CONFIG_DIRECTORY);
            ProjectLogger.logger.debug("Date_Time:        " + ProjectLogger.TEST_DATE_TIME);
            ProjectLogger.logger.debug("Config directory: " + CONFIG_DIRECTORY);

            // 2. Set constant URLs
            Url.setConstantURLs();
            ProjectLogger.logger.debug("Base URL:         " + Url.BASE_URL);

            // 3. Enable the required WebDriver
            Drivers.setDriver();
            ProjectLogger.logger.debug("WebDriver:        " + Drivers.getDriver());

            // 4. Setup default timeout for web original_elements navigation
            Click.setWait(Drivers.getDriver());

            // 5. Prepare the directory for screenshots
            ScreenShot.prepareScreenshotDirectory(CONFIG_DIRECTORY);

            // 6. Define the name of files in the directory for database restore
            OracleInicialization.setAllFilesUri(CONFIG_DIRECTORY);
            // Restore the oracle storage
            OracleInicialization.restoreOracleStorage();

            // 7. Read versions from the project web page
            readVersionsFromHomePage();

            ProjectLogger.logger.debug("Configuration has been successfully finished");
        }
        catch(Exception e) {
            e.printStackTrace();
            configurationHasNotBeenSuccessfull();
        }

        return Drivers.getDriver();
    }

    /**
     * Reads versions from project pages.
     */
    private static void readVersionsFromHomePage() {
        BUILD_NUMBER = Home_Actions.readBuildNumber();
        DEFECT_CLONE_VERSION = Home_Actions.readVersion();
    }

    /**
     * Print diagnostic message to inform that the configurations are invalid or corrupted and finish execution.
     */
    private void configurationHasNotBeenSuccessfull() {

        final String UNICODE_BULLET = "  \u2022 ";

        String message = "At least one of these configuration files:"
                + "\n" + UNICODE_BULLET + Configurations.CONFIGURATIONS_FILE
                + "\n" + UNICODE_BULLET + "users_list.txt"
                + "\n" + UNICODE_BULLET + "students_list.txt"
                + "\n" + UNICODE_BULLET + "teachers_list.txt"
                + "\n" + UNICODE_BULLET + "subjects_list.txt"
                + "\n" + "has been corrupted or has an invalid content."
                + "\n" + "See log file 'test-config-log.txt' for details. ";

        JOptionPane.showMessageDialog(null, message, "Problems in configuration", JOptionPane.ERROR_MESSAGE);
        System.exit(1);
    }

}
