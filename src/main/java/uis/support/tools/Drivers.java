/*
 * Keeps one shared WebDriver in a static field, built lazily by setDriver from the public static
 * string settings, which must all be assigned before the first call. When AUTOMATIC_DRIVER is
 * "false", the browser name picks a local setup method that points a system property at a driver
 * binary path. Otherwise the runtime configuration properties, with the headless flag overridden,
 * go to DriverFactory for capabilities and the driver itself. The window is maximized when
 * MAXIMIZED_SCREEN is "true". quitWebDriver closes the browser and clears the field, so the next
 * setDriver builds a new one.
 */
package uis.support.tools;

import java.io.File;
import java.util.Properties;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.opera.OperaDriver;
import org.openqa.selenium.opera.OperaOptions;
import org.openqa.selenium.remote.DesiredCapabilities;

import uis.support.basic.Configurations;
import uis.support.tools.drivers.DriverFactory;

public class Drivers {
    private static final String CHROME_BROWSER="Chrome";
    private static final String OPERA_BROWSER="Opera";
    private static final String FIREFOX_BROWSER="Firefox";

    /**
     * The flags below are compared as exact strings "true" or "false"; a flag left null makes
     * setDriver or a setup method throw NullPointerException.
     */
    public static String WEB_BROWSER_TYPE;
    public static String CHROME_DRIVER_URI;
    public static String OPERA_DRIVER_URI;
    public static String FIREFOX_DRIVER_URI;
    public static String OPERA_EXE_URI;
    public static String HEADLESS_BROWSER;
    public static String MAXIMIZED_SCREEN;
    public static String AUTOMATIC_DRIVER;

    private static WebDriver driver = null;

    public static WebDriver getDriver() {
        return driver;
    }

    public static String getBrowserType() {
        return WEB_BROWSER_TYPE;
    }

    public static void setDriver() {
        // Returning early keeps a single browser per run, and later calls reuse the open session
        // until quitWebDriver.
        if (driver != null) {
            return;
        }
        // Only the exact value "false" selects the local setup; any other value, such as "False",
        // takes the factory path.
        if (AUTOMATIC_DRIVER.equals("false")) {
            // String switch cases match case-sensitively, so a browser type of "chrome" reaches
            // default and throws.
            switch (WEB_BROWSER_TYPE) {
                case CHROME_BROWSER:
                    driver = setChromeDriver();
                    break;
                case OPERA_BROWSER:
                    driver = setOperaDriver();
                    break;
                case FIREFOX_BROWSER:
                    driver = setFirefoxDriver();
                    break;
                default:
                    throw new UnsupportedOperationException("No such browser!");
            }
        } else {
            Properties properties = Configurations.getRuntimeConfiguration();
            // Replaces whatever headless value the runtime configuration held, so HEADLESS_BROWSER
            // decides in both paths.
            properties.setProperty("HeadlessWebBrowser", HEADLESS_BROWSER);
            DesiredCapabilities capabilities = DriverFactory.getDesiredCapabilities(properties);
            if (WEB_BROWSER_TYPE.equals(OPERA_BROWSER)) {
                capabilities.setCapability("executablePath", OPERA_EXE_URI);
            }
            driver = DriverFactory.getDriver(WEB_BROWSER_TYPE, capabilities);
        }
        if (MAXIMIZED_SCREEN.equals("true")) {
            driver.manage().window().maximize();
        }
    }

    public static void quitWebDriver() {
        if (driver != null) {
            driver.quit();
            // Resetting to null lets a later setDriver start a new browser instead of returning
            // early.
            driver = null;
        }
    }

    private static WebDriver setChromeDriver() {
        System.setProperty("webdriver.chrome.driver", CHROME_DRIVER_URI);
        // Only the exact value "false" shows a window; any other value runs Chrome headless.
        if (HEADLESS_BROWSER.equals("false")) {
            return new ChromeDriver();
        } else {
            ChromeOptions chromeOptions= new ChromeOptions();
            chromeOptions.addArguments("--headless");
            return new ChromeDriver(chromeOptions);
        }
    }

    private static WebDriver setFirefoxDriver() {
        System.setProperty("webdriver.gecko.driver", FIREFOX_DRIVER_URI);
        return new FirefoxDriver();
    }

    private static WebDriver setOperaDriver() {
        System.setProperty("webdriver.opera.driver", OPERA_DRIVER_URI);
        OperaOptions options = new OperaOptions();
        options.setBinary(new File(OPERA_EXE_URI));
        return new OperaDriver(options);
    }
}
