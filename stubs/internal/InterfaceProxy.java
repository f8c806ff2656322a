// Declares a library internal named by merged code that the app never runs.
package internal;

public class InterfaceProxy implements AccountAccessor {
    public final android.os.IBinder binder;
    public final String descriptor;
    public final int code;

    public InterfaceProxy(android.os.IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }
}
