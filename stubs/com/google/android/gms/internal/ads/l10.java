// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class l10 {
    public final m10 a;
    public final t3.o_2 b;
    public final p6.a_2 c;
    public final int d;

    public l10(m10 a, t3.o_2 b, p6.a_2 c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
