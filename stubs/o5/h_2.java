// Declares a library internal named by merged code that the app never runs.
package o5;

public class h_2 {
    public final n2.b_2 a;
    public final Object b;
    public final l_2 c;
    public final int d;

    public h_2(n2.b_2 a, Object b, l_2 c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
