// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.content.Context;

import query.QueryCallback;

public class zp {
    public final Context a;
    public final Object b;
    public Object m;

    public zp(Context a, Object b) {
        this.a = a;
        this.b = b;
    }

    public static void m(zp service, String adSessionId) {
    }

    public void f(QueryCallback callback) {
    }
}
