/*
 * Holds a test's name and path, fixed at construction. The runner window test finds tree items
 * through getName().
 */
package uis;

public class TestCase {
    private final String name;
    private final String path;

    public TestCase(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
