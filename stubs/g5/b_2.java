// Declares a library internal named by merged code that the app never runs.
package g5;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return null;
    }

    public o5.l_2 d() {
        return null;
    }
}
