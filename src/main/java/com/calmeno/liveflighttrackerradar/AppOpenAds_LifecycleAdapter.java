package com.calmeno.liveflighttrackerradar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class AppOpenAds_LifecycleAdapter
{
  public final AppOpenAds appOpenAds;

  public AppOpenAds_LifecycleAdapter(AppOpenAds object)
  {
    this.appOpenAds = (object);
  }

  public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
  {
    boolean hasLogger = (logger != null);
    // ON_ANY dispatches have no handler here, so they return before touching the logger.
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched to this logger
        HashMap calledMethods = logger.a;
        Integer previous = (Integer) calledMethods.get("onStart");
        int mask = previous != null ? previous : 0;
        // Bit 1 marks onStart as dispatched. With previous null or 0, it stores 1 and calls. With
        // previous 1, it stores 1 and returns.
        boolean alreadyCalled = (mask & 1) != 0;
        calledMethods.put("onStart", mask | 1);
        if (alreadyCalled) return;
      }
      this.appOpenAds.onStart();
    }
  }
}
