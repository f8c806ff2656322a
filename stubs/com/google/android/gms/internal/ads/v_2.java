// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class v_2 {
    public Object a;
    public Object e;
    public Object d;
    public Object E;
    public Object o;

    public void f(String mimeType) {
    }
}
