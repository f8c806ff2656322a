/*
 * Tracks an app-open ad's full-screen life on the shared AppOpenAds. showing goes true when the ad
 * appears, and dismissal or a failed show both clear the ad and the flag and then request a new
 * load.
 */
package adcallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.calmeno.liveflighttrackerradar.AppOpenAds;

// An app-open ad is used once: when it is gone, the next one is loaded.
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAds appOpenAds;

    public AppOpenContentCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        appOpenAds.showing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        release();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        release();
    }

    /**
     * Clearing appOpenAd before loadAd means no used ad is held while the next one loads.
     */
    private void release() {
        appOpenAds.appOpenAd = null;
        appOpenAds.showing = false;
        appOpenAds.loadAd();
    }
}
