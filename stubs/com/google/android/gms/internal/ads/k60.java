// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class k60 extends Exception {
    public k60(Throwable cause) {
        super(cause);
    }
}
