// Declares a library internal named by merged code that the app never runs.
package androidx.fragment.app;

public abstract class v0_2 {
    public abstract void a();
}
