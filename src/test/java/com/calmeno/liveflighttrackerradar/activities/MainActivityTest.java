/*
 * Robolectric tests drive MainActivity as started from its launcher entry. They cover the live-map
 * tab on the tracking fragment and the airport, flight-number, airline and tail-number tabs
 * reached through the TabLayout. The @Before method resets static state shared across tests:
 * Material's snackbar queue, the fragment's static flags, FlightCache, the ads singleton, and
 * MobileAds.fillNextLoad. open() then launches the activity and waits for the live fragment's
 * markers before a test proceeds. Helpers tap markers by centring and zooming the camera, wait for
 * panels and started activities, and switch tabs. Some row and message helpers come from
 * FlightNumberActivityTest, and the numberless flight comes from LiveTrackingTest.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import app.ads.AdsManager;
import app.flights.FlightApi;
import app.flights2.AirlineFragment;
import app.flights2.AirportSearchFragment;
import app.flights2.FlightNumberFragment;
import app.flights2.LiveTrackingFragment;
import app.flights2.TailNumberFragment;
import common.FlightCache;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** MainActivity, started from its own launcher entry: the live-map tab and the four search tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private LiveTrackingFragment live;

    @Before
    public void launch() throws ReflectiveOperationException {
        // Material's snackbar queue is static: one left showing by an earlier test (whose timeout
        // went with that test's looper) would hold back every later snackbar.
        Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        queue.setAccessible(true);
        // The field is static, so setting it to null needs no instance; a fresh manager is then
        // built when the next snackbar is shown.
        queue.set(null, null);
        TestSupport.useServer();
        LiveTrackingFragment.detailsVisible = false;
        LiveTrackingFragment.searchVisible = false;
        LiveTrackingFragment.locationEnabled = false;
        FlightCache.flights = null;
        AdsManager.instance = null;
        // Kept false so no ad fill happens unless a test asks for one, as the interstitial test
        // does.
        MobileAds.fillNextLoad = false;
    }

    private void open() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        live = (LiveTrackingFragment) main.trackingScreen;
        // trackingScreen is cast to the live fragment, and the test waits until its 65 markers
        // exist so every test starts with the map populated.
        TestSupport.await(() -> live.markers.size() == 65);
    }

    /** Zooms the map in on the marker, as a user does, and taps it. */
    private void tap(String title) {
        Marker marker = null;
        for (Marker m : live.markers) {
            // The loop overwrites on each match, so the last marker with that title wins. If none
            // matches, marker stays null and getPosition below throws.
            marker = title.equals(m.getTitle()) ? m : marker;
        }
        // The camera is centred on the marker and then zoomed in four levels with four zoomIn
        // steps, so the marker sits alone under the view's centre, where the tap lands.
        live.map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        for (int i = 0; i < 4; i++) {
            live.map.animateCamera(CameraUpdateFactory.zoomIn());
        }
        MapView view = main.findViewById(R.id.mapView);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        // DOWN and UP at the same point 50 ms apart count as a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    private void awaitPanel(String callSign) {
        TestSupport.await(() -> live.detailsLayout.getVisibility() == View.VISIBLE && callSign.equals(live.callSignView.getText().toString()));
    }

    private Intent awaitStarted() {
        Intent[] next = new Intent[1];
        TestSupport.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    private <T> T tab(int position) {
        main.tabLayout.getTabAt(position).performClick();
        // The check waits until the pager has created the page fragment and its view, because
        // fields on the returned fragment are used right after this.
        TestSupport.await(() -> main.pagerAdapter.getPage(position) != null && main.pagerAdapter.getPage(position).getView() != null);
        assertEquals(position, MainActivity.viewPager.getCurrentItem());
        // The unchecked cast takes its type from the caller's assignment. A wrong type at the call
        // site fails there with a ClassCastException.
        return (T) main.pagerAdapter.getPage(position);
    }

    @Test
    public void liveTabOnEmptyTablesShowsFlightsAndMarkerTapOpensPanelWithNamesAndPlaneDetails() throws InterruptedException {
        // Started first through its own launcher entry, before the splash ever filled the tables.
        Thread clear = new Thread(AppDatabase.getInstance(RuntimeEnvironment.getApplication())::clearAllTables);
        clear.start();
        clear.join();
        open();
        assertEquals(0, MainActivity.viewPager.getCurrentItem());

        tap("BA117");
        awaitPanel("BA117");
        // The arrival name is awaited separately because it arrives after the panel appears, and
        // here it must come without the database tables.
        TestSupport.await(() -> "John F. Kennedy International Airport".equals(live.arrivalAirportNameView.getText().toString()));
        assertEquals("LHR", live.departureAirportCodeView.getText().toString());
        assertEquals("London Heathrow Airport", live.departureAirportNameView.getText().toString());
        assertEquals(View.VISIBLE, live.planeDetailsButton.getVisibility());

        live.planeDetailsButton.performClick();
        Intent details = awaitStarted();
        assertEquals(FlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("G-XQWY", details.getStringExtra("aircraftRegistration"));
        assertEquals("British Airways", details.getStringExtra("airlineName"));
        assertEquals("New York", details.getStringExtra("arrCity"));
        // setup() throws if the details screen fails to start with these extras.
        Robolectric.buildActivity(FlightDetailsActivity.class, details).setup();
    }

    @Test
    public void searchRowSelectsFlightAndBackClosesDetailsThenSearchThenLeaves() {
        // An earlier map screen cached a flight that came without a flight number.
        FlightCache.flights = new ArrayList<>(Collections.singletonList(LiveTrackingTest.noFlightNumber()));
        open();
        // A cached flight without a number is present, as in LiveTrackingTest. Filtering must skip
        // it, and the one inserted at index 0 afterwards must not change what row 0 selects.
        live.searchLayout.performClick();
        live.searchField.setText("FR2");
        RecyclerView list = live.flightsList;
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        live.flights.add(0, LiveTrackingTest.noFlightNumber());
        FlightNumberActivityTest.row(list, 0).performClick();
        awaitPanel("FR202");

        // Back is pressed on the activity, which passes each press to the fragment until both the
        // panel and the search are closed. Only the third press finishes it.
        main.onBackPressed();
        TestSupport.await(() -> live.detailsLayout.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, live.searchBarLayout.getVisibility());
        main.onBackPressed();
        assertEquals(View.INVISIBLE, live.searchBarLayout.getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void planeDetailsOpenWithWhatIsKnownWhenTimetableRequestsFail() {
        open();
        tap("EK201");
        awaitPanel("EK201");
        // Replacing the API after the panel is shown makes only the timetable requests fail. The
        // intent still carries the registration, while departureTime stays null.
        live.apiService = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create()).build().create(FlightApi.class);
        live.planeDetailsButton.performClick();
        Intent details = awaitStarted();
        assertEquals("A6-EPG", details.getStringExtra("aircraftRegistration"));
        assertNull(details.getStringExtra("departureTime"));
    }

    @Test
    public void locationSettingsResolutionComesBackAndFirstFixCentresMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        open();
        // The network provider is off: the settings check fails and its resolution is started for 98.
        live.currentLocationLayout.performClick();
        ShadowActivity.IntentForResult[] settings = new ShadowActivity.IntentForResult[1];
        // Unlike LiveTrackingTest, the resolution is read as an activity started for result, and
        // its request code of 98 is checked.
        TestSupport.await(() -> (settings[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        assertEquals(98, settings[0].requestCode);

        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // receiveResult sends RESULT_OK back to the request whose intent matches, which is the one
        // just captured.
        shadowOf(main).receiveResult(settings[0].intent, Activity.RESULT_OK, null);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.25);
        fix.setLongitude(55.36);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        TestSupport.await(() -> new LatLng(25.25, 55.36).equals(live.map.getCameraPosition().target));
        // loadingBar is a static field on the fragment and must be hidden once the first fix has
        // centred the map.
        assertEquals(View.GONE, LiveTrackingFragment.loadingBar.getVisibility());
    }

    @Test
    public void pageChangesCountTowardsTheInterstitial() {
        open();
        // Set after open() so an ad load is filled only for the tab changes that follow.
        MobileAds.fillNextLoad = true;
        tab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, counter());
        // After the first change the counter is 1 and a loaded ad is held in first. On the second
        // change, with the counter at 2, the ad is shown, and dismissing it clears first.
        assertNotNull(AdsManager.getInstance().first);
        tab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, counter());
        // The loaded ad was shown on this change and dropped when dismissed.
        assertNull(AdsManager.getInstance().first);
    }

    private static int counter() {
        // Reads the page-change counter from the "AdsID" preferences, with -1 meaning it was never
        // written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AdsID", Context.MODE_PRIVATE).getInt("showAds", -1);
    }

    @Test
    public void airportTabSuggestionOpensItsBoard() {
        open();
        AirportSearchFragment airports = tab(1);
        // Focus is requested first because the dropdown needs a focused field to show.
        airports.searchField.requestFocus();
        airports.searchField.setText("Dubai");
        TestSupport.await(() -> airports.searchField.getAdapter().getCount() > 0);
        airports.searchField.showDropDown();
        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // Idling lets the popup's list create its child rows; without that, getChildAt(0) would be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        Intent board = shadowOf(main).getNextStartedActivity();
        assertEquals(ArrivalsDeparturesActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("DXB", board.getStringExtra("airportCode"));
        assertEquals("Dubai International Airport", board.getStringExtra("airportName"));
    }

    @Test
    public void flightNumberTabSuggestionFindsFlightWhoseDetailsOpen() {
        open();
        FlightNumberFragment numbers = tab(2);
        numbers.searchButton.performClick();
        // Searching with an empty field must show the "enter flight number" message before any
        // input is typed.
        FlightNumberActivityTest.awaitMessage(main, main.getString(R.string.plz_enter_flight_number));
        numbers.searchInput.setText("EK201");
        // The adapter is created only after the first suggestions arrive, so the null check comes
        // first. One suggestion is expected for "EK201".
        TestSupport.await(() -> numbers.flightsAdapter != null && numbers.flightsAdapter.getItemCount() == 1);
        FlightNumberActivityTest.row(numbers.flightNumbersList, 0).performClick();
        TestSupport.await(() -> numbers.flightsStatusList.getAdapter() != null);
        FlightNumberActivityTest.row(numbers.flightsStatusList, 0).findViewById(R.id.planeDetails).performClick();
        assertEquals("A6-EPG", awaitStarted().getStringExtra("aircraftRegistration"));
    }

    @Test
    public void airlineTabSearchListsRoutesAndARouteOpensDetails() {
        open();
        AirlineFragment airline = tab(3);
        airline.searchButton.performClick();
        FlightNumberActivityTest.awaitMessage(main, main.getString(R.string.enter_airline));
        airline.airlineSearchField.setText("UAE");
        airline.searchButton.performClick();
        TestSupport.await(() -> airline.routesRecycler.getAdapter() != null);
        // The server's routes for the UAE airline number 68, the same count that RouteActivityTest
        // expects.
        assertEquals(68, airline.routesRecycler.getAdapter().getItemCount());
        FlightNumberActivityTest.row(airline.routesRecycler, 0).findViewById(R.id.planeDetails).performClick();
        Intent details = awaitStarted();
        assertEquals(FlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("UAE", details.getStringExtra("airlineIcao"));
    }

    @Test
    public void tailNumberTabSuggestionFindsFlightWhoseDetailsOpen() {
        open();
        TailNumberFragment tails = tab(4);
        tails.searchButton.performClick();
        FlightNumberActivityTest.awaitMessage(main, main.getString(R.string.plz_enter_tail_number));
        tails.searchInput.setText("A6-EPG");
        TestSupport.await(() -> tails.flightsAdapter != null && tails.flightsAdapter.getItemCount() == 1);
        FlightNumberActivityTest.row(tails.tailNumbersList, 0).performClick();
        TestSupport.await(() -> tails.flightsStatusList.getAdapter() != null);
        FlightNumberActivityTest.row(tails.flightsStatusList, 0).findViewById(R.id.planeDetails).performClick();
        assertEquals("EK201", awaitStarted().getStringExtra("flightNumberIata"));
    }
}
