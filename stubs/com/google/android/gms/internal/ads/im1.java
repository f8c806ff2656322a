// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class im1 {
    public final p7_2 a;
    public final int b;

    public im1(p7_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
