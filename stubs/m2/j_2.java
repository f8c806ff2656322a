// Stands in for WorkManager's SettableFuture (not served) under the shrunk build's names: only what merged code names, which the app never runs.
package m2;

public class j_2 {
    public boolean j(Object value) {
        return false;
    }

    public boolean k(Throwable error) {
        return false;
    }
}
