// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class ol {
    public final t3.o_2 a;
    public final int b;

    public ol(t3.o_2 a, int b) {
        this.a = a;
        this.b = b;
    }
}
