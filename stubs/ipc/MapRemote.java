// Declares a library internal named by merged code that the app never runs.
package ipc;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapRemote {
    public abstract Parcel obtainParcel();

    public abstract Parcel transact(Parcel data, int code) throws RemoteException;

    public abstract void transactOneWay(Parcel data, int code);
}
