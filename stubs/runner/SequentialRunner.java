// Declares a library internal named by merged code that the app never runs.
package runner;

public interface SequentialRunner {
    void scheduleNext();
}
