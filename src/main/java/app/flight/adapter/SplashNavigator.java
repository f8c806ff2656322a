/*
 * Runnable that ends the splash step: when no ad is currently showing and the splash activity
 * holds a loaded app-open ad, that ad is shown; otherwise StartActivity is opened and the splash
 * finishes. Both switch branches run the same code, so kind does not change what happens.
 */
package app.flight.adapter;

import android.content.Intent;

import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import com.calmeno.liveflighttrackerradar.activities.StartActivity;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;
    public final int kind;

    public SplashNavigator(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                boolean isShowingAd = SplashActivity.isShowingAd;

                SplashActivity activity = this.activity;
                if (!isShowingAd && (activity.appOpenAd != null)) {
                    activity.showAd();
                } else {
                    activity.startActivity(new Intent(activity, StartActivity.class));
                    // finish() removes the splash from the back stack, so Back from StartActivity
                    // does not return to it.
                    activity.finish();
                }
                break;
            default:
                isShowingAd = SplashActivity.isShowingAd;
                activity = this.activity;
                if (!isShowingAd && (activity.appOpenAd != null)) {
                    activity.showAd();
                } else {
                    activity.startActivity(new Intent(activity, StartActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
