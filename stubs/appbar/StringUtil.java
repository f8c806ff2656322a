// Declares a library internal named by merged code that the app never runs.
package appbar;

public final class StringUtil {
    public static String concat(String a, String b) {
        return null;
    }
}
