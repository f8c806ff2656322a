// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class cu0 {
    public static p6.a_2 c0(p6.a_2 input, Class<?> type, ol fallback, Executor executor) {
        return null;
    }

    public static p6.a_2 p0(p6.a_2 input, l10 function, Executor executor) {
        return null;
    }
}
