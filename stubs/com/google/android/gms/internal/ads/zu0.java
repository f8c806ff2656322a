// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class zu0 {
    public static void o(int value, String name) {
    }
}
