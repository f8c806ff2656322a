/*
 * Sets up the app once per process: it stores itself in instance, starts the Mobile Ads SDK,
 * writes 2 under the "interval" preference and then creates AppOpenAds.
 */
package com.calmeno.liveflighttrackerradar;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import adcallback.AdsInitListener;

import prefs.Preferences;

public class MyApplication extends Application {


    public static MyApplication instance = null;
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.instance = this;



        MobileAds.initialize(this,new AdsInitListener());

        Context context = this.getApplicationContext();
        Preferences.putInt(Integer.parseInt("2"), context, "interval");
        // The object is not kept in a field; the lifecycle registrations made by its constructor
        // hold the reference.
        new AppOpenAds(this);
    }



}
