// Declares a library internal named by merged code that the app never runs.
package z4;

import android.content.Context;

public class f {
    public static f m_2;
    public final Context a;

    public f(Context a) {
        this.a = a;
    }
}
