// Declares a library internal named by merged code that the app never runs.
package gmsclient;

public final class Assertions {
    public static void checkNotNull(Object value) {
    }

    public static void checkArgument(String message, boolean condition) {
    }
}
