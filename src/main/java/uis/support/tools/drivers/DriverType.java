/*
 * Each constant builds a local browser driver from the desired capabilities, merged into that
 * browser's options. CHROME and FIREFOX switch to headless mode from the "headless" capability.
 * OPERA ignores it and takes its browser binary from the "executablePath" capability.
 */
package uis.support.tools.drivers;

import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.opera.OperaDriver;
import org.openqa.selenium.opera.OperaOptions;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

public enum DriverType implements DriverSetup {
    CHROME {
        public RemoteWebDriver getWebDriverObject(DesiredCapabilities capabilities) {
            // The result of merge is kept, because merge returns the combined options object.
            ChromeOptions options = new ChromeOptions().merge(capabilities);
            options.setHeadless(isHeadless(capabilities));
            // the browser runs as root on the test machines
            options.addArguments("--no-sandbox");
            return new ChromeDriver(options);
        }
    },
    FIREFOX {
        public RemoteWebDriver getWebDriverObject(DesiredCapabilities capabilities) {
            FirefoxOptions options = new FirefoxOptions().merge(capabilities);
            options.setHeadless(isHeadless(capabilities));
            return new FirefoxDriver(options);
        }
    },
    OPERA {
        public RemoteWebDriver getWebDriverObject(DesiredCapabilities capabilities) {
            OperaOptions options = new OperaOptions().merge(capabilities);
            // The capability is cast to String, so a value of another type throws
            // ClassCastException.
            options.setBinary((String) capabilities.getCapability("executablePath"));
            return new OperaDriver(options);
        }
    };

    private static boolean isHeadless(DesiredCapabilities capabilities) {
        // Headless mode is used only when the capability is Boolean.TRUE. A missing capability or
        // the string "true" gives false.
        return Boolean.TRUE.equals(capabilities.getCapability("headless"));
    }
}
