// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class l3_2 {
    public int j;
    public Object k;

    public l3_2() {
    }

    public l3_2(String k) {
        this.k = k;
    }
}
