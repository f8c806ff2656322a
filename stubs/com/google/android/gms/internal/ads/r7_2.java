// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class r7_2 {
    public int d;
    public Object e;

    public void a() {
    }

    public void b() {
    }
}
