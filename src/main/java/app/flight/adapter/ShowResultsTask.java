/*
 * Runnable whose role picks both the owner's type and the work. The map roles reach their screen
 * through a callback object, LiveTrackingCallback or FlightCallbacks. The route roles receive the
 * screen itself. Once its work is started, each branch either hides the screen's loading
 * indicators or swaps the airline list for an enabled refresh button. Any role other than 8, 14 or
 * 9 takes the airline-tab branch.
 */
package app.flight.adapter;

import android.view.View;
import android.widget.EditText;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.calmeno.liveflighttrackerradar.activities.RouteActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import app.flights.FlightFetcher;
import app.flights.FlightStatus;
import app.flights2.AirlineFragment;
import app.flights2.FlightCallbacks;
import app.flights2.LiveTrackingFragment;
import app.search.SearchCallback;

/**
 * Posted once a search or load has been started. Roles 8 (LiveTracking) and 14 (the live tab) put
 * the loaded flights on the map as plane markers, titled with their IATA number, and rebuild the
 * search codes. Roles 9 (RouteActivity) and 15 (the airline tab) search the routes of the airline
 * in the search field: a picked row "Name, ICAO" sends the ICAO code, typed text is sent as it is.
 */
public final class ShowResultsTask implements Runnable {
    public final Object owner;
    public final int role;

    public ShowResultsTask(Object owner, int role) {
        this.owner = owner;
        this.role = role;
    }

    @Override
    public final void run() {
        switch (role) {
            case 8: {
                // loadingBar and progressHud are static on LiveTracking, so they are read from the
                // class and not from this instance.
                LiveTracking tracking = ((LiveTrackingCallback) owner).tracking;
                showFlights(tracking.googleMap, tracking.flights, tracking.markerList, tracking.flightCodes);
                // The progress views are hidden only after the markers have been placed.
                LiveTracking.loadingBar.setVisibility(View.GONE);
                LiveTracking.progressHud.dismiss();
                return;
            }
            case 14: {
                LiveTrackingFragment fragment = ((FlightCallbacks) owner).owner;
                showFlights(fragment.map, fragment.flights, fragment.markers, fragment.flightCodes);
                LiveTrackingFragment.loadingBar.setVisibility(View.GONE);
                LiveTrackingFragment.progressHud.dismiss();
                return;
            }
            case 9: {
                RouteActivity activity = (RouteActivity) owner;
                searchRoutes(activity.routesLoader, activity.airlineSearchField);
                activity.airlinesRecycler.setVisibility(View.GONE);
                activity.refreshButton.setVisibility(View.VISIBLE);
                activity.refreshButton.setClickable(true);
                return;
            }
            default: {
                AirlineFragment fragment = (AirlineFragment) owner;
                searchRoutes(fragment.routesLoader, fragment.airlineSearchField);
                fragment.airlinesRecycler.setVisibility(View.GONE);
                fragment.refreshButton.setVisibility(View.VISIBLE);
                fragment.refreshButton.setClickable(true);
            }
        }
    }

    /**
     * Old markers are removed from the map and the list is cleared before new ones are added, so
     * repeated loads do not stack duplicate planes. The search codes are rebuilt from scratch in
     * the same pass.
     */
    private static void showFlights(GoogleMap map, List flights, List markers, List codes) {
        for (Object marker : markers) {
            ((Marker) marker).remove();
        }
        markers.clear();
        codes.clear();
        for (Object item : flights) {
            FlightStatus flight = (FlightStatus) item;
            // getFlight() is read without a check, so each flight must carry flight data. A
            // missing geography only skips the marker, and the code is still collected.
            String code = flight.getFlight().getIataNumber();
            if (flight.getGeography() != null) {
                LatLng position = new LatLng(flight.getGeography().getLatitude(), flight.getGeography().getLongitude());
                // anchor(0.5f, 0.5f) centres the plane icon on its position instead of resting the
                // icon's bottom edge on it.
                markers.add(map.addMarker(new MarkerOptions().position(position).title(code).anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.aeroplane))));
            }
            // Null codes and the code XXD are left out of the search codes.
            if (code != null && !code.equals("XXD")) {
                codes.add(code);
            }
        }
    }

    private static void searchRoutes(FlightFetcher fetcher, EditText field) {
        String text = field.getText().toString().trim();
        // Only the second part of a comma-and-space split is kept. Example: "Emirates, UAE" sends
        // "UAE", and a typed "UAE" is sent unchanged.
        String code = text.contains(", ") ? text.split(", ")[1] : text;
        // The reply arrives asynchronously through a SearchCallback holding the screen's
        // routesLoader and the code.
        FlightFetcher.createService().fetchRoutes("YOUR_AVIATION_EDGE_KEY", code)
                .enqueue(new SearchCallback(fetcher, code, 21, false));
    }
}
