/*
 * Entry menu after the splash. onCreate reads the stored ad counter from the AdsID preferences.
 * When the counter is a multiple of the interval, it picks the interstitial unit and asks the
 * shared AdsManager to load it. adUnitId stays empty when no interstitial was requested on this
 * visit.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.liveflighttrackerradar.R;

import app.ads.AdsManager;
import app.flight.adapter.NavigationClickListener;
import locale.LocaleUtils;
import prefs.Preferences;

/**
 * Start, rate and privacy buttons (NavigationClickListener modes 0, 1, 2). When the "showAds"
 * counter reaches the interval an interstitial is loaded, and start shows it before OptionActivity.
 */
public class StartActivity extends AppCompatActivity {
    public int adCounter;
    public String adUnitId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        adCounter = getSharedPreferences("AdsID", MODE_PRIVATE).getInt("showAds", 0);
        // With the default interval 2, a stored count of 4 gives 4 % 2 = 0 and loads an ad, while
        // 3 gives 1 and loads none. The interval is at least 1, so the modulo cannot divide by
        // zero. Only the in-memory count is reset here; nothing is written back.
        if (adCounter % Preferences.getAdsInterval(getApplicationContext()) == 0) {
            adCounter = 0;
            adUnitId = "ca-app-pub-3940256099942544/1033173712";
            AdsManager.getInstance().loadInterstitial(this, adUnitId);
        }
        findViewById(R.id.start).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.rate).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.privacy).setOnClickListener(new NavigationClickListener(this, 2));
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtils.setLocale(context, Preferences.getPrefs().getString("LanguageCode", "en")));
    }
}
