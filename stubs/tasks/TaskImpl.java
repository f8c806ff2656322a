// Declares a library internal named by merged code that the app never runs.
package tasks;

public abstract class TaskImpl {
    public boolean canceled;
    public Queue listenerQueue;

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract void setResult(Object result);

    public abstract void setException(Exception e);

    public abstract void setCanceled();

    public abstract void flushListeners();

    public interface Queue {
        void i(ListenerEntry entry);
    }
}
