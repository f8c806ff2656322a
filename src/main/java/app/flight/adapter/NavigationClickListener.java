package app.flight.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calmeno.liveflighttrackerradar.PrivacyPolicyActivity;
import com.calmeno.liveflighttrackerradar.activities.OptionActivity;
import com.calmeno.liveflighttrackerradar.activities.StartActivity;

import app.ads.AdsManager;
import app.callback.CallbackAdapter;
import prefs.Preferences;

// Mode 0 counts and saves the click, then shows the ad when there is an ad id and opens OptionActivity
// otherwise; mode 1 opens the app's store page; any other mode opens the privacy policy.
public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final StartActivity activity;

    public NavigationClickListener(StartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // The counter is incremented and saved under "showAds" before the branch, so every
                // click counts whether or not an ad is shown.
                activity.adCounter = activity.adCounter + 1;
                Preferences.putInt(activity.adCounter, activity.getApplicationContext(), "showAds");
                // An empty adUnitId opens OptionActivity directly. Otherwise an interstitial is
                // shown and this listener does not start OptionActivity. A null adUnitId throws
                // here.
                if (!activity.adUnitId.equals("")) {

                    AdsManager adsManager = AdsManager.getInstance();
                    adsManager.showInterstitial(activity, new CallbackAdapter(this, 19));
                } else {
                    activity.startActivity(new Intent(activity, OptionActivity.class));
                    break;
                }
                break;
            }
            case 1:
                Context storeContext = activity;
                try {
                    // The store page is built from this app's own package name. Without a store
                    // app the catch branch opens it on the web, and without a browser nothing opens.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + storeContext.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    try {
                        storeContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + storeContext.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                Context context = activity;
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                return;
        }
    }
}
