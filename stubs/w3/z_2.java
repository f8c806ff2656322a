// Declares a library internal named by merged code that the app never runs.
package w3;

public class z_2 {
    public static void n(String message, Throwable error) {
    }
}
