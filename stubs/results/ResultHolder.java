// Declares a library internal named by merged code that the app never runs.
package results;

public class ResultHolder implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public ResultHolder(Object a, Object b, Object c, Object d, int kind, boolean unused) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
