/*
 * Handles the LiveTracking screen's map events, the location permission result, location successes
 * and the flight list request. One instance may serve several roles; kind is read only in
 * onSuccess, so every other callback behaves the same for any kind. A marker tap marks a flight as
 * selected and posts FlightSelectTask, and a map tap clears that selection. When the camera stops
 * below zoom 7 after a user gesture, markers are hidden according to the selection. A successful
 * flight response refills the shared flights list and publishes it to FlightCache.
 */
package app.flight.adapter;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collection;

import common.FlightCache;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveTrackingCallback implements GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, ActivityResultCallback, OnSuccessListener, Callback {
    /**
     * Read only in onSuccess: 5 starts location updates, and any other value forwards the
     * location.
     */
    public final int kind;
    public final LiveTracking tracking;

    public LiveTrackingCallback(LiveTracking liveTracking, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        LiveTracking liveTracking = this.tracking;
        // Only a gesture turns userMovedCamera on. Other reasons leave it unchanged, so the zoom-in
        // hint in onCameraSettled stays off until such a move happens.
        if (reason == REASON_GESTURE) {
            liveTracking.userMovedCamera = true;
        }
    }

    /**
     * The result is the Boolean from a permission request, and a granted result requests the
     * location. A denied one opens a dialog with Cancel, which uses PermissionDialogListener kind
     * 0 and only dismisses. Its OK button uses kind 1 and opens this app's page in the system
     * settings.
     */
    @Override
    public final void onActivityResult(Object result) {
        Boolean granted = (Boolean) result;
        LiveTracking liveTracking = this.tracking;
        if (granted.booleanValue()) {
            Log.d("TAG", "onActivityResult: PERMISSION GRANTED");
            liveTracking.requestLocation();
            return;
        }
        Log.d("TAG", "onActivityResult: PERMISSION DENIED");
        AlertDialog alertDialog = new AlertDialog.Builder(liveTracking.activity).create();
        alertDialog.setTitle(liveTracking.getString(R.string.permission_required));
        alertDialog.setMessage(liveTracking.getString(R.string.grant_permission_request));
        String cancelText = liveTracking.getString(R.string.cancel);
        PermissionDialogListener permissionDialogListener = new PermissionDialogListener(liveTracking, 0);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, permissionDialogListener);
        String okText = liveTracking.getString(R.string.ok);
        PermissionDialogListener permissionDialogListener2 = new PermissionDialogListener(liveTracking, 1);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, permissionDialogListener2);
        alertDialog.show();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 5:
                Location location = (Location) obj;
                LiveTracking liveTracking = this.tracking;
                // Kind 5 ignores the returned location and starts updates only when
                // locationManager is set; when it is null nothing happens.
                if (liveTracking.locationManager != null) {
                    liveTracking.startLocationUpdates();
                    return;
                }
                return;
            default:
                this.tracking.onLocationChanged((Location) obj);
                return;
        }
    }

    @Override
    public final void onMapClick(LatLng point) {
        LiveTracking liveTracking = this.tracking;
        // Deselecting clears flightSelected, so a later zoom-out hides every marker. It also resets
        // each marker to the plain icon.
        liveTracking.clearMarkers();
        liveTracking.flightSelected = false;
        int i = 0;
        while (true) {
            ArrayList markers = liveTracking.markerList;
            if (i >= markers.size()) {
                return;
            }
            ((Marker) markers.get(i)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.aeroplane));
            i++;
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        LiveTracking liveTracking = this.tracking;
        liveTracking.clearMarkers();
        // With flightSelected true, onCameraSettled keeps the marker for selectedFlightId visible while
        // hiding the rest.
        liveTracking.flightSelected = true;
        LiveTracking.detailsVisible = true;
        liveTracking.selectedFlightId = marker.getTitle();
        // The airport names and the three texts are cleared now, so the previous flight's values
        // don't show while the new lookups run. City and country fields are left as they are.
        liveTracking.depAirportName = "N/A";
        liveTracking.arrAirportName = "N/A";
        liveTracking.callSignText.setText("");
        liveTracking.depNameText.setText("");
        liveTracking.arrNameText.setText("");
        // These loading indicators are hidden later, by FlightSelectTask or by UiUpdateTask kind
        // 0, once the panel is ready.
        LiveTracking.loadingBar.setVisibility(View.VISIBLE);
        if (!LiveTracking.progressHud.isShowing()) {
            LiveTracking.progressHud.show();
        }
        ViewPager pager = MainActivity.viewPager;
        Log.d("FlightNumber", "title: " + liveTracking.selectedFlightId);
        // FlightSelectTask kind 0 runs 500 ms later on this thread's looper and then does the
        // marker and panel work.
        new Handler().postDelayed(new FlightSelectTask(liveTracking, marker, 0), 500L);
        liveTracking.flightDetailsText.setVisibility(View.VISIBLE);
        // Returning false keeps the map's default marker behaviour, which centres the camera on
        // the marker and shows its info window.
        return false;
    }

    @Override
    public final void onCameraIdle() {
        LiveTracking liveTracking = this.tracking;
        // Hides markers only after a user gesture and while zoom is below 7. For example, zoom 6.5
        // hides them and 7.0 leaves them. userMovedCamera is not cleared here, so after one
        // gesture every later idle below 7 hides them again.
        if (liveTracking.userMovedCamera && !(liveTracking.googleMap.getCameraPosition().zoom >= 7.0f)) {
            if (liveTracking.flightSelected) {
                ArrayList markers = liveTracking.markerList;
                for (int i = 0; i < markers.size(); i++) {
                    String title = ((Marker) markers.get(i)).getTitle();
                    // The title acts as a regex that must match the whole of selectedFlightId. A marker
                    // with a null title stays visible.
                    if (title != null && !liveTracking.selectedFlightId.matches(title)) {
                        ((Marker) markers.get(i)).setVisible(false);
                    }
                }
            } else {
                ArrayList markers = liveTracking.markerList;
                for (int i = 0; i < markers.size(); i++) {
                    ((Marker) markers.get(i)).setVisible(false);
                }
            }
            // Records that the markers are hidden and shows the zoom hint layout. The Snackbar is
            // guarded so that a failure there doesn't escape the callback.
            liveTracking.markersShown = false;
            liveTracking.airplaneZoomLayout.setVisibility(View.VISIBLE);
            try {
                Snackbar.make(liveTracking.bottomView, liveTracking.activity.getString(R.string.zoom_in), Snackbar.LENGTH_SHORT).show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        LiveTracking liveTracking = this.tracking;
        try {
            // On a failed request the user gets a short message, the loading indicators close and
            // the refresh layout appears.
            Snackbar.make(liveTracking.bottomView, liveTracking.activity.getString(R.string.failed_get_flights), Snackbar.LENGTH_SHORT).show();
            LiveTracking.loadingBar.setVisibility(View.GONE);
            LiveTracking.progressHud.dismiss();
            liveTracking.refreshLayout.setVisibility(View.VISIBLE);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        LiveTracking liveTracking = this.tracking;
        // A null body leaves the list and the cache untouched, and the search watcher below is
        // still added.
        if (response.body() != null) {
            // The list is cleared and refilled in place, so anything holding this ArrayList sees
            // the new flights.
            liveTracking.flights.clear();
            liveTracking.flights.addAll((Collection) response.body());
            ArrayList flights = liveTracking.flights;
            // FlightCache now points at the same list object that LiveTracking uses.
            FlightCache.flights = flights;
            if (flights.isEmpty()) {
                liveTracking.refreshLayout.setVisibility(View.VISIBLE);
            }
            if (!liveTracking.flightCodes.isEmpty()) {
                liveTracking.flightCodes.clear();
            }
            // ShowResultsTask is posted after one second with this callback and 8.
            new Handler().postDelayed(new ShowResultsTask(this, 8), 1000L);
        }
        liveTracking.searchEditText.addTextChangedListener(new SearchTextWatcher(this, 1));
    }
}
