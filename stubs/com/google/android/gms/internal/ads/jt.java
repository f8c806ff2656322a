// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class jt {
    public final String e;
    public final long f;

    public jt(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
