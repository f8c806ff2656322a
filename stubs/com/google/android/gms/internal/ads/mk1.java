// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class mk1 {
    public Object a;
    public long d;

    public mk1 a(Object periodUid) {
        return null;
    }
}
