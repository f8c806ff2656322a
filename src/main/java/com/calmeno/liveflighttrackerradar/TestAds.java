/*
 * Loads the hello-jni library and caches the result of radarbox; the static block comes before the
 * field, so the library is loaded first.
 */
package com.calmeno.liveflighttrackerradar;

public abstract class TestAds {

    static {
        System.loadLibrary("hello-jni");
    }

    public static native String radarbox();
    public static final String radarboxValue = radarbox();
}
