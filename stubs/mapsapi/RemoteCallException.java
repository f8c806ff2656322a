// Declares a library internal named by merged code that the app never runs.
package mapsapi;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
