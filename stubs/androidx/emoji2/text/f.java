// Declares a library internal named by merged code that the app never runs.
package androidx.emoji2.text;

public class f {
    public Object b;
    public Object c;
}
