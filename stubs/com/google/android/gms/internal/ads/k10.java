// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class k10 {
    public List a;
}
