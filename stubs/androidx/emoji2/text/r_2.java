// Declares a library internal named by merged code that the app never runs.
package androidx.emoji2.text;

public interface r_2 {
    boolean e(CharSequence text, int start, int end, a0_2 info);

    Object b();
}
