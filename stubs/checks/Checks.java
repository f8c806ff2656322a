// Declares a library internal named by merged code that the app never runs.
package checks;

public final class Checks {
    public static void checkNotNull(Object value, String name) {
    }
}
