// Stands in for Google Mobile Ads' MobileAds (the ads SDK is not served); holds the test-only switch fillNextLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /**
     * Test-only switch, not in the real SDK. Every ad load (banner, interstitial, app open) fails
     * with "no fill" on a later main-looper turn, unless this is true when the load starts: then
     * that one load clears it and succeeds with a blank ad.
     */
    public static boolean fillNextLoad;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
