// Declares a library internal named by merged code that the app never runs.
package n4;

import android.app.PendingIntent;

public class d_2 extends Exception {
    public Status j;

    public static class Status {
        public int j;
        public PendingIntent l;
    }
}
