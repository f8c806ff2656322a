// Stands in for WorkManager's Operation (not served) under the shrunk build's names: only what merged code names, which the app never runs.
package b2;

public interface s_2 {
    p8.d_2 d = null;
}
