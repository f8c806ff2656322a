// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public interface r8_2 {
    void f(t8_2 error);
}
