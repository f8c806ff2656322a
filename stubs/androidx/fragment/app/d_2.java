// Declares a library internal named by merged code that the app never runs.
package androidx.fragment.app;

public class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public d_2(Object a, Object b, Object c, int d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
    }
}
