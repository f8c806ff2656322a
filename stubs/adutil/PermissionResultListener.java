// Declares a library internal named by merged code that the app never runs.
package adutil;

public class PermissionResultListener {
    public static PermissionResultListener fromThrowable(Throwable error) {
        return null;
    }
}
