// Declares a library internal named by merged code that the app never runs.
package naming;

public final class CacheNames {
    public static String join(String a, String b, String c) {
        return null;
    }
}
