// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class eq {
    public static eq b(android.content.Context context) {
        return null;
    }

    public void a(String where, Throwable t) {
    }
}
