package adcallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.calmeno.liveflighttrackerradar.AppOpenAds;

// Keeps a loaded app-open ad; on a failed load appOpenAd stays null, so the next start loads again.
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAds appOpenAds;

    public AdLoadCallback(AppOpenAds appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        appOpenAds.appOpenAd = ad;
    }
}
