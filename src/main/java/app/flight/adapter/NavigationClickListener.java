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

// mode 0: sayacı artırıp kaydeder, reklam kimliği varsa reklamı gösterir, yoksa OptionActivity'yi açar;
// mode 1: uygulamanın mağaza sayfasını açar; diğerleri gizlilik politikasını açar.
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
                Preferences.putInt(activity.adCounter, (Context) activity.getApplicationContext(), "showAds");
                // An empty adUnitId opens OptionActivity directly. Otherwise a rewarded ad is
                // shown and this listener does not start OptionActivity. A null adUnitId throws
                // here.
                if (!activity.adUnitId.equals("")) {

                    AdsManager adsManager = AdsManager.getInstance();
                    adsManager.showRewardedAd(activity, new CallbackAdapter(this, 19));
                } else {
                    activity.startActivity(new Intent(activity, OptionActivity.class));
                    break;
                }
                break;
            }
            case 1:
                Context contextx = activity;
                try {
                    // The store page is built from this app's own package name. Without a store
                    // app the catch branch opens it on the web, and without a browser nothing opens.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + contextx.getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    try {
                        contextx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + contextx.getPackageName())));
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
