// Declares a library internal named by merged code that the app never runs.
package tasks;

public interface CompleteListener {
    void onComplete(TaskImpl task);
}
