// Declares a library internal named by merged code that the app never runs.
package lang;

public final class ValueChecks {
    public static int compare(int a, int b) {
        return 0;
    }

    public static boolean areEqual(Object a, Object b) {
        return false;
    }
}
