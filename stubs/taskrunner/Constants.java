// Declares a library internal named by merged code that the app never runs.
package taskrunner;

public final class Constants {
    public static Object DEFAULT;
}
