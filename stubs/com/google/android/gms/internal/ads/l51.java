// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class l51 {
    public final Object a;
    public final Object b;

    public l51(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
