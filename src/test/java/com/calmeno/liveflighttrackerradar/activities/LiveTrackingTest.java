/*
 * Robolectric tests drive the live-tracking screen end to end: opening it from the options card,
 * tapping and dragging flight markers, searching, handling back presses, getting the current
 * location, and recovering from failed requests. Each test starts the activity with the intent
 * that OptionActivity really produces and waits until all markers are on the map. Taps are placed
 * by projecting a marker's LatLng to MapView pixels. LiveTracking keeps state in static fields,
 * and tests read its package-visible views directly, so every test first resets those statics and
 * FlightCache. Network failure is simulated by swapping in a Retrofit FlightApi bound to an
 * unreachable loopback port.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.flights.FlightApi;
import app.flights.FlightStatus;
import common.FlightCache;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LiveTrackingTest {
    static {
        // Runs once, when the class is loaded, so it applies before any test or @Before method in
        // this class.
        TestSupport.useServer();
    }

    @Before
    public void resetStatics() {
        // These statics outlive an activity instance, so a panel or search left open by one test
        // would otherwise carry into the next test in the same JVM.
        LiveTracking.searchVisible = false;
        LiveTracking.detailsVisible = false;
        LiveTracking.locationReceived = false;
        // Cleared so that only the search test, which sets it on purpose, starts with cached
        // flights.
        FlightCache.flights = null;
    }

    /** The intent OptionActivity's first card starts. */
    private static Intent liveIntent() {
        // Goes through OptionActivity's click handler so LiveTracking receives the same extras the
        // app sends.
        OptionActivity options = Robolectric.buildActivity(OptionActivity.class).setup().get();
        options.findViewById(R.id.live_flight_tracking).performClick();
        return shadowOf(options).getNextStartedActivity();
    }

    /** Opens the screen and waits for the stand-in's 65 live flights to be on the map. */
    private static LiveTracking open() {
        LiveTracking live = Robolectric.buildActivity(LiveTracking.class, liveIntent()).setup().get();
        TestSupport.await(() -> live.markerList.size() == 65);
        return live;
    }

    private static void seedDatabase() {
        // The splash starting its next activity is used as the sign that its loading is complete;
        // callers that need the database tables filled depend on this.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.await(() -> shadowOf(splash).getNextStartedActivity() != null);
    }

    private static FlightApi unreachableApi() {
        // Port 1 on loopback gets no answer here, so every call through this API fails at connect
        // time and reaches the caller's failure path.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create()).build().create(FlightApi.class);
    }

    private static Marker marker(LiveTracking live, String title) {
        // markerList is iterated as plain Objects, so each entry is cast to Marker before its
        // title is compared.
        for (Object m : live.markerList) {
            if (title.equals(((Marker) m).getTitle())) {
                return (Marker) m;
            }
        }
        // Failing with the missing title gives a clearer test error than a null position later
        // would.
        throw new AssertionError("no marker " + title);
    }

    /** A finger on the MapView where the stand-in projects p, moved by dx (a drag) or not (a tap). */
    private static void touch(LiveTracking live, LatLng p, float dx) {
        MapView view = live.findViewById(R.id.mapView);
        GoogleMap map = live.googleMap;
        LatLng c = map.getCameraPosition().target;
        // Web Mercator pixel scale: 256 dp per world tile, doubled for each zoom level. For
        // example, at zoom 0 with density 1 the world is 256 px wide, so a point 90° east of the
        // camera target lands 256 × 90 / 360 = 64 px right of centre.
        double scale = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
        float x = (float) (view.getWidth() / 2.0 + (p.longitude - c.longitude) / 360 * scale);
        // Latitude uses the Mercator y of the point minus that of the target. North gives a
        // negative value and therefore a smaller y, so it lands above centre.
        float y = (float) (view.getHeight() / 2.0 + (mercator(p) - mercator(c)) * scale);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dx = 0 all three events share one point and register as a tap. A dx such as 40
        // moves the finger between down and up, which the map treats as a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    private static double mercator(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        // Normalised Mercator y, where the equator maps to 0 (sin = 0 gives log 1 = 0) and one
        // unit equals one world width, to match the scale above.
        return -Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** A live flight that the server sent without a flight number. */
    static FlightStatus noFlightNumber() {
        // Only the ICAO number is set inside "flight", and departure and arrival are empty
        // objects, so the number fields the app reads are null.
        return new Gson().fromJson("{\"flight\":{\"icaoNumber\":\"XYZ9\"},\"departure\":{},\"arrival\":{},\"geography\":{\"latitude\":1,\"longitude\":1}}", FlightStatus.class);
    }

    /** Waits for the slid-in panel of the flight with its airport names looked up. */
    private static void awaitPanel(LiveTracking live, String flight) {
        // Visibility alone is not enough, because the call sign is filled when the panel opens
        // while the arrival name is filled by a later lookup. Waiting for all three avoids racing
        // that lookup.
        TestSupport.await(() -> live.detailsLayout.getVisibility() == View.VISIBLE && flight.equals(live.callSignText.getText().toString())
                && live.arrNameText.getText().length() > 0);
    }

    @Test
    public void markerTapShowsPanelWithDatabaseNamesAndPlaneDetailsOpensFlightDetails() {
        // The database is seeded first so that the airport names on the panel can come from the
        // tables.
        seedDatabase();
        LiveTracking live = open();
        touch(live, marker(live, "BA117").getPosition(), 0);
        awaitPanel(live, "BA117");
        assertEquals("John F. Kennedy International Airport", live.arrNameText.getText().toString());
        assertEquals("LHR", live.depCodeText.getText().toString());
        assertEquals("London Heathrow Airport", live.depNameText.getText().toString());
        assertEquals("JFK", live.arrCodeText.getText().toString());
        // The two route markers are the departure and arrival airports drawn for the selected
        // flight.
        assertEquals(2, live.routeMarkers.size());
        assertEquals(View.VISIBLE, live.planeDetailsButton.getVisibility());

        live.planeDetailsButton.performClick();
        // A one-element array holds the intent because the lambda can only capture effectively
        // final locals. The assignment inside the condition keeps the intent that ended the wait.
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(live).getNextStartedActivity()) != null);
        assertEquals(FlightDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("G-XQWY", next[0].getStringExtra("aircraftRegistration"));
        assertEquals("London Heathrow Airport", next[0].getStringExtra("depAirportName"));
        assertEquals("New York", next[0].getStringExtra("arrCity"));
        assertEquals("British Airways", next[0].getStringExtra("airlineName"));
        assertEquals("E34", next[0].getStringExtra("arrivalGate"));
        // Starting the details screen with these extras checks that they are enough to keep it
        // from finishing at once.
        FlightDetailsActivity details = Robolectric.buildActivity(FlightDetailsActivity.class, next[0]).setup().get();
        assertFalse(details.isFinishing());
    }

    @Test
    public void planeDetailsOpensWithWhatIsKnownWhenTimetableRequestsFail() {
        LiveTracking live = open();
        touch(live, marker(live, "BA117").getPosition(), 0);
        awaitPanel(live, "BA117");
        // The API is swapped only after the panel is showing, so only the requests made by the
        // plane-details button fail.
        live.flightApi = unreachableApi();
        live.planeDetailsButton.performClick();
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(live).getNextStartedActivity()) != null);
        assertEquals("BA117", next[0].getStringExtra("flightNumberIata"));
        // The progress HUD must be dismissed on the failure path too, not just on success.
        assertFalse(LiveTracking.progressHud.isShowing());
    }

    @Test
    public void searchRowGoesToFlightAndBackClosesDetailsThenSearchThenLeaves() {
        // An earlier map screen cached a flight that came without a flight number.
        FlightCache.flights = new ArrayList<>(Collections.singletonList(noFlightNumber()));
        LiveTracking live = open();
        live.findViewById(R.id.search).performClick();
        live.searchEditText.setText("FR2");
        RecyclerView list = live.flightsRecyclerView;
        // Typing "FR2" is expected to leave one row. The cached flight without a number has to be
        // skipped by the filter, not counted or crash it.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // The numberless flight is inserted at index 0 of the live list after filtering. Clicking
        // row 0 below must still select FR202, the filtered row.
        live.flights.add(0, noFlightNumber());
        // Robolectric does not lay out this list on its own, so it is measured and laid out at
        // 320×200 to create the view holders that findViewHolderForAdapterPosition returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 200);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightNumber).performClick();
        awaitPanel(live, "FR202");
        assertEquals(marker(live, "FR202").getPosition(), live.googleMap.getCameraPosition().target);

        // Back presses unwind in order: the first closes the details panel and keeps the search,
        // the second hides the search, and only the third finishes the activity.
        live.onBackPressed();
        TestSupport.await(() -> live.detailsLayout.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, live.searchViewLayout.getVisibility());
        live.onBackPressed();
        assertEquals(View.INVISIBLE, live.searchViewLayout.getVisibility());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());
    }

    @Test
    public void dragZoomedOutHidesAllButTheSelectedFlightAndMapTapDeselects() {
        LiveTracking live = open();
        Marker ba = marker(live, "BA117");
        touch(live, ba.getPosition(), 0);
        awaitPanel(live, "BA117");
        // A drag over the selected marker is expected to show the airplane zoom layout and hide
        // every other marker.
        touch(live, ba.getPosition(), 40);
        TestSupport.await(() -> live.airplaneZoomLayout.getVisibility() == View.VISIBLE);
        assertTrue(ba.isVisible());
        assertFalse(marker(live, "FR202").isVisible());

        // Tapping a point with no flight deselects BA117, so the next drag hides its marker as
        // well.
        touch(live, new LatLng(20, -30), 0);
        touch(live, ba.getPosition(), 40);
        TestSupport.await(() -> !ba.isVisible());
    }

    @Test
    public void currentLocationAsksForLocationSettingsThenFirstFixCentresMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        LiveTracking live = open();
        live.findViewById(R.id.curr_loc).performClick();
        // With the permission granted but no provider enabled, the settings check fails and its
        // resolution is launched through an IntentSender with request code 98.
        TestSupport.await(() -> shadowOf(live).getLastIntentSenderRequest() != null);
        assertEquals(98, shadowOf(live).getLastIntentSenderRequest().requestCode);

        // The user turns location on in the settings and comes back.
        LocationManager manager = (LocationManager) live.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The result is delivered by hand after enabling the network provider, so the screen sees
        // location as available when it resumes the request.
        shadowOf(live).callOnActivityResult(98, Activity.RESULT_OK, null);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(47.45);
        fix.setLongitude(8.56);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        // Idling the main looper runs the posted location callback and camera move before the
        // camera target is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(47.45, 8.56), live.googleMap.getCameraPosition().target);
        assertFalse(LiveTracking.progressHud.isShowing());
    }

    @Test
    public void deniedPermissionShowsDialogWhoseOkOpensAppSettings() {
        LiveTracking live = open();
        live.findViewById(R.id.curr_loc).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(live).getLastRequestedPermission();
        // This drains any activity already started, so the later getNextStartedActivity returns
        // only the settings intent from the dialog.
        shadowOf(live).getNextStartedActivity();
        // The denial is fed straight to the callback with the request code and permissions the
        // activity actually asked for.
        live.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(live.getString(R.string.grant_permission_request), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(live).getNextStartedActivity().getAction());
    }

    @Test
    public void failedFetchShowsRefreshWhichReloads() {
        // Only create() runs here, so the API can be swapped before start and resume trigger the
        // first fetch.
        ActivityController<LiveTracking> controller = Robolectric.buildActivity(LiveTracking.class, liveIntent()).create();
        LiveTracking live = controller.get();
        live.flightApi = unreachableApi();
        controller.start().resume().visible();
        TestSupport.await(() -> live.refreshLayout.getVisibility() == View.VISIBLE);
        assertFalse(LiveTracking.progressHud.isShowing());
        // Refresh reloads by finishing this instance and starting a new LiveTracking.
        live.refreshLayout.performClick();
        assertTrue(live.isFinishing());
        assertEquals(LiveTracking.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }
}
