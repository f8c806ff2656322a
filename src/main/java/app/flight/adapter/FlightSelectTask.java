/*
 * Finishes a marker tap on the LiveTracking map. It highlights the tapped marker, finds the flight
 * whose IATA flight number equals the marker title and fills the details panel for it.
 * onMarkerClick posts kind 0 after 500 ms, and kind 0 hands a kind 1 copy to runOnUiThread so all
 * view work happens on the UI thread. On a match it starts the departure and arrival lookups on
 * the executor, posts the route drawing and the panel slide-in, and binds the details button to
 * that flight's index. Without a match it only ends the loading indicators.
 */
package app.flight.adapter;

import android.os.Handler;
import android.view.View;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.flights.FlightStatus;
import common.FlightCache;
import executor.AppExecutors;

public final class FlightSelectTask implements Runnable {
    /**
     * 0 dispatches a copy to the UI thread; any other value does the work.
     */
    public final int kind;
    public final LiveTracking tracking;
    public final Marker marker;

    public FlightSelectTask(LiveTracking liveTracking, Marker flightMarker, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
        this.marker = flightMarker;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveTracking liveTracking = this.tracking;
                // runOnUiThread runs the kind 1 copy at once when already on the UI thread and
                // queues it otherwise.
                liveTracking.runOnUiThread(new FlightSelectTask(liveTracking, this.marker, 1));
                return;
            default:
                // Every marker is reset to the plain icon first, so only the tapped one ends up
                // highlighted. A failure on one marker is printed and the loop goes on.
                for (int i = 0; i < this.tracking.markerList.size(); i++) {
                    try {
                        ((Marker) this.tracking.markerList.get(i)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.aeroplane));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
                this.marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.aeroplane_selected));
                if (this.tracking.flights.isEmpty()) {
                    // Takes the cached list itself, not a copy, so later changes to either list
                    // are seen through both.
                    this.tracking.flights = FlightCache.flights;
                }
                this.tracking.detailsLayout.setEnabled(true);
                this.tracking.detailsLayout.setClickable(true);
                // A tap on the panel goes to LiveTracking.onMarkerClickHandler.
                this.tracking.detailsLayout.setOnClickListener(new MarkerClickListener(0));
                // The first flight whose IATA flight number equals the title wins. For example,
                // title "AB123" with flights ["XY9", "AB123"] stops at index 1. A null title never
                // matches.
                for (int index = 0; index < this.tracking.flights.size(); index++) {
                    String callSign = ((FlightStatus) this.tracking.flights.get(index)).getFlight().getIataNumber();
                    String depCode = ((FlightStatus) this.tracking.flights.get(index)).getDeparture().getIataCode();
                    String arrCode = ((FlightStatus) this.tracking.flights.get(index)).getArrival().getIataCode();
                    LatLng noPosition = new LatLng(0.0d, 0.0d);
                    LatLng planePosition = new LatLng(((FlightStatus) this.tracking.flights.get(index)).getGeography().getLatitude(), ((FlightStatus) this.tracking.flights.get(index)).getGeography().getLongitude());
                    if (this.marker.getTitle() != null && this.marker.getTitle().equals(callSign)) {
                        this.tracking.callSignText.setText(callSign);
                        // matches with an empty pattern is true only for an empty string, so both
                        // null and "" show N/A.
                        if (depCode == null || depCode.matches("")) {
                            this.tracking.depCodeText.setText("N/A");
                        } else {
                            this.tracking.depCodeText.setText(((FlightStatus) this.tracking.flights.get(index)).getDeparture().getIataCode());
                        }
                        if (arrCode == null || arrCode.matches("")) {
                            this.tracking.arrCodeText.setText("N/A");
                        } else {
                            this.tracking.arrCodeText.setText(((FlightStatus) this.tracking.flights.get(index)).getArrival().getIataCode());
                        }
                        // Kinds 0 and 1 look up the departure and arrival airports for this index,
                        // put their names in the panel and store their coordinates.
                        AppExecutors.getInstance().executor.execute(new RouteLookupTask(this.tracking, index, 0));
                        AppExecutors.getInstance().executor.execute(new RouteLookupTask(this.tracking, index, 1));
                        // RouteDrawTask gets (0, 0), the plane's current position and 8, and runs
                        // 300 ms later.
                        new Handler().postDelayed(new RouteDrawTask(this.tracking, noPosition, planePosition, 8), 300L);
                        // GONE becomes INVISIBLE so the next check slides the panel in
                        // after 600 ms. A panel that is already visible only clears the loading
                        // indicator.
                        if (this.tracking.detailsLayout.getVisibility() == View.GONE) {
                            this.tracking.detailsLayout.setVisibility(View.INVISIBLE);
                        }
                        if (this.tracking.detailsLayout.getVisibility() == View.INVISIBLE) {
                            new Handler().postDelayed(new UiUpdateTask(this.tracking, 0), 600L);
                        } else {
                            LiveTracking.loadingBar.setVisibility(View.GONE);
                            LiveTracking.progressHud.dismiss();
                        }
                        // The details button opens this flight's details through
                        // FlightDetailsClickListener kind 0.
                        this.tracking.planeDetailsButton.setOnClickListener(new FlightDetailsClickListener(index, 0, this.tracking));
                        this.tracking.planeDetailsButton.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // A marker of no flight (an airport of the route) ends the wait that the tap began.
                LiveTracking.loadingBar.setVisibility(View.GONE);
                LiveTracking.progressHud.dismiss();
                return;
        }
    }
}
