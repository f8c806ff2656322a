// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class r11 {
    public static void v(long timeUs, hf0 data, h1_2[] outputs) {
    }
}
