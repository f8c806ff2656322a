package app.flights2;

import android.os.Handler;
import android.view.View;

import com.calmeno.liveflighttrackerradar.R;
import com.google.android.gms.maps.model.LatLng;

import app.flight.adapter.FlightDetailsClickListener;
import app.flight.adapter.MarkerClickListener;
import app.flights.FlightStatus;
import cache.CursorUtil;
import executors.AppExecutors;

/**
 * Selects one flight marker. Kind 0 only reposts itself as kind 1 on the UI thread; every other
 * kind does the view work and must run on that thread.
 */
public final class FlightSelectTask implements Runnable {
    public final int kind;
    public final FlightMapFragment owner;
    public final j5.f flight;

    public FlightSelectTask(FlightMapFragment owner, j5.f flight, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flight = flight;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FlightMapFragment owner1 = this.owner;
                owner1.N().runOnUiThread(new FlightSelectTask(owner1, this.flight, 1));
                break;
            default:
                int i = 0;
                // Every marker is first reset to the plain icon, then the chosen one gets the
                // selected icon once i reaches the end.
                while (true) {
                    FlightMapFragment owner = this.owner;
                    if (i >= owner.markers.size()) {
                        h5.a_2 selectedIcon = l2.f.n(R.drawable.aeroplane_selected);
                        final j5.f flight = this.flight;
                        flight.b(selectedIcon);

                        // An empty list falls back to the cached flights.
                        if (owner.flights.isEmpty()) {
                            owner.flights = CursorUtil.flights;
                        }
                        final MarkerClickListener clickListener = new MarkerClickListener(1);
                        owner.detailsLayout.setEnabled(true);
                        owner.detailsLayout.setClickable(true);
                        owner.detailsLayout.setOnClickListener(clickListener);
                        for (i = 0; i < owner.flights.size(); i++) {
                            String flightId = ((FlightStatus) owner.flights.get(i)).getFlight().getNumber();
                            String departureCode = ((FlightStatus) owner.flights.get(i)).getDeparture().getIataCode();
                            String arrivalCode = ((FlightStatus) owner.flights.get(i)).getArrival().getIataCode();
                            // origin is fixed at 0,0; destination is the flight's current
                            // position.
                            LatLng origin = new LatLng(0, 0);
                            LatLng destination = new LatLng(((FlightStatus) owner.flights.get(i)).getGeography().getLatitude(), ((FlightStatus) owner.flights.get(i)).getGeography().getLongitude());
                            if (flight.a() != null) {
                                // The flight number is used as a regular expression matched
                                // against the whole marker id. A null flight number throws here.
                                if (flight.a().matches(flightId)) {
                                    owner.callSignView.setText(flightId);
                                    // A null or empty code shows "N/A".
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
                                    AppExecutors.getInstance().ioExecutor.execute(new RouteLoadTask(owner, i, 0));
                                    AppExecutors.getInstance().ioExecutor.execute(new RouteLoadTask(owner, i, 1));

                                    new Handler().postDelayed(new androidx.fragment.app.d_2(owner, origin, destination, 12), 300);
                                    // A GONE panel becomes INVISIBLE so that the next check
                                    // animates it in after 600 ms. Only an already visible panel
                                    // hides the loading indicators straight away.
                                    if (owner.detailsLayout.getVisibility() == View.GONE) {
                                        owner.detailsLayout.setVisibility(View.INVISIBLE);
                                    }
                                    if (owner.detailsLayout.getVisibility() == View.INVISIBLE) {
                                        new Handler().postDelayed(new PanelAnimationTask(owner,0), 600);
                                    } else {
                                        FlightMapFragment.loadingBar.setVisibility(View.GONE);
                                        FlightMapFragment.progressHud.b();
                                    }

                                    // Set plane details button click listener
                                    owner.planeDetailsButton.setOnClickListener(new FlightDetailsClickListener(i, 1, this.owner));
                                    // Only the first flight matching the marker is used.
                                    break;
                                }
                            }
                        }
                        // Leaves the while loop once the selection is done.
                        break;
                    }
                    // A marker that fails to change icon is skipped, so the rest still get reset.
                    try {
                        ((j5.f) owner.markers.get(i)).b(l2.f.n(R.drawable.aeroplane));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                    i++;
                }
        }
    }
}
