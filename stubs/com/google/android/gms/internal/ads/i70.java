// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.view.View;

public class i70 {
    public void m(View view, wf0 value) {
    }
}
