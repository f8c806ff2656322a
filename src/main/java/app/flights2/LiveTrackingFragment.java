/*
 * Map screen that shows live flights on a Google map, follows the device location, and lets the
 * user search flight codes and open flight details. Android calls onAttach first, which stores the
 * context. onCreate uses it to build the location requests and to register this fragment with
 * MainActivity. onCreateView inflates the layout and asks for the map, and onViewCreated builds
 * the Retrofit client and wires the buttons. onResume builds the flight-code list. onMapReady
 * styles the map, starts the live-flight fetch when online, and hands map events to
 * FlightCallbacks. Location fixes arrive through onLocationChanged and the fused provider, and
 * lastLocation feeds requestLocation.
 */
package app.flights2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.ads.AdsManager;
import app.flight.adapter.ClickDispatcher2;
import app.flight.adapter.DispatchRunnable;
import app.flight.adapter.FlightDetailsCallback;
import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.LocationResultHandler;
import app.flight.adapter.TrackingScreen;
import app.flight.adapter.TrackingScreenController;
import app.flights.FlightApi;
import app.flights.FlightStatus;
import common.FlightCache;
import util.Utils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own map callback and its own platform location listener, and is stored on
 * MainActivity in onCreate as both of that activity's tracking interfaces.
 */
public class LiveTrackingFragment extends Fragment implements OnMapReadyCallback, LocationListener, TrackingScreenController, TrackingScreen {
    /**
     * Set true by the first handled fix or when a provider is enabled, and false when one is
     * disabled. requestLocation uses it to choose between moving the camera and starting updates.
     * Being static, it is shared by every instance.
     */
    public static boolean locationEnabled;
    /**
     * Both panel flags are static and reset to false each time onCreateView runs.
     */
    public static boolean searchVisible;
    public static boolean detailsVisible;
    /**
     * The bar and the HUD are static and are replaced on each onCreateView, so the newest view's
     * widgets are the ones every path shows and dismisses.
     */
    public static ProgressBar loadingBar;
    public static KProgressHUD progressHud;

    /**
     * Built in onViewCreated. onMapReady and fetchFlightDetails call it, so it must be set before
     * either runs.
     */
    public FlightApi apiService;
    /**
     * Holds FlightStatus entries, which the casts below rely on. onCreateView starts it empty, and
     * onResume may point it at the same list object as FlightCache.flights.
     */
    public ArrayList flights;


    public RelativeLayout searchLayout;
    public RelativeLayout refreshLayout;
    public RelativeLayout currentLocationLayout;
    public RelativeLayout airplaneZoomLayout;
    public RelativeLayout detailsLayout;
    public RelativeLayout searchBarLayout;

    public EditText searchField;

    public RecyclerView flightsList;

    public LinearLayoutManager layoutManager;

    public String airlineName = "";

    /**
     * Route circles and route markers are emptied by clearMarkers.
     */
    public final ArrayList<Circle> routeCircles = new ArrayList<>();
    public final ArrayList<Marker> routeMarkers = new ArrayList<>();
    /**
     * showMarkers makes these visible, and showFlight searches them by title for a flight's IATA
     * number.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();
    /**
     * onResume fills this from flights only while it is empty, so codes are not added twice across calls.
     */
    public final ArrayList<String> flightCodes = new ArrayList<>();

    public Button closeButton;
    public Button planeDetailsButton;

    public TextView callSignView;
    public TextView departureAirportCodeView;
    public TextView departureAirportNameView;
    public TextView arrivalAirportCodeView;
    public TextView arrivalAirportNameView;
    public TextView flightDetailsText;

    public String depAirportName = "N/A";
    public String arrAirportName = "N/A";
    public String selectedFlightId = "";
    public String arrCity = "N/A";
    public String arrCountry = "N/A";
    public String depCity = "N/A";
    public String depCountry = "N/A";

    public boolean flightSelected;
    /**
     * Gates showMarkers. Once it is true, later calls return at once.
     */
    public boolean markersShown;


    public LinearLayout bottomView;
    public LocationManager locationManager;
    public SettingsClient locationClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public LocationResultHandler locationCallback;

    public AppDatabase database;

    public FlightNumberAdapter flightsAdapter;

    public Context context;

    public GoogleMap map;

    public Location lastLocation;

    public LatLng departureLatLng = new LatLng(0.0, 0.0);
    public LatLng arrivalLatLng = new LatLng(0.0, 0.0);

    /**
     * onLocationChanged moves the camera only while this is below 1, so only the first handled fix
     * recentres the map.
     */
    public int locationUpdateCount = 0;
    public boolean userMovedCamera = false;
    /**
     * Counts live-flight fetches started from onMapReady. It rises only when a request is actually
     * sent.
     */
    public int mapReadyCount = 0;
    /**
     * Tracks whether the "arrival" fallback has already been sent for the current detail lookup.
     */
    public boolean detailsRetried;

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, a
     * throwaway View is used so the call still has a view to read from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach having stored context, which Android guarantees by calling it before
        // onCreate.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationClient = LocationServices.getSettingsClient(context);
        // Asks for high-accuracy fixes every 10 s, and accepts them as often as every 2 s.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(10000L).setFastestInterval(2000L);

        // settings request holding the location request
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        if (locationRequest != null) {
            settingsBuilder.addLocationRequest(locationRequest);
        }
        settingsBuilder.setAlwaysShow(true);
        locationSettingsRequest = settingsBuilder.build();
        // This same instance is registered in startLocationUpdates and removed in onDestroy, so it
        // must not be replaced in between.
        locationCallback = new LocationResultHandler(1);


        database = AppDatabase.getInstance(context);

        ((MainActivity) context).trackingScreen = this;
        ((MainActivity) context).trackingController = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_tracking, container, false);
        // A new layout starts with both panels hidden, also when the screen is recreated.
        searchVisible = false;
        detailsVisible = false;

        // Static assignment: a later view replaces the bar that earlier callbacks would hide.
        loadingBar = (ProgressBar) view.findViewById(R.id.loading);

        // hosting activity, if attached
        // With no host yet, the HUD is created with null. It cannot be cancelled, so it stays up
        // until dismiss() is called.
        KProgressHUD hud = KProgressHUD.create(getActivity());
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setLabel("Please wait");
        hud.setDetailsLabel("Flight Information Getting..don't touch anywhere!");
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        // Later calls to show() and dismiss() anywhere in this class reach this HUD.
        progressHud = hud;

        searchLayout = (RelativeLayout) view.findViewById(R.id.search);
        refreshLayout = (RelativeLayout) view.findViewById(R.id.refresh);
        currentLocationLayout = (RelativeLayout) view.findViewById(R.id.curr_loc);
        airplaneZoomLayout = (RelativeLayout) view.findViewById(R.id.airplane_zoom);
        detailsLayout = (RelativeLayout) view.findViewById(R.id.details);
        searchBarLayout = (RelativeLayout) view.findViewById(R.id.searchView);

        flightsList = (RecyclerView) view.findViewById(R.id.flightsRV);
        searchField = (EditText) view.findViewById(R.id.searchTV);
        closeButton = (Button) view.findViewById(R.id.close);
        callSignView = (TextView) view.findViewById(R.id.callSign);
        departureAirportCodeView = (TextView) view.findViewById(R.id.depAirportCode);
        departureAirportNameView = (TextView) view.findViewById(R.id.depAirportName);
        arrivalAirportCodeView = (TextView) view.findViewById(R.id.arrAirportCode);
        arrivalAirportNameView = (TextView) view.findViewById(R.id.arrAirportName);
        planeDetailsButton = (Button) view.findViewById(R.id.planeDetails);
        // Hidden from the start; nothing in this class makes it visible again.
        planeDetailsButton.setVisibility(View.GONE);
        flightDetailsText = (TextView) view.findViewById(R.id.flightDetailsTxt);

        bottomView = (LinearLayout) view.findViewById(R.id.bottom_view);
        // A new view always starts with an empty list, which lets onResume fall back to the cache.
        flights = new ArrayList<>();
        layoutManager = new LinearLayoutManager(context);


        // The MapView is kept only as a local, so these two lifecycle calls are the only ones this
        // fragment forwards to it.
        MapView mapView = (MapView) view.findViewById(R.id.mapView);
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(context);
        }
        // Passes the saved state in before the map is requested below; keep this order.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // requests the map, or queues the callback until the map delegate exists
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        // Leads to onMapReady on this fragment once the map is available.
        mapView.getMapAsync(this);

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both location sources are stopped, each guarded in case onCreate did not get to set it.
        if (locationManager != null) {
            // Matches the network-provider registration in startLocationUpdates, where this
            // fragment is the listener.
            locationManager.removeUpdates(this);
        }

        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
        }

    }

    /**
     * When nothing was fetched, reloads the flight list from FlightCache.flights. The adapter
     * is rebuilt on every call.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Does nothing if the markers are already shown, and shows a no-internet Snackbar when
        // offline.
        showMarkers();
        airplaneZoomLayout.setVisibility(View.GONE);
        hideKeyboard(requireActivity());
        // A cache that is null leaves flights as the empty list, so the code loop below adds
        // nothing.
        if (flights.isEmpty()) {
            ArrayList cachedFlights = FlightCache.flights;
            if (cachedFlights != null) {
                flights = cachedFlights;
            }
        }

        // The codes are built only while the list is empty, so repeat calls do not duplicate them.
        // Entries without a code or with code "XXD" are skipped.
        if (flightCodes.isEmpty()) {
            // For entries with codes "AB1", none, "XXD" and "CD2", flightCodes becomes ["AB1",
            // "CD2"].
            for (int i = 0; i < flights.size(); i++) {
                String code = ((FlightStatus) flights.get(i)).getFlight().getIataNumber();
                if (code != null && !code.equals("XXD")) {
                    flightCodes.add(code);
                }

            }

        }

        // The adapter receives this fragment as its controller, along with the same flightCodes
        // list object.
        flightsAdapter = new FlightNumberAdapter(this, context, flightCodes);
        flightsList.setLayoutManager(layoutManager);
        flightsList.setAdapter(flightsAdapter);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Pans the window instead of resizing it, so the map keeps its size while the search
        // keyboard is open.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // registers the location permission launcher; allowed up to onViewCreated, not later
        ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new FlightCallbacks(this, 4));

        // One client with the FlightApi base URL and Gson conversion serves every request this
        // fragment sends.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(FlightApi.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both connect and read waits are capped at 30 seconds.
        httpClient.connectTimeout(30, unit);
        httpClient.readTimeout(30, unit);

        apiService = builder.client(httpClient.build()).build().create(FlightApi.class);

        // Four buttons share ButtonClickListener, told apart by modes 0 to 3.
        searchLayout.setOnClickListener(new ButtonClickListener(this, 0));
        refreshLayout.setOnClickListener(new ButtonClickListener(this, 1));
        // The current-location button also gets the permission launcher, so its handler can ask
        // for location permission.
        currentLocationLayout.setOnClickListener(new ClickDispatcher2(this, 10, permissionLauncher));
        airplaneZoomLayout.setOnClickListener(new ButtonClickListener(this, 2));
        closeButton.setOnClickListener(new ButtonClickListener(this, 3));
    }

    /**
     * With both a location and a map, it animates there, re-shows the markers and hides the zoom
     * button. In every case the progress bar and HUD are hidden.
     */
    public final void moveCameraToLocation(Location location) {
        if (location != null) {
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                loadingBar.setVisibility(View.GONE);
                progressHud.dismiss();
                showMarkers();
                airplaneZoomLayout.setVisibility(View.GONE);
                return;
            }
        }
        loadingBar.setVisibility(View.GONE);
        progressHud.dismiss();
    }

    public final void requestLocation() {
        // Once a fix has been handled, it only recentres on lastLocation. A null lastLocation just
        // hides the progress widgets.
        if (locationEnabled) {
            moveCameraToLocation(lastLocation);
        } else {
            // A freshly fetched system LocationManager is checked. A missing manager or a thrown
            // check counts as network location being off.
            LocationManager systemLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean networkEnabled;
            if (systemLocationManager != null) {
                try {
                    networkEnabled = systemLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception e) {
                    e.printStackTrace();
                    networkEnabled = false;
                }
            } else {
                networkEnabled = false;
            }
            if (!networkEnabled) {
                MainActivity main = (MainActivity) context;
                // Re-checks through the field set in onCreate before asking the settings client to
                // resolve it; the failure listener receives the activity.
                if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // checks the location settings and lets the activity resolve them
                    locationClient.checkLocationSettings(locationSettingsRequest).addOnFailureListener(main, new AdsManager(this, main, 22, false));
                }

            } else if (locationManager != null) {
                // Updates start only when the network provider is on.
                startLocationUpdates();
            }
        }
    }

    public final void startLocationUpdates() {
        // Without coarse location permission nothing happens, and no request for it is made here.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadingBar.setVisibility(View.VISIBLE);
            progressHud.show();
            // A 0 ms interval and 0 m distance pass every network fix to onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, this);
            // Fused updates arrive on the calling thread's looper, so this must run on a thread
            // that has one, such as the main thread.
            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            // The last known fused location, when the task succeeds, goes to FlightCallbacks mode
            // 6.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(new FlightCallbacks(this, 6));
            // After 3 s, PanelAnimationTask mode 3 runs on this thread's handler.
            new Handler().postDelayed(new PanelAnimationTask(this, 3), 3000L);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Stored for every fix, even after the first, so requestLocation can recentre on the
        // newest one.
        lastLocation = location;
        // If the map is not ready at the first fix, the counter does not advance, so a later fix
        // still moves the camera.
        if (location != null && locationUpdateCount < 1 && map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            loadingBar.setVisibility(View.GONE);
            progressHud.dismiss();
            locationEnabled = true;
            locationUpdateCount++;
        }
    }

    /**
     * Does nothing while the markers are shown. markersShown stays false when offline, so a later call retries.
     */
    public final void showMarkers() {
        if (markersShown) {
            return;
        }
        if (Utils.isNetworkAvailable(context)) {
            // Every marker in markers is made visible, whatever it was before.
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
            }
            markersShown = true;
        } else {
            Snackbar.make(bottomView, context.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Fires for any provider this listener is registered on; only the network provider is
     * registered in this class.
     */
    @Override
    public final void onProviderDisabled(String provider) {
        locationEnabled = false;
        loadingBar.setVisibility(View.GONE);
        progressHud.dismiss();
        try {
            // Snackbar.make throws when it finds no suitable parent, and bottomView may not be set
            // yet, so failures are logged instead.
            Snackbar.make(bottomView, context.getString(R.string.location_disabled), Snackbar.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        locationEnabled = true;
        try {
            Snackbar.make(bottomView, context.getString(R.string.location_enabled), Snackbar.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; status changes do not affect tracking.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Every later use of context, including the MainActivity casts, reads this value, so the
        // host must be a MainActivity.
        this.context = context;

    }


    /**
     * Each item is removed from its list before remove() is called, so a failing item is still
     * dropped and the loop always ends; a failure is logged.
     */
    public final void clearMarkers() {
        // Only route circles and route markers are cleared. The flight markers in markers stay on
        // the map.
        if (!routeCircles.isEmpty()) {
            while (!routeCircles.isEmpty()) {
                try {
                    Circle circle = routeCircles.remove(0);
                    circle.remove();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!routeMarkers.isEmpty()) {
            while (!routeMarkers.isEmpty()) {
                try {
                    Marker flightMarker = routeMarkers.remove(0);
                    flightMarker.remove();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Until this runs, map is null and the camera moves in moveCameraToLocation and
        // onLocationChanged are skipped.
        map = googleMap;
        try {
            // A missing style resource is logged and the default map style stays.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style));
        } catch (Resources.NotFoundException exception) {
            exception.printStackTrace();
        }
        // Recentres on a fixed coordinate every time the map becomes ready, before any location
        // fix.
        map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(46.8182, 8.2275)));

        // When offline, the count stays 0 and the refresh button is shown, so the next onMapReady
        // tries the fetch again.
        if (mapReadyCount < 1) {
            if (Utils.isNetworkAvailable(context)) {
                mapReadyCount++;
                loadingBar.setVisibility(View.VISIBLE);
                progressHud.show();
                Log.i("onMapReady", "getAllLiveFlights");
                // Requests up to "25000" flights. The response is handled by FlightCallbacks mode
                // 7 while the bar and HUD are up.
                apiService.fetchFlightsByLimit("YOUR_API_KEY", "25000").enqueue(new FlightCallbacks(this, 7));
            } else {
                try {
                    Snackbar.make(bottomView, context.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                    refreshLayout.setVisibility(View.VISIBLE);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        // Re-run on every onMapReady; each setter replaces the map's earlier listener, so one
        // handler per event stays active.
        map.setOnCameraMoveStartedListener(new FlightCallbacks(this, 0));
        map.setOnCameraIdleListener(new FlightCallbacks(this, 1));
        // Mode 2 is also the path showFlight uses to select a marker.
        map.setOnMarkerClickListener(new FlightCallbacks(this, 2));
        map.setOnMapClickListener(new FlightCallbacks(this, 3));
    }

    /**
     * position must be a valid index into flights. That entry's departure IATA code and flight
     * number form the query, and type is passed to both the request and the callback.
     */
    public final void fetchFlightDetails(Intent intent, ProgressBar progressBar, int position, String type) {
        // The callback retries a failed departure request with "arrival"; when that fails too the
        // details open with what is known, and their times show "N/A".
        if (!type.equals("arrival")) {
            // Any type other than "arrival" starts a fresh attempt. With "departure", the flag
            // goes false and a request is sent; the first "arrival" call sets it true and sends; a
            // second "arrival" call stops at the branch below without a request.
            detailsRetried = false;
        } else if (detailsRetried) {
            progressBar.setVisibility(View.GONE);
            progressHud.dismiss();
            // The DispatchRunnable runs 250 ms after the progress widgets are hidden.
            new Handler().postDelayed(new DispatchRunnable(this, 9, intent), 250L);
            return;
        } else {
            detailsRetried = true;
        }
        // The callback gets the same position, intent, progress bar and type, so it can call back
        // here with the next type.
        apiService.fetchTimetableByFlight("YOUR_API_KEY", ((FlightStatus) flights.get(position)).getDeparture().getIataCode(), type, ((FlightStatus) flights.get(position)).getFlight().getNumber()).enqueue(new FlightDetailsCallback(this, position, intent, progressBar, type, 1));
    }

    /** Takes the map to the flight at index in flights and selects its marker as a tap does. */
    public final void showFlight(int index) {
        // Assumes position is valid and that the entry has a flight number.
        String code = ((FlightStatus) flights.get(index)).getFlight().getIataNumber();
        // Only the first marker whose title matches is used; when none matches, the map is left
        // unchanged.
        for (Marker marker : markers) {
            if (code.equals(marker.getTitle())) {
                marker.setVisible(true);
                map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                new FlightCallbacks(this, 2).onMarkerClick(marker);
                return;
            }
        }
    }

    /**
     * Runs PanelAnimationTask mode 4 at 0.5 s and then mode 5 at 1.6 s, both on the calling
     * thread's looper.
     */
    public final void scheduleRefresh() {
        new Handler().postDelayed(new PanelAnimationTask(this, 4), 500L);
        new Handler().postDelayed(new PanelAnimationTask(this, 5), 1600L);
    }

    public final Marker addMarker(LatLng latLng) {
        GoogleMap googleMap = map;
        MarkerOptions icon = new MarkerOptions();
        // A null position throws before anything is added to the map.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        icon.position(latLng).visible(true);
        // Anchors the icon's bottom centre on the position, so the pin's tip marks the point.
        icon.anchor(0.5F, 1.0F);
        // Every marker made here gets the fixed title "marker" and the gps drawable.
        icon.title("marker").icon(BitmapDescriptorFactory.fromResource(R.drawable.gps));

        // The new marker is returned and not stored in markers or routeMarkers, so clearMarkers
        // removes it only if the caller adds it to one of those lists.
        return googleMap.addMarker(icon);
    }
}
