// Stands in for fragment's FragmentHostCallback under the shrunk build's member names: only what merged code names, which the app never runs.
package androidx.fragment.app;

public class w_2 {
    public w_2 q;
    public w_2 r;
    public Object t;

    public void M() {
    }
}
