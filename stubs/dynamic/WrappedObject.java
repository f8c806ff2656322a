// Declares a library internal named by merged code that the app never runs.
package dynamic;

public class WrappedObject {
    public static Object unwrap(WrappedHandle handle) {
        return null;
    }
}
