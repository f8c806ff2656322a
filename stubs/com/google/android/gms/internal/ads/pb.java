// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class pb {
    public final Object a;
    public final int b;

    public pb(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
