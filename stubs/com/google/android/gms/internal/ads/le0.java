// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class le0 {
    public int b;
    public Object c;
    public Object d;

    public Object c() {
        return null;
    }
}
