package app.flights2;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.google.android.gms.internal.ads.l3_2;

import app.flight.adapter.SearchTextWatcher;
import cache.CursorUtil;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback object for FlightMapFragment covering several listener interfaces. kind changes
 * behaviour only in c().
 */
public final class FlightCallbacks implements h5.c_2, h5.b_2, h5.e_2, h5.d_2, androidx.activity.result.c_2, o5.d_2, Callback {
    public final int kind;
    public final FlightMapFragment owner;

    public FlightCallbacks(FlightMapFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void a(int i) {
        FlightMapFragment owner = this.owner;
        // Only the value 1 marks a search as active; any other value changes nothing. getClass()
        // just forces a null check on owner.
        if (i == 1) {
            owner.isSearching = true;
            return;
        }
        owner.getClass();
    }

    @Override
    public void b(Object obj) {
        Boolean granted = (Boolean) obj;
        FlightMapFragment owner = this.owner;
        owner.getClass();
        // Unboxing throws if the result object is null.
        if (granted) {
            Log.d("TAG", "onActivityResult: PERMISSION GRANTED");
            owner.requestLocation();
            return;
        }
        String invoke = "onActivityResult: PERMISSION DENIED";
        Log.d("TAG", invoke);
        // If permission is denied, a dialog offers Cancel as the negative button (-2) and OK as
        // the positive one (-1), each with its own DialogClickListener.
        e.e_2 dialog = new l3_2(owner.context).h();
        invoke = owner.context.getString(R.string.permission_required);
        dialog.setTitle(invoke);
        Context context = owner.context;
        String str = context.getString(R.string.grant_permission_request);
        e.d_2 controller = dialog.o;
        // The message is stored for later, and also pushed into the text view when that view
        // already exists.
        controller.f = str;
        TextView textView = controller.y;
        if (textView != null)
            textView.setText(str);
        str = owner.context.getString(R.string.cancel);
        DialogClickListener messageClickListener = new DialogClickListener(owner, 0);
        Message message = controller.H.obtainMessage(-2, messageClickListener);
        controller.p = str;
        controller.q = message;
        controller.r = null;
        str = owner.context.getString(R.string.ok);
        messageClickListener = new DialogClickListener(owner, 1);
        message = controller.H.obtainMessage(-1, messageClickListener);
        controller.l = str;
        controller.m = message;
        controller.n = null;
        dialog.show();
    }

    @Override
    public void c(Object obj) {
        switch (kind) {
            case 5:
                // Kind 5 ignores the location itself. It restarts updates only when a location
                // manager exists.
                obj = (Location) obj;
                FlightMapFragment owner = this.owner;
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
    public void d() {
        // Clears the selection state, then gives every marker the plain icon again. isRefreshing
        // false makes f() hide all markers.
        int i;
        FlightMapFragment owner = this.owner;
        owner.clearMarkers();
        owner.isRefreshing = false;
        i = 0;
        while (true) {
            ArrayList flights = owner.markers;
            if (i >= flights.size()) {
                return;
            }
            ((j5.f)flights.get(i)).b(l2.f.n(R.drawable.aeroplane));
            i++;
        }
    }

    /**
     * Marker picked: clear the old details, show loading, then fill in the details 500 ms later
     * through FlightSelectTask.
     */
    @Override
    public void e(final j5.f marker) {
        FlightMapFragment owner = this.owner;
        owner.clearMarkers();
        owner.isRefreshing = true;
        FlightMapFragment.mapsInitialized = true;
        // Get the selected aircraft id
        owner.selectedFlightId = marker.a();

        // These placeholders stay until RouteLoadTask replaces them.
        owner.callSign = "N/A";
        owner.departureCode = "N/A";
        owner.callSignView.setText("");
        owner.departureAirportNameView.setText("");
        owner.arrivalAirportNameView.setText("");

        // Reshow loading bar
        FlightMapFragment.loadingBar.setVisibility(View.VISIBLE);
        FlightMapFragment.progressHud.g();
        ViewPager viewPager = MainActivity.viewPager;
        Log.d("FlightNumber", "title: " + owner.selectedFlightId);

        new Handler().postDelayed(new FlightSelectTask(owner, marker, 0), 500);

        owner.flightDetailsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void f() {
        FlightMapFragment owner = this.owner;
        float zoomLev;
        // Markers are hidden only while a search is active and the zoom is below 7.
        if (owner.isSearching && !((zoomLev = owner.map.y().k) >= 7.0)) {
            int i;
            if (owner.isRefreshing) {
                String str;
                for (i = 0; i < owner.markers.size(); i++) {
                    str = ((j5.f)owner.markers.get(i)).a();
                    // matches() treats the marker id as a regular expression that must cover the
                    // whole selected id. Markers with a null id, or the one matching the selected
                    // flight, stay visible.
                    if (str != null && !owner.selectedFlightId.matches(str)) {
                        ((j5.f)owner.markers.get(i)).d(false);
                    }
                }
            } else {
                for (i = 0; i < owner.markers.size(); i++){
                    ((j5.f)owner.markers.get(i)).d(false);
                }
            }
            owner.markersShown = false;
            owner.airplaneZoomLayout.setVisibility(0);
            // Failures showing the zoom hint are only logged, so hiding the markers still holds.
            try {
                l6.l_2.f(owner.bottomView, owner.context.getString(R.string.zoom_in), -1).g();
            }
            catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        FlightMapFragment owner = this.owner;
        try {
            l6.l_2.f(owner.bottomView, owner.context.getString(R.string.failed_get_flights), -1).g();
            // 8 is View.GONE and 0 is View.VISIBLE; the refresh layout is shown so the user can
            // retry.
            FlightMapFragment.loadingBar.setVisibility(8);
            FlightMapFragment.progressHud.b();
            owner.refreshLayout.setVisibility(0);
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A response without a body leaves the current flights list as it is.
        if (response.body() != null) {
            this.owner.flights.clear();
            this.owner.flights.addAll((Collection)response.body());
            // The shared cache gets this same list object, not a copy.
            CursorUtil.flights = this.owner.flights;
            if (this.owner.flights.isEmpty()) {
                this.owner.refreshLayout.setVisibility(View.VISIBLE);
            }
            if (!this.owner.flightCodes.isEmpty()) {
                this.owner.flightCodes.clear();
            } 
            // The follow-up step runs one second after the list is replaced.
            new Handler().postDelayed(new androidx.activity.j_2(this, 14), 1000);
        }
        // This runs whether or not a body arrived.
        this.owner.searchField.addTextChangedListener(new SearchTextWatcher(this, 5));
    }
}
