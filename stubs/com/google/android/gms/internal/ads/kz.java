// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class kz {
    public lp0 q;
    public kz p;
    public Object n;
    public yo0 o;

    public List j() {
        return null;
    }

    public Object b(Object owner, yo0 config, boolean flag, String key, String result, List entries) {
        return null;
    }
}
