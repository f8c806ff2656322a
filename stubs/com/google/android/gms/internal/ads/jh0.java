// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class jh0 implements v80 {
    public void b(Object event) {
    }
}
