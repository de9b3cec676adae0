/*
 * Entry point that hands its arguments unchanged to App.main.
 */
package uis;

public class AppLauncher {
    public static void main(String[] args) {
        App.main(args);
    }
}
