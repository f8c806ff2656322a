// Declares a library internal named by merged code that the app never runs.
package l2;

import android.content.Context;

public class f {
    public static int f(Context context, String permission) {
        return 0;
    }
}
