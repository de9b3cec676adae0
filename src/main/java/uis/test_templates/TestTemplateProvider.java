/*
 * Gives JUnit one invocation for any test template in a class that registers it, so each
 * @TestTemplate method in TS_A_13_T runs exactly once.
 */
package uis.test_templates;

import java.util.stream.Stream;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestTemplateInvocationContext;
import org.junit.jupiter.api.extension.TestTemplateInvocationContextProvider;

public class TestTemplateProvider implements TestTemplateInvocationContextProvider{
    @Override
    public boolean supportsTestTemplate(ExtensionContext context) {
        // Returning true claims every template, whatever its method.
        return true;
    }

    @Override
    public Stream<TestTemplateInvocationContext> provideTestTemplateInvocationContexts(ExtensionContext context) {
        // One context means one run per template.
        return Stream.of(invocationContext("testTemplate"));
    }

    private TestTemplateInvocationContext invocationContext(String parameter) {
        return new TestTemplateInvocationContext() {
            @Override
            public String getDisplayName(int invocationIndex) {
                // invocationIndex is ignored, so every run is named "testTemplate".
                return parameter;
            }
        };
    }
}
