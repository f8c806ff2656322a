// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class z01 implements Runnable {
    public final p6.a_2 a;
    public final int b;
    public final Object c;

    public z01(p6.a_2 a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
