// Stands in for WorkManager's Operation.State.FAILURE (not served) under the shrunk build's names: only what merged code names, which the app never runs.
package b2;

public class p_2 extends p8.d_2 {
    public Throwable a;
}
