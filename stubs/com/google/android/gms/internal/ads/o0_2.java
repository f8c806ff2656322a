// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class o0_2 {
    public h1_2 t(int id, int type) {
        return null;
    }
}
