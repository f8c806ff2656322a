// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zg {
    public static vg Aa;
    public static vg G0;
    public static vg Z1;
    public static vg a2;
    public static vg Z4;

    public static void a(Context context) {
    }
}
