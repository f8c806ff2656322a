// Declares a library internal named by merged code that the app never runs.
package androidx.activity;

public class q_2 {
    public boolean k;
    public Object l;
    public Object m;
}
