/*
 * Puts a looked-up airport's name into the departure text (kind 0) or the arrival text (any other
 * kind). RouteLookupTask passes it to runOnUiThread so the view changes on the UI thread.
 */
package app.flight.adapter;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

import app.flights.AirportInfo;

public final class RouteTextUpdateTask implements Runnable {
    public final int kind;
    public final LiveTracking tracking;
    public final AirportInfo info;

    public RouteTextUpdateTask(LiveTracking liveTracking, AirportInfo airportInfo, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
        this.info = airportInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.tracking.depNameText.setText(this.info.airportName);
                return;
            default:
                this.tracking.arrNameText.setText(this.info.airportName);
                return;
        }
    }
}
