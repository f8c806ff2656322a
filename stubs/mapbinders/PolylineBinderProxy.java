// Declares a library internal named by merged code that the app never runs.
package mapbinders;

import android.os.IBinder;

public class PolylineBinderProxy implements PolylineBinder {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public PolylineBinderProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }
}
