/*
 * Shows the arrivals and departures of one airport in two swipeable tabs. The airport comes from
 * the intent extras "airportCode" and "airportName". Both tab fragments get one shared bundle,
 * with the code under "iataCode". While the first data loads, the window ignores touches and a
 * non-cancellable spinner HUD is shown. The fragments report back through updateList, which posts
 * ArrivalsRunnable with code 0 once the second "departure" report arrives and with code 1 for each
 * "update". attachBaseContext picks the UI language from the stored preference before any
 * resources load.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import com.calmeno.liveflighttrackerradar.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.flight.adapter.ArrivalsRunnable;

import app.ads.AdsManager;

import flights.ArrivalsListener;

import app.flights2.ArrivalsFragment;
import app.flights2.DeparturesFragment;

import locale.LocaleUtils;

import prefs.Preferences;

public class ArrivalsDeparturesActivity extends AppCompatActivity implements ArrivalsListener {

    /**
     * The last HUD created by onCreate or onLoadMore.
     */
    public KProgressHUD loadingHud;
    public DeparturesFragment departuresFragment;
    /**
     * Counts "departure" reports; it starts at 0 and is never reset.
     */
    public int tabsLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrivals_departures);

        // The window drops all touch input while this flag is set; this class never clears it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        AdsManager.getInstance().loadBannerAd(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // A missing extra gives null; the TextViews then show empty text and the bundle carries
        // null.
        String airportCode = getIntent().getStringExtra("airportCode");
        String airportName = getIntent().getStringExtra("airportName");

        TextView nameView = findViewById(R.id.name);
        nameView.setText(airportName);

        TextView shortNameView = findViewById(R.id.shortName);
        shortNameView.setText(airportCode);

        // One bundle instance is shared by both pages, so both fragments read the same code and
        // name.
        Bundle bundle = new Bundle();
        bundle.putString("iataCode", airportCode);
        bundle.putString("airportName", airportName);

        FragmentManager manager = getSupportFragmentManager();
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of(
                getString(R.string.arrivals),
                ArrivalsFragment.class,
                bundle));
        pages.add(FragmentPagerItem.of(
                getString(R.string.departures),
                DeparturesFragment.class,
                bundle));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(manager, pages);

        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);

        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // The tab strip follows the pager, and its tab titles are the page titles given above.
        viewPagerTab.setViewPager(viewPager);

        // Same setup as onLoadMore; change both together. The HUD cannot be cancelled by the
        // user while loading.
        KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(getString(R.string.loading))
                .setDetailsLabel(getString(R.string.loading_text)).setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();
        loadingHud = hud;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        String language = "";
        // Switching on a null String throws NullPointerException, so getLanguage must not return
        // null. Matching is exact and case-sensitive, capital Z in "CZech" included, and any other
        // value falls back to "en".
        switch (Preferences.getLanguage()) {
            case "Arabic":
                language = "ar";
                break;
            case "Afrikaans":
                language = "af";
                break;
            case "Chinese":
                language = "zh";
                break;
            case "CZech":
                language = "cs";
                break;
            case "Dutch":
                language = "nl";
                break;
            case "English":
                language = "en";
                break;
            case "French":
                language = "fr";
                break;
            case "German":
                language = "de";
                break;
            case "Greek":
                language = "el";
                break;
            case "Hindi":
                language = "hi";
                break;
            case "Indonesian":
                // "in" is the older ISO code that Java's Locale has long used for Indonesian.
                language = "in";
                break;
            case "Italian":
                language = "it";
                break;
            case "Japanese":
                language = "ja";
                break;
            case "Korean":
                language = "ko";
                break;
            case "Malay":
                language = "ms";
                break;
            case "Norwegian":
                language = "no";
                break;
            case "Persian":
                language = "fa";
                break;
            case "Portuguese":
                language = "pt";
                break;
            case "Russian":
                language = "ru";
                break;
            case "Spanish":
                language = "es";
                break;
            case "Thai":
                language = "th";
                break;
            case "Vietnamese":
                language = "vi";
                break;
            default:
                language = "en";
                break;
        }
        // The base context is wrapped before super, so every resource this activity loads comes in
        // the chosen language.
        super.attachBaseContext(LocaleUtils.setLocale(newBase, language));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts as back; super is still called and its result is returned
        // either way.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void updateList(int count, String action) {
        // A null action throws, and any other word posts nothing. Both actions run after 1000 ms.
        // Each tab reports "departure" once its first page is in; the window waits for both.
        if (action.equals("departure") && ++tabsLoaded < 2) {
            return;
        }
        if (action.equals("departure")) {
            // Both handlers bind to the calling thread's looper, so updateList must run on a
            // thread that has one, such as the main thread. Otherwise creating the Handler throws.
            new Handler(Looper.myLooper()).postDelayed(new ArrivalsRunnable(this, 0), 1000);
        } else if (action.equals("update")) {
            new Handler().postDelayed(new ArrivalsRunnable(this, 1), 1000);
        }

        if (count > 0) {
            action.equals("update");
        }
    }

    /**
     * Creates and shows a new spinner HUD with the same settings as onCreate and points loadingHud
     * at it.
     */
    public final void onLoadMore() {
        KProgressHUD hud = KProgressHUD.create(this);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(getString(R.string.loading))
                .setDetailsLabel(getString(R.string.loading_text)).setCancellable(false)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();
        loadingHud = hud;
    }



}
