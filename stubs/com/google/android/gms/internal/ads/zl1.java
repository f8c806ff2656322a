// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public interface zl1 {
    hy0 d(int rendererIndex, br group, int[] supports);
}
