// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class cm1 {
    public static fx0 j;
}
