// Declares a library internal named by merged code that the app never runs.
package androidx.emoji2.text;

public class u_2 {
    public Object k;
    public Object l;
    public Object m;
}
