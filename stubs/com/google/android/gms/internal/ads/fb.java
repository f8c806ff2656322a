// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class fb implements Runnable {
    public final Object a;
    public final int b;

    public fb(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
