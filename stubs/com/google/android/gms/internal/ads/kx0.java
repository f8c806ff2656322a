// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class kx0 {
    public static int d(int length, int needed) {
        return 0;
    }
}
