// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public class cg1 {
    public final Object a;
    public final Pair b;
    public final ek1 c;
    public final jk1 d;
    public final int e;

    public cg1(Object a, Pair b, ek1 c, jk1 d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
