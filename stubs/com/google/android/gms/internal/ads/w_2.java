// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public class w_2 {
    public final Object a;
    public final Pair b;
    public final jk1 c;
    public final int d;

    public w_2(Object a, Pair b, jk1 c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
