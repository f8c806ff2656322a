// Declares a library internal named by merged code that the app never runs.
package z4;

import android.content.Context;

public class h_2 {
    public final Context a;
    public final m4.g b;

    public h_2(Context a, m4.g b) {
        this.a = a;
        this.b = b;
    }

    public o5.l_2 e() {
        return null;
    }
}
