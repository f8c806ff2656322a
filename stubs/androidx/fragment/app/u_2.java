// Declares a library internal named by merged code that the app never runs.
package androidx.fragment.app;

public class u_2 {
    public w_2 C;

    public w_2 N() {
        return null;
    }
}
