// Declares a library internal named by merged code that the app never runs.
package adservice;

public class AdServices {
    public static AdServices current;
    public Reporter errorReporter;

    public interface Reporter {
        void report(String where, Throwable t);
    }
}
