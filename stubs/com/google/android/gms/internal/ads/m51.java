// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class m51 {
    public Map a;
    public Map b;
}
