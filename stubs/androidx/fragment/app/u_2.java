// Stands in for fragment's Fragment under the shrunk build's member names: only what merged code names, which the app never runs.
package androidx.fragment.app;

public class u_2 {
    public w_2 C;

    public w_2 N() {
        return null;
    }
}
