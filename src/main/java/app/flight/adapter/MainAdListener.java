/*
 * Runs the interstitial ad cadence when MainActivity's pager changes page; scroll callbacks do
 * nothing. Each selection warns if live tracking is still loading, reads the showAds counter from
 * the AdsID preferences, loads an ad when the counter is a multiple of the configured interval,
 * stores the incremented counter, tries to show an ad once adUnitId is set, and hides the
 * keyboard.
 */
package app.flight.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calmeno.liveflighttrackerradar.activities.MainActivity;

import app.ads.AdsManager;
import app.callbacks.AdCallback;
import app.flights2.LiveTrackingFragment;
import androidx.viewpager.widget.ViewPager;

import prefs.Preferences;

public final class MainAdListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        MainActivity activity = this.activity;
        // The toast only informs the user, and the method carries on either
        // way.
        if (LiveTrackingFragment.loadingBar.getVisibility() == View.VISIBLE) {
            Toast.makeText(activity, "Please Wait Flight Information is getting...", Toast.LENGTH_SHORT).show();
        }

        // A missing key counts as 0, and 0 is a multiple of any interval, so the first selection
        // loads an ad.
        int showAdsPreference = 0;
        SharedPreferences sharedPreference =
                activity.getApplicationContext()
                        .getSharedPreferences("AdsID", Context.MODE_PRIVATE);
        if (sharedPreference.contains("showAds")) {
            showAdsPreference = sharedPreference.getInt("showAds", 0);
        }
        // getAdsInterval must not return 0, because int modulo by zero throws ArithmeticException.
        activity.adCounter = showAdsPreference;

        // Once the counter hits the configured interval, reset it and load a new ad
        if (activity.adCounter %
                Preferences.getAdsInterval(activity.getApplicationContext()) == 0) {
            // With interval 3, read values 0, 1, 2, 3 store 1, 2, 3, 1, loading an ad at 0 and at
            // 3.
            activity.adCounter = 0;
            Preferences.putInt(1, activity.getApplicationContext(), "showAds");
            activity.adUnitId = "YOUR_AD_UNIT_ID";
            AdsManager.getInstance().loadInterstitial(activity, activity.adUnitId);
        }
        activity.adCounter = activity.adCounter + 1;

        Context appContext = activity.getApplicationContext();
        // This write follows the reset write under the same key, so after a reset both store 1.
        Preferences.putInt(activity.adCounter, appContext, "showAds");
        // Once a load has set adUnitId, this passes on every later call unless something
        // clears it.
        if (!activity.adUnitId.equals("")) {
            AdsManager.getInstance().showInterstitial(activity, new AdCallback(10));
        }

        // Keyboard hiding runs last and any RuntimeException from it is printed, not thrown, so
        // page selection itself is unaffected.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View focused = activity.getCurrentFocus();
            if (focused == null) {
                focused = new View(activity);
            }
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
