/*
 * Handles an interstitial load for AdsManager. A loaded ad is kept in manager.first with its own
 * full-screen callback, and a failed load clears first. Whether the shown ad is closed or fails to
 * show, finish clears first and runs the AdFlowCallback held in manager.second, so the screen's
 * flow continues either way.
 */
package app.adlisteners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.AdsManager;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final AdsManager manager;

    public InterstitialLoadListener(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        manager.first = ad;
        // The callback is attached at load time, before any show, so both exit paths reach finish.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                finish();
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.first = null;
    }

    // showInterstitial keeps the callback in second before it shows the ad.
    private void finish() {
        // first is cleared before proceed runs, so the continuing flow never sees the used ad.
        manager.first = null;
        ((AdFlowCallback) manager.second).proceed();
    }
}
