/*
 * Turns a browser name into a WebDriver through the DriverType enum and builds the capability set
 * passed to it. Only the headless flag is read from the given properties.
 */
package uis.support.tools.drivers;

import java.util.Properties;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

import uis.support.tools.ProjectLogger;

public class DriverFactory {
    public static WebDriver getDriver(String browserName, DesiredCapabilities capabilities) {
        // Default kept when the name matches no enum constant.
        DriverType driverType = DriverType.FIREFOX;
        try {
            // Upper-casing makes the match case-insensitive. An unknown name is logged and falls
            // back to FIREFOX, while a null name throws NullPointerException, which is not caught
            // here.
            driverType = DriverType.valueOf(browserName.toUpperCase());
        } catch (IllegalArgumentException e) {
            ProjectLogger.logger.error("Unknown driver type", e);
            ProjectLogger.logger.info("Use default diver " + driverType);
        }
        return driverType.getWebDriverObject(capabilities);
    }

    public static DesiredCapabilities getDesiredCapabilities(Properties properties) {
        DesiredCapabilities desiredCapabilities = new DesiredCapabilities();
        String headlessPropertyValue = properties.getOrDefault("HeadlessWebBrowser", "false").toString();
        // Any value other than "true", in any letter case, gives false, and so does a missing key.
        boolean headless = headlessPropertyValue.equalsIgnoreCase("true");
        desiredCapabilities.setCapability("headless", headless);
        return desiredCapabilities;
    }
}
