// Declares a library internal named by merged code that the app never runs.
package tasks;

public abstract class ContinuationListener {
    public TaskImpl task;
    public Continuation continuation;

    public abstract void onFailure(Exception e);

    public interface Continuation {
        Object then(TaskImpl task) throws Exception;
    }
}
