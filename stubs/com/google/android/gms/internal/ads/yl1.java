// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class yl1 {
    public final int a;
    public final br b;
    public final int c;
    public final wl1 d;
    public final int e;
    public final String f;

    public yl1(int a, br b, int c, wl1 d, int e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
