// Declares a library internal named by merged code that the app never runs.
package adutil;

public class ClientLog {
    public static void error(String message, Throwable error) {
    }
}
