/*
 * Hosts the five flight-tracking pages in a ViewPager driven by a SmartTabLayout, loads a banner
 * ad and starts table seeding on a background executor. Locale is applied twice. attachBaseContext
 * wraps the base context with a code derived from the saved language name. onCreate compares the
 * saved "Locale" name with the current locale name and restarts the activity when they differ.
 * Back presses work through LiveTrackingFragment's static flags, closing its details view or
 * search panel before falling back to normal back handling.
 */
package com.calmeno.liveflighttrackerradar.activities;

import ui.LanguageClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdsManager;
import app.flight.adapter.MainAdListener;
import app.flight.adapter.PageSelectListener;
import app.flight.adapter.TrackingScreen;
import app.flight.adapter.TrackingScreenController;
import app.flights2.AirportSearchFragment;
import app.flights2.AirlineFragment;
import app.flights2.FlightNumberFragment;
import app.flights2.LiveTrackingFragment;
import app.flights2.TailNumberFragment;
import executor.AppExecutors;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import com.calmeno.liveflighttrackerradar.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.appcompat.app.AppCompatActivity;

import prefs.Preferences;

import locale.LocaleUtils;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares one pager and the most recent onCreate replaces it; the
     * this.viewPager uses below read this same static field.
     */
    public static ViewPager viewPager;
    /**
     * Must refer to a LiveTrackingFragment before onActivityResult receives request 98, because
     * that method casts it.
     */
    public TrackingScreen trackingScreen;
    /**
     * Cast to LiveTrackingFragment in onBackPressed whenever the details or search flag is set, so
     * it must hold that fragment by then.
     */
    public TrackingScreenController trackingController;
    public SmartTabLayout tabLayout;
    public FragmentPagerItemAdapter pagerAdapter;
    public int adCounter = 0;
    public String adUnitId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        AdsManager.getInstance();
        AdsManager.loadBannerAd(this);
        // Its own launcher entry skips the splash, so the tables are filled here as the splash
        // fills them; the unshown splash only holds the lists that DatabaseSeeder reads.
        SplashActivity seeder = new SplashActivity();
        // Seeding runs on the shared executor off the main thread, so onCreate does not wait for
        // it; the completion callback passed in is empty.
        AppExecutors.getInstance().executor.execute(() -> seeder.seedTables(this, () -> { }));

        //Tracking Screens
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Pages are added in tab order, so positions 0 to 4 are live tracking, airport, flight
        // number, airline and tail number; each gets an empty argument Bundle.
        FragmentPagerItems pages = new FragmentPagerItems(this);

        String liveTitle = this.getString(R.string.live_flight_tracking);
        Bundle liveArgs = new Bundle();
        pages.add(FragmentPagerItem.of(liveTitle, LiveTrackingFragment.class, liveArgs));

        String airportTitle = this.getString(R.string.airport_arr_dep);
        Bundle airportArgs = new Bundle();
        pages.add(FragmentPagerItem.of(airportTitle, AirportSearchFragment.class, airportArgs));

        String flightNumberTitle = this.getString(R.string.flight_number);
        Bundle flightNumberArgs = new Bundle();
        pages.add(FragmentPagerItem.of(flightNumberTitle, FlightNumberFragment.class, flightNumberArgs));

        String airlineTitle = this.getString(R.string.airline);
        Bundle airlineArgs = new Bundle();
        pages.add(FragmentPagerItem.of(airlineTitle, AirlineFragment.class, airlineArgs));

        String tailNumberTitle = this.getString(R.string.tail_number);
        Bundle tailNumberArgs = new Bundle();
        pages.add(FragmentPagerItem.of(tailNumberTitle, TailNumberFragment.class, tailNumberArgs));

        // The adapter creates each page's fragment from its class and Bundle through the support
        // fragment manager.
        this.pagerAdapter = new FragmentPagerItemAdapter(fragmentManager, pages);
        viewPager=this.findViewById(R.id.viewpager);
        this.viewPager.setAdapter(this.pagerAdapter);

        this.tabLayout = findViewById(R.id.viewpagertab);
        // Must follow setAdapter, because the tab strip builds one tab for each page of the
        // pager's adapter.
        this.tabLayout.setViewPager(this.viewPager);

        this.tabLayout.setOnTabClickListener(new PageSelectListener(this, 0));

        // Every page change is reported to MainAdListener together with this activity.
        this.viewPager.addOnPageChangeListener(new MainAdListener(this));

        ImageView languageButton = findViewById(R.id.languagechabge);
        languageButton.setOnClickListener(new LanguageClickListener(this, 3));

        this.tabLayout.setOnTabClickListener(new PageSelectListener(this, 1));


        var prefs = Preferences.getPrefs();
        var language = prefs.getString("Locale", "English");

        Log.d("Language", "Locale: " + language);

        // String.matches treats the current locale name as a regular expression that must cover
        // the whole saved name, so a plain name acts as an exact comparison. On a mismatch the
        // locale is set from the saved code (default "en") and the activity restarts with its own
        // intent. finish() does not leave onCreate, so the log below still runs.
        if(!language.matches(LocaleUtils.getLocaleName(this))){

            LocaleUtils.setLocale(this, Preferences.getPrefs().getString("LanguageCode", "en"));

            Intent intent = this.getIntent();
            // Along with the zero transitions before and after, the flag keeps the restart from
            // showing an animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.overridePendingTransition(0, 0);
            this.finish();
            this.startActivity(intent);
            this.overridePendingTransition(0, 0);

            Log.d("Language", "Locale Unmatched: " + language + ", " + LocaleUtils.getLocaleName(this));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 98) {
            LiveTrackingFragment.locationEnabled = true;
            LiveTrackingFragment fragment = (LiveTrackingFragment)this.trackingScreen;
            fragment.startLocationUpdates();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        String language = Preferences.getLanguage();
        byte index = -1;
        // A null language name would make this string switch throw NullPointerException.
        switch(language) {
            case "Chinese":
                index = 2;
                break;
            case "English":
                index = 0;
                break;
            case "Japanese":
                index = 12;
                break;
            case "Korean":
                index = 13;
                break;
            case "Afrikaans":
                index = 21;
                break;
            case "Arabic":
                index = 23;
                break;
            case "Dutch":
                index = 1;
                break;
            case "French":
                index = 3;
                break;
            case "German":
                index = 4;
                break;
            case "Greek":
                index = 5;
                break;
            case "Hindi":
                index = 6;
                break;
            case "Indonesian":
                index = 7;
                break;
            case "Italian":
                index = 8;
                break;
            case "Malay":
                index = 9;
                break;
            case "Norwegian":
                index = 10;
                break;
            case "Persian":
                index = 11;
                break;
            case "Portuguese":
                index = 14;
                break;
            case "Russian":
                index = 15;
                break;
            case "Spanish":
                index = 16;
                break;
            case "Thai":
                index = 17;
                break;
            case "Vietnamese":
                index = 19;
                break;
            case "CZech":
                index = 20;
        }

        String code;
        switch(index) {
            case 0:
            // default shares the English branch, which also makes sure code is assigned on every
            // path before it is used.
            default:
                code = "en";
                break;
            case 1:
                code = "nl";
                break;
            case 2:
                code = "zh";
                break;
            case 3:
                code = "fr";
                break;
            case 4:
                code = "de";
                break;
            case 5:
                code = "el";
                break;
            case 6:
                code = "hi";
                break;
            case 7:
                code = "in";
                break;
            case 8:
                code = "it";
                break;
            case 9:
                code = "ms";
                break;
            case 10:
                code = "no";
                break;
            case 11:
                code = "fa";
                break;
            case 12:
                code = "ja";
                break;
            case 13:
                code = "ko";
                break;
            case 14:
                code = "pt";
                break;
            case 15:
                code = "ru";
                break;
            case 16:
                code = "es";
                break;
            case 17:
                code = "th";
                break;
            case 19:
                code = "vi";
                break;
            case 20:
                code = "cs";
                break;
            case 21:
                code = "af";
                break;
            case 23:
                code = "ar";
        }

        // The context returned by setLocale, not the one passed in, becomes this activity's base
        // context.
        super.attachBaseContext(LocaleUtils.setLocale(context, code));
    }

    @Override
    public final void onBackPressed() {
        // The flags are checked in this order, so an open details view closes before the search
        // panel, and each back press undoes only one state.
        if (LiveTrackingFragment.detailsVisible) {
            LiveTrackingFragment.detailsVisible = false;
            LiveTrackingFragment fragment = (LiveTrackingFragment)this.trackingController;
            // trackingController must be a LiveTrackingFragment here, or the cast throws
            // ClassCastException.
            fragment.scheduleRefresh();
        } else if (LiveTrackingFragment.searchVisible) {
            LiveTrackingFragment.searchVisible = false;
            LiveTrackingFragment fragment = (LiveTrackingFragment)this.trackingController;
            // Slide the search panel out to the right
            Animation animation = new TranslateAnimation(0.0F, fragment.searchBarLayout.getWidth(), 0.0F, 0.0F);
            // The slide distance is the panel's current width in pixels. setFillAfter(true) keeps
            // the view at its end position after the 1000 ms run.
            animation.setDuration(1000L);
            animation.setFillAfter(true);
            LiveTrackingFragment.searchVisible = false;
            fragment.searchBarLayout.startAnimation(animation);
            // These steps undo the open search state: search and refresh are enabled again, close
            // is disabled, and the flights list becomes GONE so it takes no layout space.
            fragment.searchBarLayout.setVisibility(View.INVISIBLE);
            fragment.searchLayout.setEnabled(true);
            fragment.refreshLayout.setEnabled(true);
            fragment.closeButton.setEnabled(false);
            fragment.flightsList.setVisibility(View.GONE);
            // fragment.context must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            LiveTrackingFragment.hideKeyboard((AppCompatActivity) fragment.context);
        } else {
            super.onBackPressed();
        }
    }
}
