// Stands in for play-services-location's SettingsClient (needs Play services, which can't run here): checks the application's LocationManager providers.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;
    private final LocationManager manager;

    public SettingsClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Fails with RESOLUTION_REQUIRED when a provider a request needs is disabled: the network
     * provider for any priority but no-power, and GPS too for high accuracy. The resolution opens
     * the system location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        for (LocationRequest locationRequest : request.requests) {
            int priority = locationRequest.getPriority();
            if (priority != LocationRequest.PRIORITY_NO_POWER && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || priority == LocationRequest.PRIORITY_HIGH_ACCURACY && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return Tasks.forException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off.",
                        PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE))));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
