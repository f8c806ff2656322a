// Declares a library internal named by merged code that the app never runs.
package androidx.emoji2.text;

import android.text.Spannable;

public class d0_2 {
    public final Spannable a;

    public d0_2(Spannable a) {
        this.a = a;
    }

    public void setSpan(Object span, int start, int end, int flags) {
    }
}
