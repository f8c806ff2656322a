/*
 * Routes process lifecycle events to AppOpenAds: only ON_START is acted on, and it calls onStart.
 */
package com.calmeno.liveflighttrackerradar;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter
{
  public final AppOpenAds appOpenAds;

  public AppOpenAds_LifecycleAdapter(AppOpenAds object)
  {
    this.appOpenAds = (object);
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
  {
    boolean hasLogger = (logger != null);
    // Calls flagged onAny are meant for ON_ANY handlers, which AppOpenAds does not have, so each
    // event runs onStart at most once.
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched to this logger
        boolean alreadyCalled = !logger.approveCall("onStart", 1);
        if (alreadyCalled) return;
      }
      this.appOpenAds.onStart();
    }
  }
}
