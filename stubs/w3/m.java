// Declares a library internal named by merged code that the app never runs.
package w3;

import android.os.Parcelable;

public abstract class m implements Parcelable {
    public static m b(Throwable error) {
        return null;
    }
}
