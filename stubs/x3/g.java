// Declares a library internal named by merged code that the app never runs.
package x3;

public class g {
    public static void d(String message) {
    }

    public static void g(String message, Throwable error) {
    }

    public static void h(String message) {
    }

    public static void i(String message) {
    }
}
