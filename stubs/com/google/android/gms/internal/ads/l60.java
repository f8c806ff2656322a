// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface l60 {
    void i(boolean z, Context context, g30 listener) throws k60;
}
