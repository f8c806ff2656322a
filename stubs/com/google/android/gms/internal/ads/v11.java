// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class v11 {
    public final int a;
    public final String b;

    public v11(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
