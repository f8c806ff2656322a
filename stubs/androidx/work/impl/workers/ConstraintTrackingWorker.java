// Declares a library internal named by merged code that the app never runs.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object p = new Object();
    public boolean q;
    public Future r;

    public interface Future {
        void j(Object result);

        void l(futures.PendingResult inner);
    }
}
