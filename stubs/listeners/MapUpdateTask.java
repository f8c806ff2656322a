// Declares a library internal named by merged code that the app never runs.
package listeners;

public interface MapUpdateTask {
    void accept(Object client, Object completionSource);
}
