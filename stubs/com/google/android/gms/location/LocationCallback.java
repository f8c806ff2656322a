// Stands in for play-services-location's LocationCallback (needs Play services, which can't run here).
package com.google.android.gms.location;

import android.location.LocationListener;

public abstract class LocationCallback {
    // The platform listener FusedLocationProviderClient registered for this callback.
    LocationListener listener;

    public void onLocationResult(LocationResult result) {
    }
}
