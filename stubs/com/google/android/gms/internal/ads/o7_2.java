// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class o7_2 {
    public final im1 a;

    public o7_2(im1 a) {
        this.a = a;
    }
}
