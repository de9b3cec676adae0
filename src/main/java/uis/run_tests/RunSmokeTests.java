/*
 * Runs the JUnit Platform launcher on the uis.functional_tests package, keeping tests tagged SMOKE
 * and dropping any tagged FAIL or TEMPLATE.
 */
package uis.run_tests;

import org.junit.platform.engine.discovery.DiscoverySelectors;
import org.junit.platform.launcher.Launcher;
import org.junit.platform.launcher.LauncherDiscoveryRequest;
import org.junit.platform.launcher.TagFilter;
import org.junit.platform.launcher.core.LauncherDiscoveryRequestBuilder;
import org.junit.platform.launcher.core.LauncherFactory;

/**
 * This class runs all test cases marked with the SMOKE tag.
 *
 */
public class RunSmokeTests {

    public static void main(String[] args) {
        final String TEST_CASES_PATH = "uis.functional_tests";
        // All three tag filters apply together, so a test tagged both SMOKE and FAIL is left out.
        LauncherDiscoveryRequest request = LauncherDiscoveryRequestBuilder.request()
                .selectors(DiscoverySelectors.selectPackage(TEST_CASES_PATH))
                .filters(
                        TagFilter.includeTags("SMOKE"),
                        TagFilter.excludeTags("FAIL"),
                        TagFilter.excludeTags("TEMPLATE")
                )
                .build();
        Launcher launcher = LauncherFactory.create();
        // No listener is registered, so main returns normally whether tests pass or fail.
        launcher.execute( request );
    }
}
