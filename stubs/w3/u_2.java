// Declares a library internal named by merged code that the app never runs.
package w3;

public class u_2 {
    public final Object a;

    public u_2(Object a) {
        this.a = a;
    }
}
