/*
 * Finishes a marker tap on the live map. Kind 0, posted with a delay by the tap handler, only
 * reposts this task as kind 1 onto the UI thread. Kind 1 resets every marker to the plain icon,
 * gives the tapped marker the selected icon, then searches owner.flights for the flight whose IATA
 * number equals the marker title. On a match it fills the code views, starts two RouteLoadTasks in
 * the background, posts route drawing and the panel animation, and wires the details button. The
 * loading indicators are dismissed here unless the panel animation is posted.
 */
package app.flights2;

import android.os.Handler;
import android.view.View;

import com.calmeno.liveflighttrackerradar.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import app.flight.adapter.FlightDetailsClickListener;
import app.flight.adapter.MarkerClickListener;
import app.flight.adapter.RouteDrawTask;
import app.flights.FlightStatus;
import common.FlightCache;
import executor.AppExecutors;

public final class FlightSelectTask implements Runnable {
    public final int kind;
    public final LiveTrackingFragment owner;
    public final Marker marker;

    public FlightSelectTask(LiveTrackingFragment owner, Marker marker, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.marker = marker;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LiveTrackingFragment fragment = this.owner;
                // requireActivity throws IllegalStateException if the fragment was detached during
                // the delay before this runs.
                fragment.requireActivity().runOnUiThread(new FlightSelectTask(fragment, this.marker, 1));
                break;
            default:
                int i = 0;
                // The loop first gives every marker the plain icon. The selection work runs only
                // once i passes the last marker, so the tapped marker ends up the only highlighted
                // one.
                while (true) {
                    LiveTrackingFragment owner = this.owner;
                    if (i >= owner.markers.size()) {
                        BitmapDescriptor selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.aeroplane_selected);
                        final Marker marker = this.marker;
                        marker.setIcon(selectedIcon);

                        if (owner.flights.isEmpty()) {
                            // An empty list is replaced by the list that a successful response
                            // last stored in FlightCache.
                            owner.flights = FlightCache.flights;
                        }
                        final MarkerClickListener clickListener = new MarkerClickListener(1);
                        owner.detailsLayout.setEnabled(true);
                        owner.detailsLayout.setClickable(true);
                        owner.detailsLayout.setOnClickListener(clickListener);
                        for (i = 0; i < owner.flights.size(); i++) {
                            String flightId = ((FlightStatus) owner.flights.get(i)).getFlight().getIataNumber();
                            String departureCode = ((FlightStatus) owner.flights.get(i)).getDeparture().getIataCode();
                            String arrivalCode = ((FlightStatus) owner.flights.get(i)).getArrival().getIataCode();
                            LatLng noPosition = new LatLng(0, 0);
                            LatLng planePosition = new LatLng(((FlightStatus) owner.flights.get(i)).getGeography().getLatitude(), ((FlightStatus) owner.flights.get(i)).getGeography().getLongitude());
                            if (marker.getTitle() != null) {
                                // The marker id must equal the flight number; a flight without
                                // one matches no marker.
                                if (marker.getTitle().equals(flightId)) {
                                    owner.callSignView.setText(flightId);
                                    // matches("") is true only for the empty string, so a null or
                                    // empty code shows "N/A".
                                    if (departureCode != null && !departureCode.matches("")) {
                                        owner.departureAirportCodeView.setText(((FlightStatus) owner.flights.get(i)).getDeparture().getIataCode());
                                    } else {
                                        owner.departureAirportCodeView.setText("N/A");
                                    }
                                    if (arrivalCode != null && !arrivalCode.matches("")) {
                                        owner.arrivalAirportCodeView.setText(((FlightStatus) owner.flights.get(i)).getArrival().getIataCode());
                                    } else {
                                        owner.arrivalAirportCodeView.setText("N/A");
                                    }
                                    // Look up departure and arrival airports in the background
                                    AppExecutors.getInstance().executor.execute(new RouteLoadTask(owner, i, 0));
                                    // Both tasks get the index i and read owner.flights at that
                                    // index later on another thread, so they use whatever flight
                                    // sits there when they run.
                                    AppExecutors.getInstance().executor.execute(new RouteLoadTask(owner, i, 1));

                                    // Route drawing is posted 300 ms later with the point (0, 0)
                                    // and the plane's position.
                                    new Handler().postDelayed(new RouteDrawTask(owner, noPosition, planePosition, 12), 300);
                                    // A GONE panel is first made INVISIBLE, so the next check
                                    // takes the animation branch. A panel that is already VISIBLE
                                    // skips the animation, and the loading indicators are
                                    // dismissed at once.
                                    if (owner.detailsLayout.getVisibility() == View.GONE) {
                                        owner.detailsLayout.setVisibility(View.INVISIBLE);
                                    }
                                    if (owner.detailsLayout.getVisibility() == View.INVISIBLE) {
                                        new Handler().postDelayed(new PanelAnimationTask(owner,0), 600);
                                    } else {
                                        LiveTrackingFragment.loadingBar.setVisibility(View.GONE);
                                        LiveTrackingFragment.progressHud.dismiss();
                                    }

                                    // Set plane details button click listener
                                    owner.planeDetailsButton.setOnClickListener(new FlightDetailsClickListener(i, 1, this.owner));
                                    owner.planeDetailsButton.setVisibility(View.VISIBLE);
                                    // break leaves i below flights.size(), so the dismiss check
                                    // after the loop does not fire; the branch above has already
                                    // handled the indicators.
                                    break;
                                }
                            }
                        }
                        // A marker of no flight (an airport of the route) ends the wait that the
                        // tap began.
                        if (i == owner.flights.size()) {
                            LiveTrackingFragment.loadingBar.setVisibility(View.GONE);
                            LiveTrackingFragment.progressHud.dismiss();
                        }
                        // Leaves the switch; the while loop is never re-entered after the
                        // selection work.
                        break;
                    }
                    // A failure on one marker is printed, and the loop moves on to the next one.
                    try {
                        owner.markers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.aeroplane));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    i++;
                }
        }
    }
}
