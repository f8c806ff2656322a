// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.util.Pair;

import java.io.IOException;

public class bg1 {
    public final Object a;
    public final Pair b;
    public final ek1 c;
    public final jk1 d;
    public final IOException e;
    public final boolean f;
    public final int g;

    public bg1(Object a, Pair b, ek1 c, jk1 d, IOException e, boolean f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
