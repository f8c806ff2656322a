// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class p7_2 {
    public SparseArray f;
}
