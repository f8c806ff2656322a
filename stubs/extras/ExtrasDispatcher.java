// Declares a library internal named by merged code that the app never runs.
package extras;

public class ExtrasDispatcher {
    public Callback extrasCallback;

    public interface Callback {
        void handleExtras(android.os.Bundle extras);
    }
}
