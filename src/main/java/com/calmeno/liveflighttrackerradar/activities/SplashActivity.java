/*
 * The main thread posts DispatchRunnable kind 0 and starts loading an app-open ad. Meanwhile one
 * worker thread seeds the database and then posts SplashNavigator kind 0 back to the main looper.
 * The ad is stored in appOpenAd only if it finishes loading. showAd and leave share that field and
 * the static isShowingAd flag, and leave hands over to SplashNavigator kind 1.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import adclient.TaskHolder;
import app.flight.adapter.DatabaseSeeder;
import app.flight.adapter.DispatchRunnable;
import app.flight.adapter.SplashNavigator;
import locale.LocaleUtils;
import prefs.Preferences;

/**
 * Launcher: reads the two CSV assets, seeds the Airports and Airlines tables off the main thread
 * while showing a percentage, checks for an app-open ad, then SplashNavigator opens StartActivity.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Static, so its value is shared by every instance of this screen. showAd sets it and leave
     * clears it.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd;
    public int status = 0;
    /**
     * Replaced by readCsv's result at the start of seedTables; until then both lists are empty.
     */
    public ArrayList<String[]> airports = new ArrayList<>();
    public ArrayList<String[]> airlines = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView statusText = findViewById(R.id.status);
        // Bound to the main looper, so runnables posted from the seeding thread touch views on the
        // UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchRunnable(this, 0, new TaskHolder()));
        AppOpenAd.load(this, "ca-app-pub-3940256099942544/9257395921", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Only a successful load stores the ad. With no failure override, the
                        // field is left unchanged when loading fails.
                        appOpenAd = ad;
                    }
                });
        // A new single worker does the seeding. The navigator is posted only after seedTables
        // returns, and both progress runnables were posted from this thread before it, so the main
        // looper runs them first.
        Executors.newSingleThreadExecutor().execute(() -> {
            seedTables(this, () -> handler.post(new DispatchRunnable(this, 1, statusText)));
            handler.post(new SplashNavigator(this, 0));
        });
    }

    /**
     * Reads both CSV assets from the context and fills each table that is still empty, airports
     * then airlines, setting status and running afterEach after each table.
     */
    public final void seedTables(Context context, Runnable afterEach) {
        airports = readCsv(context, "airports.csv");
        airlines = readCsv(context, "airlines.csv");
        AppDatabase database = AppDatabase.getInstance(context);
        for (int mode = 0; mode < 2; mode++) {
            new DatabaseSeeder(this, database, new ArrayList(), mode).run();
            // Modes 0 and 1 give 50 and then 100. Each value is set before afterEach runs.
            status = 50 * (mode + 1);
            afterEach.run();
        }
    }

    public final void showAd() {
        isShowingAd = true;
        // Both dismissal and a failed show end in leave, so the screen moves on either way.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                leave();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                leave();
            }
        });
        appOpenAd.show(this);
    }

    public final void leave() {
        isShowingAd = false;
        appOpenAd = null;
        // Called directly rather than posted, after the flag and the ad reference are cleared.
        new SplashNavigator(this, 1).run();
    }

    /** Rows of a CSV asset without its header line, split on every comma. */
    public static ArrayList<String[]> readCsv(Context context, String asset) {
        ArrayList<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset)))) {
            // The first line is the header and is discarded.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // String.split drops trailing empty strings. For example, "A,B,," gives a
                // two-element array, so rows can be shorter than the header.
                rows.add(line.split(","));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rows;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtils.setLocale(context, Preferences.getPrefs().getString("LanguageCode", "en")));
    }
}
