// Declares a library internal named by merged code that the app never runs.
package androidx.fragment.app;

public class w_2 {
    public w_2 q;
    public w_2 r;
    public Object t;

    public void M() {
    }
}
