// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class qn {
    public void H1(Object error) throws RemoteException {
    }

    public void d1(int code, String message) throws RemoteException {
    }

    public void z(int code) throws RemoteException {
    }
}
