// Declares a library internal named by merged code that the app never runs.
package b2;

public class p_2 extends p8.d_2 {
    public Throwable a;
}
