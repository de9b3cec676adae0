package uis.run_tests;

import java.util.ArrayList;
import java.util.List;

import org.junit.platform.engine.discovery.DiscoverySelectors;
import org.junit.platform.launcher.Launcher;
import org.junit.platform.launcher.LauncherDiscoveryRequest;
import org.junit.platform.launcher.TagFilter;
import org.junit.platform.launcher.core.LauncherDiscoveryRequestBuilder;
import org.junit.platform.launcher.core.LauncherFactory;

/**
 * This class runs tests with specified filters. Parameter "p" means a package name
 * to be entirely searched and "c" means a class name from the package to be run.
 * User can specify tags to be included and other tags to be excluded in a test.
 * Multiple tags can be specified.
 *
 * Usage:
 * RunnerAny p fullPackageName | c fullClassName [i includeTag]* [e excludeTag]*
 *
 * Examples:
 * RunnerAny p uis.functional_tests
 * RunnerAny p uis.functional_tests i SMOKE e FAIL
 * RunnerAny c uis.functional_tests.a_static_content.student.ts_a_06.TS_A_06_01 i DB_PAGE_CONTENT i PAGE_CONTENT e NO_RECORDS e BOUNDARY
 */
public class RunnerAny {

    public static void main(String args[]) {
        if (args.length == 0) {
            help();
            return;
        }

        String packageName = "";
        String className = "";
        List<String> includeTags = new ArrayList<>();
        List<String> excludeTags = new ArrayList<>();

        for (int i = 0; i < args.length; i += 2) {
            switch (args[i]) {
                case "p":
                    packageName = args[i + 1];
                    break;
                case "c":
                    className = args[i + 1];
                    break;
                case "i":
                    includeTags.add(args[i + 1]);
                    break;
                case "e":
                    excludeTags.add(args[i + 1]);
                    break;
            }
        }

        String[] include = includeTags.toArray(new String[0]);
        String[] exclude = excludeTags.toArray(new String[0]);

        LauncherDiscoveryRequestBuilder builder = LauncherDiscoveryRequestBuilder.request();

        if (!packageName.isEmpty()) {
            builder.selectors( DiscoverySelectors.selectPackage(packageName) );
        }
        else if (!className.isEmpty()) {
            builder.selectors( DiscoverySelectors.selectClass(className) );
        }

        if (include.length > 0) {
            builder.filters( TagFilter.includeTags(include) );
        }
        if (exclude.length > 0) {
            builder.filters( TagFilter.excludeTags(exclude) );
        }

        LauncherDiscoveryRequest request = builder.build();
        Launcher launcher = LauncherFactory.create();
        launcher.execute(request);
    }

    public static void help() {
        System.out.println("Usage:");
        System.out.println("RunnerAny p fullPackageName | c fullClassName [i includeTag]* [e excludeTag]*");
        System.out.println("Examples:");
        System.out.println("RunnerAny p uis.functional_tests");
        System.out.println("RunnerAny p uis.functional_tests i SMOKE e FAIL");
        System.out.println("RunnerAny c uis.functional_tests.a_static_content.student.ts_a_06.TS_A_06_01 i DB_PAGE_CONTENT i PAGE_CONTENT e NO_RECORDS e BOUNDARY");
    }

}
