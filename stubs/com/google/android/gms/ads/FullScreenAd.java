// Part of the Google Mobile Ads stand-in (the ads SDK is not served): what InterstitialAd and AppOpenAd share. A load
// ends on a later main-looper turn with "no fill", or with a blank ad when MobileAds.fillNextLoad was set.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <T> void answerLoad(AdLoadCallback<T> loadCallback, T blankAd) {
        boolean fill = MobileAds.fillNextLoad;
        MobileAds.fillNextLoad = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loadCallback.onAdLoaded(blankAd);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Shows nothing: reports shown at once and dismissed on a later main-looper turn.
    public void show(Activity activity) {
        boolean alreadyShown = shown;
        shown = true;
        FullScreenContentCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        if (alreadyShown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
