// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public final class dt0 {
    public static void s(String message, Throwable error) {
    }

    public static void b0(String message, boolean condition) {
    }
}
