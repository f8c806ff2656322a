// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class lh0 {
    public yo0 a() {
        return null;
    }

    public void b(yo0 item) {
    }

    public void c(vh0 result, yo0 item) {
    }
}
