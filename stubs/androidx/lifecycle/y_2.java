// Declares a library internal named by merged code that the app never runs.
package androidx.lifecycle;

public class y_2 {
    public static Object k_3;
    public Object a;
    public Object f;
    public Runnable j;
}
