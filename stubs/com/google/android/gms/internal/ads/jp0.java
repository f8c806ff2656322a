// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class jp0 extends Exception {
    public jp0(Throwable cause) {
        super(cause);
    }
}
