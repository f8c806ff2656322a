// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class qx0 {
    public static hy0 k(int count, Object[] items) {
        return null;
    }

    public static Object l(hy0 items) {
        return null;
    }
}
