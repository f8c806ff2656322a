// Declares a library internal named by merged code that the app never runs.
package mapbinders;

import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelUtils {
    public static void writeParcelable(Parcel parcel, Object value) {
    }

    public static void writeBinder(Parcel parcel, Object value) throws RemoteException {
    }
}
