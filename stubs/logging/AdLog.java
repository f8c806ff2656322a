// Declares a library internal named by merged code that the app never runs.
package logging;

public class AdLog {
    public static void logError(String message, Throwable t) {
    }

    public static void logWarning(String message, Throwable t) {
    }
}
