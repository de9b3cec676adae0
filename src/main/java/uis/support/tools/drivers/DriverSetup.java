package uis.support.tools.drivers;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Builds a RemoteWebDriver from the given desired capabilities; each implementer decides which
 * browser it drives.
 */
public interface DriverSetup {
    RemoteWebDriver getWebDriverObject(DesiredCapabilities desiredCapabilities);
}
