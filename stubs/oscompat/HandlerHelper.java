// Declares a library internal named by merged code that the app never runs.
package oscompat;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHelper {
    public static Handler createAsync(Looper looper) {
        return null;
    }
}
