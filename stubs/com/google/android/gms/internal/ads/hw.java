// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class hw {
    public void k1(String name, xk listener) {
    }
}
