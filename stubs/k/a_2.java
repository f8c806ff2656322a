// Stands in for arch-core's ArchTaskExecutor under the shrunk build's member names: only what merged code names, which the app never runs.
package k;

public class a_2 {
    public static a_2 F() {
        return null;
    }

    public void G(Runnable runnable) {
    }
}
