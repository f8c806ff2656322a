// Declares a library internal named by merged code that the app never runs.
package support;

public class Defaults {
    public static Object create() {
        return null;
    }
}
