// Declares a library internal named by merged code that the app never runs.
package observers;

public interface Listener {
    void onComplete();
}
