/*
 * Click listener that FlightSelectTask sets on the flight details panel. Its kind decides whether
 * a click reaches LiveTracking's static handler.
 */
package app.flight.adapter;

import android.view.View;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

/**
 * Kind 0 forwards clicks to LiveTracking.onMarkerClickHandler. Any other kind ignores the click.
 */
public final class MarkerClickListener implements View.OnClickListener {
    public final int kind;

    public MarkerClickListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveTracking.onMarkerClickHandler(view);
                return;
            default:
                return;
        }
    }
}
