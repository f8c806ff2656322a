// Declares a library internal named by merged code that the app never runs.
package adsettings;

public class AdDebug {
    public static void logErrorMessage(String message, Throwable t) {
    }
}
