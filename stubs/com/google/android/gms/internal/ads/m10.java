// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class m10 {
    public Executor a;
}
