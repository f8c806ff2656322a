// Declares a library internal named by merged code that the app never runs.
package concurrency;

public interface TaskDispatcher {
    boolean isDispatchNeeded();

    void dispatch(Object context, Runnable block);
}
