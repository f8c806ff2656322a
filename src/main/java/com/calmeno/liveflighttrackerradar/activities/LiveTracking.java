/*
 * Shows live flights as markers on a map, lets the user look them up by flight code, and pans the
 * map to the device location. onCreate builds the views, the Retrofit FlightApi, the location
 * request and settings check, and the click routers, then asks for the map. onMapReady styles the
 * map, requests the flight list with limit "25000" on its first online call, and installs camera,
 * marker and map-click listeners, each a LiveTrackingCallback with its own selector. onResume
 * takes flights from FlightCache when none are loaded and builds the search list from their codes.
 * The static flags searchVisible and detailsVisible, with the static progressHud and loadingBar,
 * join the panels, the back button and the helper callbacks.
 */
package com.calmeno.liveflighttrackerradar.activities;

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
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.LiveTrackingCallback;
import app.flight.adapter.LiveTrackingClickRouter;
import app.flight.adapter.LocationResultHandler;
import app.flight.adapter.UiUpdateTask;
import app.flight.adapter.ClickDispatcher2;
import app.flight.adapter.FlightDetailsCallback;
import app.flight.adapter.LiveDetailsTask;
import app.ads.TypedDispatcher;
import app.flights.FlightApi;
import app.flights.FlightStatus;

import com.calmeno.liveflighttrackerradar.database.AppDatabase;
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

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import common.FlightCache;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is both the map's ready callback and a platform LocationListener, so fixes from the
 * network provider requested in startLocationUpdates arrive at its own onLocationChanged.
 */
public class LiveTracking extends AppCompatActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Static and rebuilt in each onCreate; it is shown while location or flight data loads and
     * dismissed by moveCameraToLocation, onLocationChanged and fetchFlightDetails, and being
     * non-cancellable it stays until one of them dismisses it.
     */
    public static KProgressHUD progressHud;
    /**
     * Set to this at the start of onCreate; most methods call through it, so none of them may run
     * before onCreate.
     */
    public LiveTracking activity;
    /**
     * Static, so the value outlives one instance; onCreate resets both flags to false, and
     * onBackPressed reads them to decide whether back closes a panel or the screen.
     */
    public static boolean searchVisible = false;
    public static boolean detailsVisible = false;
    public static ProgressBar loadingBar;
    public FlightApi flightApi;

    public RelativeLayout searchLayout; //search flight
    public RelativeLayout refreshLayout; //refresh flight
    public RelativeLayout currLocLayout;
    public RelativeLayout airplaneZoomLayout;
    public RelativeLayout detailsLayout;

    public RelativeLayout searchViewLayout;
    public RecyclerView flightsRecyclerView;
    public FlightNumberAdapter flightsAdapter;
    public EditText searchEditText;
    public Button closeButton;

    public TextView callSignText, depCodeText, depNameText, arrCodeText, arrNameText, flightDetailsText;
    public Button planeDetailsButton;
    public LinearLayout bottomView;

    public AppDatabase database;
    public boolean flightSelected;

    public LinearLayoutManager layoutManager;

    public String airlineName = "";
    /**
     * Raw list of FlightStatus items, empty after onCreate and replaced in onResume by
     * FlightCache.flights when still empty; fetchFlightDetails and showFlight take an index into
     * it.
     */
    public ArrayList flights;

    /**
     * clearMarkers empties these two lists and removes their circles and markers from the map.
     */
    public final ArrayList routeCircles = new ArrayList();
    public final ArrayList routeMarkers = new ArrayList();
    /**
     * Flight markers; showFlight finds one by comparing its title with a flight's IATA number, and
     * showMarkers makes them all visible.
     */
    public final ArrayList markerList = new ArrayList();
    /**
     * Filled once, in the first onResume that sees it empty, and shared by each adapter built
     * there.
     */
    public final ArrayList flightCodes = new ArrayList();

    public GoogleMap googleMap;
    public String depAirportName = "N/A", arrAirportName = "N/A", selectedFlightId = "", arrCity = "N/A", arrCountry = "N/A", depCity = "N/A", depCountry = "N/A";

    public LocationManager locationManager;
    public LocationRequest locationRequest;
    public LocationResultHandler locationCallback;
    public Location lastLocation;
    public LatLng departureLatLng = new LatLng(0.0d, 0.0d);
    public LatLng arrivalLatLng = new LatLng(0.0d, 0.0d);
    public boolean markersShown;
    /**
     * Stays 0 until a fix arrives while the map exists, so only that first such fix moves the
     * camera.
     */
    public int locationUpdateCount = 0;
    /**
     * Becomes 1 only when the flight request is sent; while offline it stays 0, so a later
     * onMapReady tries again.
     */
    public int mapReadyCount = 0;
    /**
     * Static; once true, requestLocation pans to lastLocation instead of checking providers again.
     */
    public static boolean locationReceived = false;
    public LocationSettingsRequest settingsRequest;
    public SettingsClient settingsClient;

    public boolean userMovedCamera = false;
    /**
     * Tracks whether the arrival retry in fetchFlightDetails has been sent for the current lookup.
     */
    public boolean detailsRetried;

    /**
     * With nothing focused, a new View's window token is passed, so the call never dereferences a
     * null view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Always ends the loading state; only when both the location and the map exist does it also
     * pan, show the markers and hide the airplane-zoom button.
     */
    public final void moveCameraToLocation(Location currentLocation) {
        if (currentLocation != null && googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
            loadingBar.setVisibility(View.GONE);
            progressHud.dismiss();
            showMarkers();
            airplaneZoomLayout.setVisibility(View.GONE);
        } else {
            loadingBar.setVisibility(View.GONE);
            progressHud.dismiss();
        }
    }

    /**
     * Three outcomes: a location already received pans to lastLocation; an enabled network
     * provider starts updates; otherwise the settings check runs.
     */
    public final void requestLocation() {
        if (!locationReceived) {
            // Check whether the network location provider is enabled
            boolean isLocationEnabled = false;
            // A fresh LocationManager is looked up here; if isProviderEnabled throws, the provider
            // counts as disabled.
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                try {
                    isLocationEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (!isLocationEnabled) {
                // The provider is checked again through the field, and only a failed settings
                // check reaches TypedDispatcher, with selector 21 and false.
                if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    TypedDispatcher failureHandler = new TypedDispatcher(this, activity, 21, false);
                    settingsClient.checkLocationSettings(settingsRequest).addOnFailureListener(activity, failureHandler);
                }
            } else if (locationManager != null) {
                startLocationUpdates();
            }
        } else { // Location has been initialized
            moveCameraToLocation(lastLocation);
        }
    }

    /**
     * Both loops remove from the end, so indexes stay valid while the list shrinks; each item
     * leaves the list before its map removal, so one that throws is logged and dropped and the
     * loop goes on.
     */
    public final void clearMarkers() {
        ArrayList circles = this.routeCircles;
        if (!circles.isEmpty())
            for (int i = circles.size() - 1; i >= 0; i--) {
                try {
                    ((Circle) circles.remove(i)).remove();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        ArrayList markers = routeMarkers;
        if (markers.isEmpty()) return;
        for (int i = markers.size() - 1; i >= 0; i--) {
            try {
                ((Marker) markers.remove(i)).remove();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public final void scheduleRefresh() {
        // Runs UiUpdateTask with selector 4 after 500 ms and with selector 5 after 1600 ms, on the
        // looper of the calling thread.
        new Handler().postDelayed(new UiUpdateTask(this, 4), 500L);
        new Handler().postDelayed(new UiUpdateTask(this, 5), 1600L);
    }

    /**
     * The anchor (0.5, 1.0) puts the bottom centre of the gps icon on the given point.
     */
    public final Marker addMarker(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        return googleMap.addMarker(new MarkerOptions().position(latLng).visible(true).anchor(0.5f, 1.0f).title("marker")
                .icon(BitmapDescriptorFactory.fromResource(com.calmeno.liveflighttrackerradar.R.drawable.gps)));
    }

    /**
     * For example, a first call with "departure" clears detailsRetried and sends a request; a
     * following call with "arrival" sets it and sends again; a further "arrival" call sends
     * nothing, stops the spinner and opens the details through LiveDetailsTask after 250 ms.
     */
    public final void fetchFlightDetails(Intent intent, ProgressBar loadingSpinner, int index, String type) {
        // index must be a valid position in flights; type is sent as a request value
        // and also handed to the callback.
        // The callback retries a failed departure request with "arrival"; when that fails too the
        // details open with what is known, and their times show "N/A".
        if (!type.equals("arrival")) {
            detailsRetried = false;
        } else if (detailsRetried) {
            loadingSpinner.setVisibility(View.GONE);
            progressHud.dismiss();
            new Handler().postDelayed(new LiveDetailsTask(this, intent, 29), 250L);
            return;
        } else {
            detailsRetried = true;
        }
        // The request uses the departure airport IATA code and the flight number of
        // flights[index]; the callback gets the index, intent, spinner and type, so it can call
        // back here with another type.
        flightApi.fetchTimetableByFlight("YOUR_API_KEY", ((FlightStatus) flights.get(index)).getDeparture().getIataCode(), type, ((FlightStatus) flights.get(index)).getFlight().getNumber())
                .enqueue(new FlightDetailsCallback(this, index, intent, loadingSpinner, type, 0));
    }

    public final void startLocationUpdates() {
        // Does nothing unless coarse location is granted: no spinner, no updates.
        if (activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            loadingBar.setVisibility(View.VISIBLE);
            if (!progressHud.isShowing()) {
                progressHud.show();
            }
            // With 0 ms and 0 m, every network fix is delivered to onLocationChanged, which acts
            // only on the first one while the map exists.
            locationManager.requestLocationUpdates("network", 0L, 0.0f, this);

            // The fused client uses the same locationRequest as the settings check, high accuracy
            // every 10 s and at most every 2 s, and delivers on the current thread's looper.
            LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            // The last known fix goes to LiveTrackingCallback with selector 6, and UiUpdateTask
            // with selector 3 runs 3 s later.
            LocationServices.getFusedLocationProviderClient(activity).getLastLocation().addOnSuccessListener(new LiveTrackingCallback(this, 6));

            new Handler().postDelayed(new UiUpdateTask(this, 3), 3000L);
        }
    }

    public final void showMarkers() {
        // Does nothing while the markers are shown. The flag is set only after a successful check,
        // so while offline every call shows the no-internet snackbar again.
        if (!markersShown) {
            if (util.Utils.isNetworkAvailable(activity)) {
                // Every marker in markerList is made visible, whatever its state before.
                for (int i = 0; i < markerList.size(); i++) {
                    ((Marker) markerList.get(i)).setVisible(true);
                }
                markersShown = true;
            } else
                Snackbar.make(bottomView, activity.getString(com.calmeno.liveflighttrackerradar.R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        try {
            // A missing style resource is only logged; the map keeps its default style.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.activity, com.calmeno.liveflighttrackerradar.R.raw.map_style));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // The camera first pans to a fixed starting point, before any device location is known.
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(46.8182, 8.2275)));

        // Example: the first call while online sets the count to 1 and sends the request; a first
        // call while offline shows the snackbar and the reload button, leaving the count at 0 for
        // the next call.
        if (mapReadyCount < 1) {
            if (util.Utils.isNetworkAvailable(activity)) {
                mapReadyCount++;
                loadingBar.setVisibility(View.VISIBLE);
                if (!progressHud.isShowing()) {
                    progressHud.show();
                }
                Log.i("onMapReady", "getAllLiveFlights");
                flightApi.fetchFlightsByLimit("YOUR_API_KEY", "25000")
                        .enqueue(new LiveTrackingCallback(this, 7));
            } else {
                try {
                    // The try keeps a failing snackbar or view from interrupting onMapReady, so
                    // the listeners below are still set.
                    Snackbar.make(bottomView, getString(com.calmeno.liveflighttrackerradar.R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                    refreshLayout.setVisibility(View.VISIBLE);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        // The listeners are set on every call, whether or not the request was sent.
        this.googleMap.setOnCameraMoveStartedListener(new LiveTrackingCallback(this, 0));
        this.googleMap.setOnMarkerClickListener(new LiveTrackingCallback(this, 1));
        this.googleMap.setOnCameraIdleListener(new LiveTrackingCallback(this, 2));
        this.googleMap.setOnMapClickListener(new LiveTrackingCallback(this, 3));
    }

    public static void onMarkerClickHandler(View view) {
    }

    public void onReloadClick(View view) {
        Intent intent = this.activity.getIntent();
        // With the zero transitions before and after, the activity restarts with the same intent
        // and no visible animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.activity.overridePendingTransition(0, 0);
        this.activity.finish();
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(0, 0);
        refreshLayout.setVisibility(View.GONE); //hide reload button
    }

    /**
     * Zooms in one level without changing the camera's target, then shows the markers and hides
     * the airplane-zoom button.
     */
    public void onCurrLocClick(View view) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
        showMarkers();
        airplaneZoomLayout.setVisibility(View.GONE);
    }

    public void onRefreshClick(View view) {
        scheduleRefresh();
    }

    public void showSearchView(View view) {
        // An open details panel first gets the same delayed refresh as the back button uses.
        if (detailsLayout.getVisibility() == View.VISIBLE) {
            scheduleRefresh();
        }
        flightsRecyclerView.setVisibility(View.VISIBLE);
        searchViewLayout.setVisibility(View.VISIBLE);
        // Slides in from the right by its own width over one second; fillAfter keeps the end
        // position, and the search and refresh buttons stay disabled until onBackPressed closes
        // the panel.
        Animation animation = new TranslateAnimation(searchViewLayout.getWidth(), 0.0f, 0.0f, 0.0f);
        animation.setDuration(1000L);
        animation.setFillAfter(true);
        searchVisible = true;
        searchLayout.setEnabled(false);
        refreshLayout.setEnabled(false);
        searchEditText.setEnabled(true);
        searchViewLayout.startAnimation(animation);
        hideKeyboard(activity);
        Log.d("SearchView", "SearchViewShowed");
        Log.d("SearchView", "SearchClicked");
    }

    /** Takes the map to the flight at index in flights and selects its marker as a tap does. */
    public final void showFlight(int index) {
        String code = ((FlightStatus) flights.get(index)).getFlight().getIataNumber();
        // The first marker whose title equals the flight's IATA number is used; when none matches,
        // nothing happens.
        for (Object item : markerList) {
            Marker marker = (Marker) item;
            if (code.equals(marker.getTitle())) {
                marker.setVisible(true);
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                // Selector 1 matches the marker-click listener set in onMapReady, so this
                // selection runs the same path as a tap.
                new LiveTrackingCallback(this, 1).onMarkerClick(marker);
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes details, then search, and leaves the screen only when neither is open.
        if (detailsVisible) {
            detailsVisible = false;
            scheduleRefresh();
        } else {
            // Check search function whether open
            if (searchVisible) {
                searchVisible = false;
                // Slides out to the right by its own width; the buttons and input are then set
                // back to their closed-panel state.
                Animation animation = new TranslateAnimation(0, searchViewLayout.getWidth(), 0, 0);
                animation.setDuration(1000L);
                animation.setFillAfter(true);
                searchVisible = false;
                searchViewLayout.startAnimation(animation);
                searchViewLayout.setVisibility(View.INVISIBLE);
                searchLayout.setEnabled(true);
                refreshLayout.setEnabled(true);
                searchEditText.setEnabled(false);
                flightsRecyclerView.setVisibility(View.GONE);
                hideKeyboard(activity);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        showMarkers();
        airplaneZoomLayout.setVisibility(View.GONE);
        hideKeyboard(this);

        // A list still empty from onCreate is replaced by the cached one, when a cache exists.
        if (flights.isEmpty() && FlightCache.flights != null) {
            flights = FlightCache.flights;
        }
        ArrayList flightNumbers = flightCodes;
        // Codes are collected only once; later resumes reuse the list. Flights without a code and
        // "XXD" entries are skipped.
        if (flightNumbers.isEmpty()) {
            for (int flightIndex = 0; flightIndex < flights.size(); flightIndex++) {
                String flightNumber = ((FlightStatus) flights.get(flightIndex)).getFlight().getIataNumber();
                if (flightNumber != null && !flightNumber.equals("XXD")) {
                    flightNumbers.add(flightNumber);
                }
            }
        }
        // A new adapter is built on each resume over the same flightCodes list and the shared
        // layoutManager.
        flightsAdapter = new FlightNumberAdapter(this, activity, flightNumbers);
        flightsRecyclerView.setLayoutManager(layoutManager);
        flightsRecyclerView.setAdapter(flightsAdapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(com.calmeno.liveflighttrackerradar.R.layout.activity_live_tracking);
        activity = this;
        // A new layout starts with both panels hidden, also when the screen is recreated.
        searchVisible = false;
        detailsVisible = false;

        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait").setDetailsLabel("Flight Information Getting..don't touch anywhere!")
                .setCancellable(false).setAnimationSpeed(2);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        settingsClient = LocationServices.getSettingsClient(activity);
        // Built before the settings builder and the fused updates, which both use it.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(10000L).setFastestInterval(2000L);
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        LocationRequest request = this.locationRequest;
        if (request != null) {
            settingsBuilder.addLocationRequest(request);
        }
        settingsBuilder.setAlwaysShow(true);
        settingsRequest = settingsBuilder.build();
        locationCallback = new LocationResultHandler(0);

        database = AppDatabase.getInstance(activity);

        loadingBar = findViewById(com.calmeno.liveflighttrackerradar.R.id.loading);
        searchLayout = findViewById(com.calmeno.liveflighttrackerradar.R.id.search);
        refreshLayout = findViewById(com.calmeno.liveflighttrackerradar.R.id.refresh);
        currLocLayout = findViewById(com.calmeno.liveflighttrackerradar.R.id.curr_loc);
        airplaneZoomLayout = findViewById(com.calmeno.liveflighttrackerradar.R.id.airplane_zoom);
        detailsLayout = findViewById(com.calmeno.liveflighttrackerradar.R.id.details);
        searchViewLayout = findViewById(com.calmeno.liveflighttrackerradar.R.id.searchView);
        flightsRecyclerView = findViewById(com.calmeno.liveflighttrackerradar.R.id.flightsRV);
        searchEditText = findViewById(com.calmeno.liveflighttrackerradar.R.id.searchTV);
        closeButton = findViewById(com.calmeno.liveflighttrackerradar.R.id.close);
        callSignText = findViewById(com.calmeno.liveflighttrackerradar.R.id.callSign);
        depCodeText = findViewById(com.calmeno.liveflighttrackerradar.R.id.depAirportCode);
        depNameText = findViewById(com.calmeno.liveflighttrackerradar.R.id.depAirportName);
        arrCodeText = findViewById(com.calmeno.liveflighttrackerradar.R.id.arrAirportCode);
        arrNameText = findViewById(com.calmeno.liveflighttrackerradar.R.id.arrAirportName);
        planeDetailsButton = findViewById(com.calmeno.liveflighttrackerradar.R.id.planeDetails);
        // The plane-details button starts hidden.
        planeDetailsButton.setVisibility(android.view.View.GONE);
        flightDetailsText = findViewById(com.calmeno.liveflighttrackerradar.R.id.flightDetailsTxt);
        bottomView = findViewById(com.calmeno.liveflighttrackerradar.R.id.bottom_view);

        flights = new ArrayList();
        layoutManager = new LinearLayoutManager(this);
        MapView mapView = findViewById(com.calmeno.liveflighttrackerradar.R.id.mapView);

        // Maps is initialized before the MapView gets its lifecycle call and before the map is
        // requested.
        MapsInitializer.initialize(this.activity);
        mapView.onCreate(savedInstanceState);
        // getMapAsync must run on the main thread, which onCreate always does.
        // Add the callback as an onMapReadyListener to the view delegate when the underlying instance hasn't been created already.
        // If the map delegate already exists the callback is registered at once; otherwise it is
        // queued and runs once the delegate is created.
        mapView.getMapAsync(this);
        // The window pans when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Registered here because the platform allows registering only before the activity starts;
        // the launcher is handed to ClickDispatcher2 for the current-location button.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LiveTrackingCallback(this, 4));

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(FlightApi.BASE_URL).addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect and read each time out after 30 seconds.
        clientBuilder.connectTimeout(30, unit);
        clientBuilder.readTimeout(30, unit);
        flightApi = builder.client(clientBuilder.build()).build().create(FlightApi.class);

        searchLayout.setOnClickListener(new LiveTrackingClickRouter(this, 0));
        refreshLayout.setOnClickListener(new LiveTrackingClickRouter(this, 1));
        currLocLayout.setOnClickListener(new ClickDispatcher2(this, 1, launcher));
        airplaneZoomLayout.setOnClickListener(new LiveTrackingClickRouter(this, 2));
        closeButton.setOnClickListener(new LiveTrackingClickRouter(this, 3));
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A last location that the device does not have yet (null) is no fix.
        if (location == null) {
            return;
        }
        // Every fix is kept in lastLocation, so requestLocation can pan to the newest one later.
        lastLocation = location;
        if (locationUpdateCount < 1) {
            // With no map yet, the count is not raised, so the next fix tries the pan again.
            if (googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                loadingBar.setVisibility(View.GONE);
                progressHud.dismiss();
                locationReceived = true;
                locationUpdateCount++;
            }
        }
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 98 the flag is set and updates start at once.
        if (requestCode == 98) {
            locationReceived = true;
            startLocationUpdates();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both update sources from startLocationUpdates are stopped, whether or not they were ever
        // started.
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (this.locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this.activity).removeLocationUpdates(this.locationCallback);
        }
    }
}
