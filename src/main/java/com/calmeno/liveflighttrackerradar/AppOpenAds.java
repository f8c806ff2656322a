/*
 * Shows an app-open ad each time the app process comes to the foreground, and loads one when none
 * is ready. The constructor registers the object for per-activity callbacks and for process
 * lifecycle events. The per-activity callbacks only remember the last started activity, and the
 * process ON_START event reaches onStart. onStart shows the held ad on that activity when one is
 * loaded and not already showing, and otherwise calls loadAd. The load and full-screen callbacks
 * are given this instance, so the state they may read or change is kept in public fields.
 */
package com.calmeno.liveflighttrackerradar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adcallback.AdLoadCallback;
import adcallback.AppOpenContentCallback;

public class AppOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    public final MyApplication application;
    /**
     * While this is non-null, loadAd starts no new request.
     */
    public AppOpenAd appOpenAd = null;
    public boolean showing = false;
    public AdLoadCallback adLoadCallback;
    public Activity currentActivity;

    public AppOpenAds(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Observe the app-wide lifecycle
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        final String Test_Ads_ID ="ca-app-pub-3940256099942544/9257395921";
        String ADS_ID = Test_Ads_ID;
        if (appOpenAd != null) return;
        adLoadCallback = new AdLoadCallback(this);
        AppOpenAd.load(application, ADS_ID, new AdRequest.Builder().build(), adLoadCallback);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When showing is true this branch still calls loadAd, which returns at once if the ad is
        // still held.
        if (!showing && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this));
            // If no activity has started yet, the content callback is set but nothing is shown.
            if (currentActivity != null) appOpenAd.show(currentActivity);
        }else{
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public final void onActivityStarted(Activity activity) { currentActivity = activity; }

    @Override
    public final void onActivityResumed(Activity activity) { }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public final void onActivityDestroyed(Activity activity) { }
}
