// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class j1_2 {
    public final int a;
    public byte[] b;

    public j1_2(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }

    public void u(int position) {
    }

    public int g(int bits) {
        return 0;
    }

    public void w(int bits) {
    }
}
