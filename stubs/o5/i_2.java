// Declares a library internal named by merged code that the app never runs.
package o5;

public class i_2 {
    public final n2.b_2 a;
    public final Object b;

    public i_2(n2.b_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
