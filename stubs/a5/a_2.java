// Declares a library internal named by merged code that the app never runs.
package a5;

import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public Parcel i0() {
        return null;
    }

    public void p2(Parcel parcel, int code) throws RemoteException {
    }
}
