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
import android.os.RemoteException;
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

import androidx.activity.q_2;
import androidx.emoji2.text.u_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.df0;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.kaopiz.kprogresshud.KProgressHUD;

import app.callback.CallbackAdapter;
import app.flight.adapter.ClickDispatcher2;
import app.flight.adapter.FlightDetailsCallback;
import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.LocationResultHandler;
import app.flight.adapter.TrackingScreen;
import app.flight.adapter.TrackingScreenController;
import app.flights.FlightApi;
import app.flights.FlightStatus;

import maps.OnMapReadyCallback;
import maps.MapsInitializer;
import http.HttpClientBuilder;
import http.HttpClientWrapper;

import model.Circle;
import model.FlightMarker;
import model.MapStyleOptions;
import model.MarkerOptions;

import remote.RuntimeRemoteException;
import binder.RemoteDelegate;
import delegates.CircleDelegateImpl;
import delegates.MarkerDelegateImpl;

import fused.LocationClient;
import location.LocationServices;
import location.LocationSettingsRequest;
import location.PriorityChecker;
import requests.RequestBuilder;
import results.ResultTransform;
import executors.TaskExecutor;
import api.ApiConstants;
import api.ApiKey;
import tasks.Task;
import tasks.TaskHelper;
import tasks.TaskListener;
import tasks.Tasks;
import checks.Preconditions;
import helpers.LocaleUtils;
import snackbar.SnackbarHelper;
import utils.CursorUtil;
import utils.ValueCache;
import mapview.MapCallbackWrapper;
import compat.ActivityHolder;
import handlers.ActivityTaskHandler;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Map screen for live flights. It is its own map-ready callback, platform location listener and
 * tracking screen, and it registers itself on the hosting MainActivity. The static fields are
 * shared by every instance and outlive any single view.
 */
public class FlightMapFragment extends Fragment implements OnMapReadyCallback, LocationListener, TrackingScreenController, TrackingScreen {
    /**
     * onProviderEnabled sets this and onProviderDisabled clears it. While it is true,
     * requestLocation reuses the last fix instead of checking settings again.
     */
    public static boolean locationEnabled;
    public static boolean locationRequested;
    public static boolean mapsInitialized;
    /**
     * These are static, so each new view replaces the bar and HUD of an earlier one, and every
     * method here acts on whichever was created last.
     */
    public static ProgressBar loadingBar;
    public static KProgressHUD progressHud;

    public FlightApi apiService;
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

    public String searchText = "";

    /**
     * clearMarkers removes the circles and markers queued in these two lists from the map and
     * empties both lists.
     */
    public final ArrayList<Circle> cameraCallbacks = new ArrayList<>();
    public final ArrayList<FlightMarker> markerCallbacks = new ArrayList<>();
    public final ArrayList<FlightMarker> markers = new ArrayList<>();
    /**
     * G fills this from flights only while it is empty, so codes are not added twice across calls.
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

    public String callSign = "N/A";
    public String departureCode = "N/A";
    public String selectedFlightId = "";
    public String arrivalCode = "N/A";
    public String departureName = "N/A";
    public String arrivalName = "N/A";
    public String planeStatus = "N/A";

    public boolean isRefreshing;
    public boolean markersShown;


    public LinearLayout bottomView;
    public LocationManager locationManager;
    public LocationClient locationClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public LocationResultHandler locationCallback;

    public AppDatabase database;

    public FlightNumberAdapter flightsAdapter;

    public Context context;

    public CallbackAdapter map;

    public Location lastLocation;

    /**
     * These start at 0,0 rather than null, so reads never need a null check.
     */
    public LatLng lastMarkerPosition = new LatLng(0.0, 0.0);
    public LatLng selectedPosition = new LatLng(0.0, 0.0);

    public int locationUpdateCount = 0;
    public boolean isSearching = false;
    public int mapReadyCount = 0;

    /**
     * When no view has focus, a throwaway View stands in, so getWindowToken is never called on
     * null.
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
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationClient = new LocationClient(context, LocationClient.API, ApiConstants.NO_OPTIONS, ApiKey.DEFAULT);
        locationRequest = LocationRequest.b();
        PriorityChecker.validate(100);
        locationRequest.j = 100;
        locationRequest.d();
        locationRequest.l = 2000L;

        // settings request holding the location request
        df0 settingsBuilder = new df0(4);
        ArrayList requests = (ArrayList) settingsBuilder.k;
        if (locationRequest != null) {
            requests.add(locationRequest);
        }
        // alwaysShow is read before settingsBuilder.j becomes true, so the built settings request
        // keeps the earlier value. Swapping these lines changes it.
        boolean alwaysShow = settingsBuilder.j;
        locationSettingsRequest = new LocationSettingsRequest(requests, alwaysShow, false);
        settingsBuilder.j = true;
        locationCallback = new LocationResultHandler(1);


        database = AppDatabase.getDatabase(context);

        ((MainActivity) context).trackingScreen = this;
        ((MainActivity) context).trackingScreenAlt = this;
    }

    /**
     * Builds the views and asks for the map. onMapReady runs once the map exists, which may be
     * after this returns.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_tracking, container, false);

        loadingBar = (ProgressBar) view.findViewById(R.id.loading);

        // hosting activity, if attached
        w_2 host = C;
        // With no host yet, the HUD is created with null. It cannot be cancelled, so it stays up
        // until b() is called.
        KProgressHUD hud = KProgressHUD.create(host == null ? null : (ActivityHolder) host.n);
        hud.f();
        hud.e("Please wait");
        hud.d("Flight Information Getting..don't touch anywhere!");
        hud.a.setCancelable(false);
        hud.f_2 = 2;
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
        planeDetailsButton.setVisibility(View.GONE);
        flightDetailsText = (TextView) view.findViewById(R.id.flightDetailsTxt);

        bottomView = (LinearLayout) view.findViewById(R.id.bottom_view);
        flights = new ArrayList<>();
        layoutManager = new LinearLayoutManager(1);


        MapView mapView = (MapView) view.findViewById(R.id.mapView);
        // Locking on the class makes concurrent initializations run one at a time.
        synchronized (MapsInitializer.class) {
            MapsInitializer.initialize(context);
        }
        // Passes the saved state in before mapView.j is used below; keep this order.
        mapView.a(savedInstanceState);
        ah createHolder = mapView.j;
        createHolder.n(null, new MapCallbackWrapper(createHolder));

        // requests the map, or queues the callback until the map delegate exists
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        ah mapHolder = mapView.j;
        u_2 mapDelegate = (u_2) mapHolder.a;
        if (mapDelegate != null) {
            mapDelegate.t(this);
        } else {
            ((ArrayList) mapHolder.i).add(this);
        }

        return view;
    }

    /**
     * Stops both location sources, the platform manager and the fused client, so no fixes arrive
     * after this. Each is skipped if it was never created.
     */
    @Override
    public final void C() {
        M = true;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }

        if (locationCallback != null) {
            LocationServices.getClient(context).removeLocationUpdates(locationCallback);
        }

    }

    /**
     * When nothing was fetched, reloads the flight list from CursorUtil.cachedFlights. The adapter
     * is rebuilt on every call.
     */
    @Override
    public final void G() {
        M = true;
        showMarkers();
        airplaneZoomLayout.setVisibility(View.GONE);
        hideKeyboard(N());
        if (flights.isEmpty()) {
            ArrayList cachedFlights = CursorUtil.cachedFlights;
            if (cachedFlights != null) {
                flights = cachedFlights;
            }
        }

        // The codes are built only while the list is empty, so repeat calls do not duplicate them.
        // Entries with code "XXD" are skipped, and a null code throws here.
        if (flightCodes.isEmpty()) {
            for (int i = 0; i < flights.size(); i++) {
                String code = ((FlightStatus) flights.get(i)).getFlight().getIataNumber();
                if (!code.equals("XXD")) {
                    flightCodes.add(code);
                }

            }

        }

        flightsAdapter = new FlightNumberAdapter(FlightMapFragment.this, context, flightCodes);
        flightsList.setLayoutManager(layoutManager);
        flightsList.setAdapter(flightsAdapter);
    }

    /**
     * Wires the buttons, the HTTP client and the location-settings launcher.
     */
    @Override
    public final void K() {
        ((ActivityHolder) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // registers the location settings result launcher; only allowed before the fragment is created
        g0_2 contract = new g0_2(2);
        FlightCallbacks resultCallback = new FlightCallbacks(FlightMapFragment.this, 4);
        CallbackAdapter registryProvider = new CallbackAdapter(FlightMapFragment.this, 6);
        if (j > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        r_2 preAttachListener = new r_2(this, registryProvider, reference, contract, resultCallback);
        if (j >= 0) {
            preAttachListener.a();
        } else {
            b0.add(preAttachListener);
        }
        // Shares reference with the registration listener above.
        o_2 locationSettingsLauncher = new o_2(reference);

        // Responses are parsed with Gson into the result types of FlightApi.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://aviation-edge.com/v2/public/")
                .addConverterFactory(GsonConverterFactory.create());

        HttpClientBuilder httpClient = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        httpClient.setConnectTimeout(unit);
        httpClient.setReadTimeout(unit);

        apiService = builder.client(new HttpClientWrapper(httpClient)).build().create(FlightApi.class);

        // One listener class serves these views, told apart by the number passed in.
        searchLayout.setOnClickListener(new ButtonClickListener(FlightMapFragment.this, 0));
        refreshLayout.setOnClickListener(new ButtonClickListener(FlightMapFragment.this, 1));
        currentLocationLayout.setOnClickListener(new ClickDispatcher2(FlightMapFragment.this, 10, locationSettingsLauncher));
        airplaneZoomLayout.setOnClickListener(new ButtonClickListener(FlightMapFragment.this, 2));
        closeButton.setOnClickListener(new ButtonClickListener(FlightMapFragment.this, 3));
    }

    /**
     * The spinner and HUD are hidden on every path, so a null location or a map that is not ready
     * never leaves them showing. Markers are shown only when the camera actually moves.
     */
    public final void moveCameraToLocation(Location location) {
        if (location != null) {
            if (map != null) {
                map.setOnMapLoadedCallback(LocaleUtils.toCameraUpdate(new LatLng(location.getLatitude(), location.getLongitude())));
                loadingBar.setVisibility(View.GONE);
                progressHud.b();
                showMarkers();
                airplaneZoomLayout.setVisibility(View.GONE);
                return;
            }
        }
        loadingBar.setVisibility(View.GONE);
        progressHud.b();
    }

    /**
     * Uses the stored fix when location is known to be on. Otherwise it checks the network
     * provider and either starts updates or asks Play Services to check the location settings.
     */
    public final void requestLocation() {
        if (locationEnabled) {
            moveCameraToLocation(lastLocation);
        } else {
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
                if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // checks the location settings and lets the activity resolve them
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.enabled = true;
                    requestBuilder.operation = new CallbackAdapter(locationSettingsRequest, 11);
                    requestBuilder.methodKey = 2426;
                    Task settingsTask = locationClient.execute(0, requestBuilder.build());
                    ResultTransform successHandler = new ResultTransform(13);
                    TaskExecutor executor = Tasks.MAIN_EXECUTOR;
                    TaskListener successListener = new TaskListener(executor, successHandler);
                    q_2 listenerQueue = settingsTask.listeners;
                    listenerQueue.i(successListener);
                    TaskHelper.forActivity(main).register(successListener);
                    // Flushing after each listener is added lets a task that has already finished
                    // still deliver to that listener.
                    settingsTask.flushIfComplete();
                    ActivityTaskHandler failureHandler = new ActivityTaskHandler(this, main, 22, false);
                    TaskListener failureListener = new TaskListener(executor, failureHandler);
                    listenerQueue.i(failureListener);
                    TaskHelper.forActivity(main).register(failureListener);
                    settingsTask.flushIfComplete();
                }

            } else if (locationManager != null) {
                startLocationUpdates();
            }
        }
    }

    /**
     * Without coarse location permission this does nothing, and the spinner is not shown either.
     */
    public final void startLocationUpdates() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadingBar.setVisibility(View.VISIBLE);
            progressHud.g();
            // Minimum time 0 ms and minimum distance 0 m, so every network fix is delivered.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, this);
            // Callbacks go to the calling thread's looper, so this must run on a thread that has
            // one, such as the main thread.
            LocationServices.getClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            Task lastLocationTask = LocationServices.getClient(context).getLastLocation();
            FlightCallbacks lastLocationHandler = new FlightCallbacks(FlightMapFragment.this, 6);
            TaskExecutor executor = Tasks.MAIN_EXECUTOR;
            TaskListener lastLocationListener = new TaskListener(executor, lastLocationHandler);
            lastLocationTask.listeners.i(lastLocationListener);
            lastLocationTask.flushIfComplete();
            // The 3000 ms task runs on this thread's looper whether or not a fix has arrived.
            new Handler().postDelayed(new PanelAnimationTask(FlightMapFragment.this, 3), 3000L);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Every fix is stored, so requestLocation can move the camera to it later.
        lastLocation = location;
        if (locationUpdateCount < 0 && map != null) {
            map.setOnMapLoadedCallback(LocaleUtils.toCameraUpdate(new LatLng(location.getLatitude(), location.getLongitude())));
            loadingBar.setVisibility(View.GONE);
            progressHud.b();
            locationEnabled = true;
            locationUpdateCount++;
        }
    }

    /**
     * Succeeds at most once. markersShown stays false when offline, so a later call retries.
     */
    public final void showMarkers() {
        if (markersShown) {
            return;
        }
        if (ValueCache.isOnline(context)) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).setVisible(true);
            }
            markersShown = true;
        } else {
            SnackbarHelper.make(bottomView, context.getString(R.string.no_internet), 0).show();
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        locationEnabled = false;
        loadingBar.setVisibility(View.GONE);
        progressHud.b();
        try {
            SnackbarHelper.make(bottomView, context.getString(R.string.location_disabled), -1).show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        locationEnabled = true;
        try {
            SnackbarHelper.make(bottomView, context.getString(R.string.location_enabled), -1).show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }


    /**
     * Each item is removed from its list before the remote call, so a failing delegate is still
     * dropped and the loop always ends. A RemoteException is rethrown as RuntimeRemoteException
     * and then logged by the outer catch.
     */
    public final void clearMarkers() {
        if (!cameraCallbacks.isEmpty()) {
            while (!cameraCallbacks.isEmpty()) {
                try {
                    Circle circle = cameraCallbacks.remove(0);
                    try {
                        RemoteDelegate delegate = (CircleDelegateImpl) circle.delegate;
                        delegate.transact(delegate.obtainParcel(), 1);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!markerCallbacks.isEmpty()) {
            while (!markerCallbacks.isEmpty()) {
                try {
                    FlightMarker flightMarker = markerCallbacks.remove(0);
                    try {
                        RemoteDelegate delegate = (MarkerDelegateImpl) flightMarker.delegate;
                        delegate.transact(delegate.obtainParcel(), 1);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This can be called more than once. The listeners are reattached each time, but the flight
     * fetch runs only once per instance.
     */
    @Override
    public final void onMapReady(CallbackAdapter googleMap) {
        map = googleMap;
        try {
            // A missing style resource is only logged, and the map keeps its default look.
            googleMap.setMapPadding(MapStyleOptions.loadStyle(context));
        } catch (Resources.NotFoundException exception) {
            exception.printStackTrace();
        }
        map.setOnMapLoadedCallback(LocaleUtils.toCameraUpdate(new LatLng(46.8182, 8.2275)));

        // The count rises only when online, so if the first call is offline a later call can still
        // fetch. The limit is passed as the string "25000".
        if (mapReadyCount < 1) {
            if (ValueCache.isOnline(context)) {
                mapReadyCount++;
                loadingBar.setVisibility(View.VISIBLE);
                progressHud.g();
                Log.i("onMapReady", "getAllLiveFlights");
                apiService.fetchFlightsByLimit("YOUR_API_KEY", "25000").enqueue(new FlightCallbacks(FlightMapFragment.this, 7));
            } else {
                try {
                    SnackbarHelper.make(bottomView, context.getString(R.string.no_internet), 0).show();
                    refreshLayout.setVisibility(View.VISIBLE);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        map.setOnInfoWindowClickListener(new FlightCallbacks(FlightMapFragment.this, 0));
        map.setOnCameraChangeListener(new FlightCallbacks(FlightMapFragment.this, 1));
        map.setOnMarkerDragListener(new FlightCallbacks(FlightMapFragment.this, 2));
        map.setOnMapLongClickListener(new FlightCallbacks(FlightMapFragment.this, 3));
    }

    /**
     * position must be a valid index into flights. That entry's departure IATA code and flight
     * number form the query, and current is passed to both the request and the callback.
     */
    public final void fetchFlightDetails(Intent intent, ProgressBar progressBar, int position, String current) {
        apiService.fetchTimetableByFlight("YOUR_API_KEY", ((FlightStatus) flights.get(position)).getDeparture().getIata(), current, ((FlightStatus) flights.get(position)).getFlight().getNumber()).enqueue(new FlightDetailsCallback(FlightMapFragment.this, position, intent, progressBar, current, 1));
    }

    /**
     * Two steps on this thread's looper, 500 ms and 1600 ms from now, always run in that order.
     */
    public final void scheduleRefresh() {
        new Handler().postDelayed(new PanelAnimationTask(FlightMapFragment.this, 4), 500L);
        new Handler().postDelayed(new PanelAnimationTask(FlightMapFragment.this, 5), 1600L);
    }

    /**
     * The map must be ready, or the last call throws on a null map. A null position throws before
     * anything is added.
     */
    public final FlightMarker addMarker(LatLng latLng) {
        CallbackAdapter googleMap = map;
        MarkerOptions icon = new MarkerOptions();
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        icon.position = latLng;
        icon.visible = true;
        // An anchor of 0.5, 1.0 places the bottom centre of the gps icon at the position.
        icon.anchorU = 0.5F;
        icon.anchorV = 1.0F;
        icon.title = "marker";
        icon.icon = LocaleUtils.bitmapDescriptor(R.drawable.gps);

        return googleMap.addMarker(icon);
    }
}
