// Declares a library internal named by merged code that the app never runs.
package com.google.android.gms.internal.ads;

public class wf0 {
}
