// Declares a library internal named by merged code that the app never runs.
package androidx.emoji2.text;

public class b0_2 {
    public final a0_2 a;

    public b0_2(a0_2 a) {
        this.a = a;
    }
}
