// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zc {
    public static void c(Parcel parcel, Parcelable value) {
    }
}
