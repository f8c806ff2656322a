// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class eg1 {
    public Object b;
    public List c;
    public Object d;
}
