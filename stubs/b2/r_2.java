// Stands in for WorkManager's Operation.State.SUCCESS (not served) under the shrunk build's name: only what merged code names, which the app never runs.
package b2;

public class r_2 extends p8.d_2 {
}
