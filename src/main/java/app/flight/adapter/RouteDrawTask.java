package app.flight.adapter;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import app.flights2.LiveTrackingFragment;

/**
 * Shows the selected flight's route, posted 300 ms after the selection so that the airport
 * lookups have placed the airports: each airport known by then (not at noPosition) gets a
 * marker that the next deselection removes, and the camera goes to the plane at planePosition. Kind 8 serves the LiveTracking activity, kind 12 the live tab.
 */
public final class RouteDrawTask implements Runnable {
    public final Object owner;
    public final LatLng noPosition;
    public final LatLng planePosition;
    public final int kind;

    public RouteDrawTask(Object owner, LatLng noPosition, LatLng planePosition, int kind) {
        this.owner = owner;
        this.noPosition = noPosition;
        this.planePosition = planePosition;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            LiveTracking tracking = (LiveTracking) owner;
            draw(tracking.googleMap, tracking.routeMarkers, tracking.departureLatLng, tracking.arrivalLatLng);
        } else {
            LiveTrackingFragment fragment = (LiveTrackingFragment) owner;
            draw(fragment.map, fragment.routeMarkers, fragment.departureLatLng, fragment.arrivalLatLng);
        }
    }

    private void draw(GoogleMap map, List markers, LatLng departure, LatLng arrival) {
        if (map == null) {
            return;
        }
        for (LatLng airport : new LatLng[]{departure, arrival}) {
            if (airport != null && !airport.equals(noPosition)) {
                markers.add(map.addMarker(new MarkerOptions().position(airport)));
            }
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(planePosition));
    }
}
