// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public interface n7_2 {
    void a(hi0 source, o0_2 output, r7_2 generator);

    void c(hf0 data);
}
