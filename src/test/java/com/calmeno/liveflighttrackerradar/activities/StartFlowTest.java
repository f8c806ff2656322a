/*
 * Robolectric tests that walk the app's opening screens: the splash fills the Airports and
 * Airlines tables and hands off to the start screen, the start screen's buttons and ads lead on to
 * the options screen, and the options screen applies a chosen language and opens each feature
 * screen. Each test reads the intents the activities fire through the application's queue of
 * started activities, and reads preferences and the database to see what was stored.
 * AdsManager.first and SplashActivity.isShowingAd are static, so setUp clears them before every
 * test; a loaded ad or a showing flag left by an earlier test would otherwise change which path a
 * screen takes.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.liveflighttrackerradar.PrivacyPolicyActivity;
import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Locale;

import app.ads.AdsManager;
import locale.LocaleUtils;
import prefs.Preferences;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void setUp() {
        TestSupport.useServer();
        AdsManager.getInstance().first = null;
        SplashActivity.isShowingAd = false;
    }

    /**
     * Pops the next intent from the application's queue of started activities, giving null when
     * none is waiting; each call consumes one.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls until some intent appears, for starts that come from a background task or a posted
     * callback. The one-slot array lets the lambda keep the intent it popped, since a lambda
     * cannot assign a local variable.
     */
    private static Intent awaitNext() {
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = next()) != null);
        return next[0];
    }

    /**
     * Counts the rows of a table. The table name is joined into the SQL, so callers pass only the
     * fixed table names.
     */
    private static int count(String table) {
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).query("SELECT count(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void splashSeedsBothTablesThenOpensStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), awaitNext().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.status)).getText().toString());
        // The splash also sets this flag once its work is done.
        assertTrue(Preferences.getPrefs().getBoolean("SelectLanguage", false));
        assertEquals(splash.airports.size(), count("Airports"));
        assertEquals(splash.airlines.size(), count("Airlines"));
        try (Cursor c = AppDatabase.getInstance(splash).query("SELECT airportName FROM Airports WHERE airportIATACode = ?", new Object[]{"DXB"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Dubai International Airport", c.getString(0));
        }

        // A second start finds the tables filled and adds nothing.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // awaitNext waits until the second splash has handed off, so the count below is read after
        // any seeding it would have done.
        awaitNext();
        assertEquals(splash.airports.size(), count("Airports"));
    }

    @Test
    public void loadedAppOpenAdIsShownThenStartOpensOnce() {
        // Set before the splash is built, so that the splash's own ad request sees it; the test
        // relies on it making that load succeed.
        MobileAds.fillNextLoad = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), awaitNext().getComponent().getClassName());
        // Running the queued main-thread work lets the ad's close callbacks fire. The start screen
        // must not be opened a second time, and the ad reference and the showing flag must both be
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next());
        assertNull(splash.appOpenAd);
        assertFalse(SplashActivity.isShowingAd);
    }

    @Test
    public void startButtonsOpenOptionsStoreAndPolicy() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        start.findViewById(R.id.start).performClick();
        assertEquals(OptionActivity.class.getName(), awaitNext().getComponent().getClassName());
        // Each tap on start raises the showAds count in the AdsID preferences by one, so it goes
        // from 0 to 1 here.
        assertEquals(1, start.getSharedPreferences("AdsID", Context.MODE_PRIVATE).getInt("showAds", 0));

        start.findViewById(R.id.rate).performClick();
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.calmeno.liveflighttrackerradar", rate.getDataString());

        start.findViewById(R.id.privacy).performClick();
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next()).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) scroll.getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());

        // With no store app and no browser the rate tap opens nothing, and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.rate).performClick();
        assertNull(next());
        assertFalse(start.isFinishing());
    }

    @Test
    public void loadedInterstitialIsShownBeforeOptions() {
        MobileAds.fillNextLoad = true;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The interstitial is requested while the screen is created, and it has loaded once the
        // main looper is idle.
        assertTrue(AdsManager.getInstance().first != null);
        start.findViewById(R.id.start).performClick();
        assertEquals(OptionActivity.class.getName(), awaitNext().getComponent().getClassName());
        // Showing the ad consumes it, so the start tap clears the shared slot.
        assertNull(AdsManager.getInstance().first);

        // Off the interval no ad is asked for and start opens the options at once.
        Preferences.putInt(1, start, "showAds");
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("", again.adUnitId);
        again.findViewById(R.id.start).performClick();
        assertEquals(OptionActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(2, start.getSharedPreferences("AdsID", Context.MODE_PRIVATE).getInt("showAds", 0));
    }

    @Test
    public void chosenLanguageIsStoredAndApplied() {
        ActivityController<OptionActivity> controller = Robolectric.buildActivity(OptionActivity.class).setup();
        controller.get().findViewById(R.id.languagechabge).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(22, dialog.getItems().length);
        // The item is found by its name in LocaleUtils.NAMES, so the test does not depend on where
        // French sits in the list.
        dialog.clickOnItem(Arrays.asList(LocaleUtils.NAMES).indexOf("French"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("French", Preferences.getPrefs().getString("Locale", null));
        assertEquals("fr", Preferences.getPrefs().getString("LanguageCode", null));
        // controller.get() is read again after the main looper has run, so that it gives the
        // activity as it stands after any recreation.
        OptionActivity recreated = controller.get();
        assertEquals("fr", recreated.getResources().getConfiguration().locale.getLanguage());
        assertFalse(recreated.isFinishing());

        // A screen built later also comes up in French, so the stored language is applied when
        // each activity is created and not only on the screen where it was picked.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("fr", start.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void everyLanguageComesBackWithoutARestart() {
        // NAMES and CODES are read as parallel arrays, index for index. commit() writes
        // synchronously, so the options screen sees the pair as soon as it is created. Only
        // create() is run, and the screen must not finish itself. The expected value goes through
        // new Locale(code).getLanguage() so that it is normalized the same way as the
        // configuration's locale.
        for (int i = 0; i < LocaleUtils.NAMES.length; i++) {
            Preferences.getPrefs().edit().putString("Locale", LocaleUtils.NAMES[i]).putString("LanguageCode", LocaleUtils.CODES[i]).commit();
            OptionActivity option = Robolectric.buildActivity(OptionActivity.class).create().get();
            assertFalse(LocaleUtils.NAMES[i], option.isFinishing());
            assertEquals(new Locale(LocaleUtils.CODES[i]).getLanguage(), option.getResources().getConfiguration().locale.getLanguage());
        }
    }

    @Test
    public void eachCardStartsItsScreen() {
        OptionActivity option = Robolectric.buildActivity(OptionActivity.class).setup().get();
        // cards and screens are parallel arrays: a click on cards[i] must start screens[i]. Each
        // screen is then built from that very intent to check that it stays open with the extras
        // it was given.
        int[] cards = {R.id.live_flight_tracking, R.id.airport_arr_dep, R.id.flight_number, R.id.airline, R.id.tail_number};
        Class<?>[] screens = {LiveTracking.class, AirportArr_Dep.class, FlightNumberActivity.class, RouteActivity.class, TailNumberActivity.class};
        for (int i = 0; i < cards.length; i++) {
            option.findViewById(cards[i]).performClick();
            Intent intent = next();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}
