// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class ym1 {
    public Object o;
    public Object l;
    public boolean j;
    public Object k;
    public Object m;
    public Object n;

    public void b(common.ConnectionStatus status) {
    }
}
