/*
 * Reacts to events around the live map for a LiveTrackingFragment, working only through that
 * fragment's fields. A marker tap records the selected flight id, blanks the details texts and
 * posts a FlightSelectTask; a map tap clears the selection. Camera events use userMovedCamera and
 * flightSelected to decide which markers to hide when zoomed out. The permission result either
 * requests a location or shows a dialog. A flight response replaces the owner's flights, shares
 * them through FlightCache and posts ShowResultsTask a second later.
 */
package app.flights2;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;

import app.flight.adapter.SearchTextWatcher;
import common.FlightCache;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback object for LiveTrackingFragment covering several listener interfaces. kind changes
 * behaviour only in onSuccess().
 */
public final class FlightCallbacks implements GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, ActivityResultCallback, OnSuccessListener, Callback {
    public final int kind;
    public final LiveTrackingFragment owner;

    public FlightCallbacks(LiveTrackingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        LiveTrackingFragment owner = this.owner;
        // Only a gesture marks the camera as moved by the user; any other reason changes nothing.
        // getClass() just forces a null check on owner.
        if (reason == REASON_GESTURE) {
            // Nothing here sets this back to false, so after the first gesture every later idle
            // camera below zoom 7 hides markers.
            owner.userMovedCamera = true;
            return;
        }
        owner.getClass();
    }

    @Override
    public void onActivityResult(Object obj) {
        // The permission launcher delivers a Boolean; a null value would throw
        // NullPointerException when unboxed in the if below.
        Boolean granted = (Boolean) obj;
        LiveTrackingFragment owner = this.owner;
        owner.getClass();
        if (granted) {
            Log.d("TAG", "onActivityResult: PERMISSION GRANTED");
            owner.requestLocation();
            return;
        }
        String text = "onActivityResult: PERMISSION DENIED";
        Log.d("TAG", text);
        // If permission is denied, a dialog offers Cancel as the negative button and OK as the
        // positive one, each with its own DialogClickListener.
        AlertDialog dialog = new AlertDialog.Builder(owner.context).create();
        text = owner.context.getString(R.string.permission_required);
        dialog.setTitle(text);
        Context context = owner.context;
        String str = context.getString(R.string.grant_permission_request);
        dialog.setMessage(str);
        str = owner.context.getString(R.string.cancel);
        DialogClickListener messageClickListener = new DialogClickListener(owner, 0);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, str, messageClickListener);
        str = owner.context.getString(R.string.ok);
        messageClickListener = new DialogClickListener(owner, 1);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, str, messageClickListener);
        dialog.show();
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            // Kind 5 ignores the Location value and only starts location updates, and only if the
            // owner already has a locationManager.
            case 5:
                obj = (Location) obj;
                LiveTrackingFragment owner = this.owner;
                if (owner.locationManager != null) {
                    owner.startLocationUpdates();
                    return;
                }
                return;
            default:
                this.owner.onLocationChanged((Location) obj);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clears the selection state, then gives every marker the plain icon again. flightSelected
        // false makes onCameraIdle() hide all markers.
        int i;
        LiveTrackingFragment owner = this.owner;
        owner.clearMarkers();
        owner.flightSelected = false;
        i = 0;
        while (true) {
            // The list is fetched again on each pass, so the loop ends at whatever size markers
            // has at that moment.
            ArrayList markers = owner.markers;
            if (i >= markers.size()) {
                return;
            }
            ((Marker) markers.get(i)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.aeroplane));
            i++;
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        LiveTrackingFragment owner = this.owner;
        owner.clearMarkers();
        owner.flightSelected = true;
        // detailsVisible is static, so every LiveTrackingFragment instance shares it.
        LiveTrackingFragment.detailsVisible = true;
        // Get the selected aircraft id
        owner.selectedFlightId = marker.getTitle();

        // Old values are blanked before the lookup so the panel never mixes the previous flight's
        // data with the new one; RouteLoadTask later writes the names or "N/A".
        owner.depAirportName = "N/A";
        owner.arrAirportName = "N/A";
        owner.callSignView.setText("");
        owner.departureAirportNameView.setText("");
        owner.arrivalAirportNameView.setText("");

        // Reshow loading bar
        LiveTrackingFragment.loadingBar.setVisibility(View.VISIBLE);
        LiveTrackingFragment.progressHud.show();
        ViewPager viewPager = MainActivity.viewPager;
        Log.d("FlightNumber", "title: " + owner.selectedFlightId);

        // The rest of the selection runs 500 ms later through FlightSelectTask kind 0, which
        // reposts itself to the UI thread as kind 1.
        new Handler().postDelayed(new FlightSelectTask(owner, marker, 0), 500);

        owner.flightDetailsText.setVisibility(View.VISIBLE);
        // Returning false keeps the map's default marker behaviour: it moves the camera to the
        // marker and opens its info window.
        return false;
    }

    @Override
    public void onCameraIdle() {
        LiveTrackingFragment owner = this.owner;
        float zoomLev;
        // Markers are hidden only after a user move and while the zoom is below 7.
        if (owner.userMovedCamera && !((zoomLev = owner.map.getCameraPosition().zoom) >= 7.0)) {
            int i;
            // With a selection, only markers whose title does not match the selected id are
            // hidden; with none, all of them are. For example, a gesture to zoom 6.5 with "AB12"
            // selected leaves only the "AB12" marker and untitled markers visible.
            if (owner.flightSelected) {
                String title;
                for (i = 0; i < owner.markers.size(); i++) {
                    title = ((Marker) owner.markers.get(i)).getTitle();
                    // matches treats the title as a regular expression over the whole selected id,
                    // so a plain title amounts to an equality check. Markers without a title are
                    // never hidden here.
                    if (title != null && !owner.selectedFlightId.matches(title)) {
                        ((Marker) owner.markers.get(i)).setVisible(false);
                    }
                }
            } else {
                for (i = 0; i < owner.markers.size(); i++){
                    ((Marker) owner.markers.get(i)).setVisible(false);
                }
            }
            owner.markersShown = false;
            owner.airplaneZoomLayout.setVisibility(View.VISIBLE);
            // Snackbar.make throws if bottomView has no suitable parent, for example once the
            // fragment's view is gone; the exception is then only printed.
            try {
                Snackbar.make(owner.bottomView, owner.context.getString(R.string.zoom_in), Snackbar.LENGTH_SHORT).show();
            }
            catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        LiveTrackingFragment owner = this.owner;
        try {
            Snackbar.make(owner.bottomView, owner.context.getString(R.string.failed_get_flights), Snackbar.LENGTH_SHORT).show();
            // The refresh layout is shown so the user can retry.
            LiveTrackingFragment.loadingBar.setVisibility(View.GONE);
            LiveTrackingFragment.progressHud.dismiss();
            owner.refreshLayout.setVisibility(View.VISIBLE);
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A response with a null body, such as an error status, leaves flights and flightCodes
        // untouched.
        if (response.body() != null) {
            this.owner.flights.clear();
            // The list is refilled in place, so every holder of this same list object sees the new
            // flights.
            this.owner.flights.addAll((Collection)response.body());
            // FlightCache now refers to the same list object, not a copy; FlightSelectTask falls
            // back to it when the owner's list is empty.
            FlightCache.flights = this.owner.flights;
            if (this.owner.flights.isEmpty()) {
                this.owner.refreshLayout.setVisibility(View.VISIBLE);
            }
            // Codes from the previous response are dropped before the results are shown.
            if (!this.owner.flightCodes.isEmpty()) {
                this.owner.flightCodes.clear();
            } 
            // ShowResultsTask receives this callback object and runs one second later on the
            // current thread's looper.
            new Handler().postDelayed(new app.flight.adapter.ShowResultsTask(this, 14), 1000);
        }
        // Runs whether or not the body was null.
        this.owner.searchField.addTextChangedListener(new SearchTextWatcher(this, 5));
    }
}
