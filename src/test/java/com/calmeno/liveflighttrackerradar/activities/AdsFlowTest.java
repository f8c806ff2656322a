/*
 * Exercises banner, interstitial and app-open ads on FlightDetailsActivity. MobileAds.fillNextLoad
 * decides whether the next load returns an ad. The show counter is read from the AdsID
 * preferences, and AdsManager's first and second fields are checked as its loaded-ad state. Each
 * case idles the main looper so that load and dismiss callbacks run.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.liveflighttrackerradar.AppOpenAds;
import com.calmeno.liveflighttrackerradar.MyApplication;
import com.calmeno.liveflighttrackerradar.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdsManager;
import app.adlisteners.AdFlowCallback;

/** The banner and interstitial flows on the details screen, whose onStart counts towards an interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    @Before
    public void setUp() {
        // Both the AdsManager singleton and fillNextLoad are static, so they are reset before each
        // case; otherwise an ad from an earlier case would carry over.
        AdsManager.instance = null;
        MobileAds.fillNextLoad = false;
    }

    private static ActivityController<FlightDetailsActivity> details() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FlightDetailsActivity.class);
        i.putExtra("departureTime", "N/A");
        i.putExtra("arrivalTime", "N/A");
        return Robolectric.buildActivity(FlightDetailsActivity.class, i);
    }

    private static int counter() {
        // -1 means the counter was never stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AdsID", Context.MODE_PRIVATE).getInt("showAds", -1);
    }

    @Test
    public void withNoFillTheBannerHidesAndTheInterstitialPathProceedsAtOnce() {
        FlightDetailsActivity a = details().setup().get();
        ViewGroup banner = a.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The first start is on the interval: an interstitial is asked for and the flow goes on.
        assertEquals(1, counter());
        assertEquals("ca-app-pub-3940256099942544/1033173712", a.adUnitId);
        // Idling delivers the failed loads. The failed banner load hides its container, and the
        // failed interstitial load leaves first null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(AdsManager.getInstance().first);

        boolean[] proceeded = {false};
        AdFlowCallback flow = () -> proceeded[0] = true;
        // With nothing loaded, showInterstitial runs the callback before it returns.
        AdsManager.getInstance().showInterstitial(a, flow);
        assertTrue(proceeded[0]);
    }

    @Test
    public void aLoadedInterstitialIsShownAndProceedsWhenDismissed() {
        ActivityController<FlightDetailsActivity> c = details().create();
        // Fill is switched on between create and start, so the interstitial load issued on the
        // first start is the one that gets an ad.
        MobileAds.fillNextLoad = true;
        c.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AdsManager ads = AdsManager.getInstance();
        assertNotNull(ads.first);
        assertEquals(1, counter());

        // Back on the screen (e.g. from another app): the held ad is shown, then cleared when dismissed.
        c.pause().stop().restart().resume();
        // first is cleared only after idling, so the dismissal arrives as a posted callback, not
        // during onStart.
        assertEquals(2, counter());
        assertNotNull(ads.second);
        assertNotNull(ads.first);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ads.first);

        boolean[] proceeded = {false};
        MobileAds.fillNextLoad = true;
        ads.loadInterstitial(c.get(), "unit");
        shadowOf(Looper.getMainLooper()).idle();
        ads.showInterstitial(c.get(), () -> proceeded[0] = true);
        // A shown interstitial defers the callback. It runs only when idling delivers the
        // dismissal, which also clears first.
        assertFalse(proceeded[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(proceeded[0]);
        assertNull(ads.first);
    }

    @Test
    public void aHeldAppOpenAdIsShownWhenTheAppComesBack() {
        ActivityController<FlightDetailsActivity> c = details().setup();
        // A separate AppOpenAds on the running application is built here so its fields can be read
        // directly.
        AppOpenAds appOpen = new AppOpenAds((MyApplication) RuntimeEnvironment.getApplication());
        MobileAds.fillNextLoad = true;
        appOpen.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(appOpen.appOpenAd);

        // The user leaves and comes back: the held ad is shown over the screen, then the next one is asked for.
        c.pause().stop().restart().start();
        // Calling onStart directly acts as the app coming back to the foreground after the
        // activity restart.
        appOpen.onStart();
        assertTrue(appOpen.showing);
        shadowOf(Looper.getMainLooper()).idle();
        // Once idling delivers the dismissal, the shown ad is no longer held.
        assertNull(appOpen.appOpenAd);
    }
}
