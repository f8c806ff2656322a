// Stands in for WorkManager's ConstraintTrackingWorker (not served) under the shrunk build's member names: only what merged code names, which the app never runs.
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
