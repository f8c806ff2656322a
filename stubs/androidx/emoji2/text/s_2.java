// Declares a library internal named by merged code that the app never runs.
package androidx.emoji2.text;

public class s_2 {
    public final String a;

    public s_2(String a) {
        this.a = a;
    }
}
