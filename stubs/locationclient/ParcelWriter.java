// Declares a library internal named by merged code that the app never runs.
package locationclient;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Object value) {
    }
}
