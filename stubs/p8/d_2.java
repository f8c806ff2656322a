// Stands in for WorkManager's Operation.State (not served) under the shrunk build's name: only what merged code names, which the app never runs.
package p8;

public abstract class d_2 {
}
