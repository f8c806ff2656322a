// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class qp0 {
    public qp0 a;

    public void c(boolean z) {
    }

    public void g0() {
    }

    public void f1(Object context) {
    }
}
