// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class hf0 {
    public int w() {
        return 0;
    }

    public void k(int n) {
    }

    public int o() {
        return 0;
    }

    public void f(byte[] buffer, int offset, int length) {
    }

    public int r() {
        return 0;
    }
}
