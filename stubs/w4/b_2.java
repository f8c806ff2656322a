// Declares a library internal named by merged code that the app never runs.
package w4;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
