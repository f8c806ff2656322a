// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class r0_2 {
    public int s;
    public int t;
    public String m;
    public Object e_3;
    public Object d;
    public Object F;
    public Object p;
    public v_2 source;

    public r0_2(v_2 source) {
        this.source = source;
    }

    public int a() {
        return 0;
    }
}
