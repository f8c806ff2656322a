// Stands in for play-services-location's LocationSettingsResponse (needs Play services, which can't run here).
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
