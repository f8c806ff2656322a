// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public class wq {
    public void L(ParcelFileDescriptor descriptor) throws RemoteException {
    }

    public void Z0(ParcelFileDescriptor descriptor, zq request) throws RemoteException {
    }

    public void k0(Object error) throws RemoteException {
    }
}
