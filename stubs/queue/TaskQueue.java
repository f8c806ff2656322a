// Declares a library internal named by merged code that the app never runs.
package queue;

public abstract class TaskQueue {
    public concurrency.TaskDispatcher dispatcher;

    public abstract Runnable nextTask();
}
