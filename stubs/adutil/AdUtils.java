// Declares a library internal named by merged code that the app never runs.
package adutil;

import android.content.Context;

public class AdUtils {
    public static MainHandler handler;

    public static void openLink(Context context, String source, String url) {
    }
}
