// Declares a library internal named by merged code that the app never runs.
package tasks;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a success, failure or continuation listener, held as Object.
 */
public class ListenerEntry {
    public final Object lock = new Object();
    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerEntry(Executor executor, ContinuationListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
