/*
 * A location callback that, in both modes, logs a null result under the tag "location" and does
 * nothing with a non-null result.
 */
package app.flight.adapter;

import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultHandler extends LocationCallback {
    public final int mode;

    public LocationResultHandler(int mode) {
        this.mode = mode;
    }

    public final void onLocationResult(LocationResult result) {
        switch (this.mode) {
            case 0:
                if (result == null) {
                    Log.d("location", "result null");
                    return;
                }
                return;
            default:
                if (result == null) {
                    Log.d("location", "result null");
                    return;
                }
                return;
        }
    }
}
