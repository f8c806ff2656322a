/*
 * Routes clicks from several flight-search screens through one View.OnClickListener, choosing the
 * behaviour by the integer kind fixed at construction, with payload and target holding the two
 * objects that behaviour needs. Most kinds take a search screen or a suggestion adapter, start a
 * lookup by flight number, tail number or airline through a FlightFetcher, show the loading bar
 * and refresh button, and close the soft keyboard. Other kinds gate location tracking on the
 * coarse-location permission, jump to a flight already in the live list, or fill an Intent with a
 * flight's fields before fetching details for FlightDetailsActivity. Any kind without its own
 * case, including the 16 set by the Context/Intent constructor, starts the stored Intent. Each
 * case casts payload and target to the types it expects, so a kind paired with the wrong objects
 * throws ClassCastException only when the view is clicked.
 */
package app.flight.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.FlightDetailsActivity;
import com.calmeno.liveflighttrackerradar.activities.FlightNumberActivity;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.calmeno.liveflighttrackerradar.activities.RouteActivity;
import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import com.calmeno.liveflighttrackerradar.activities.TailNumberActivity;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.flights.FlightApi;
import app.flights.FlightFetcher;
import app.flights.TimetableAdapter;
import app.flights.FlightStatus;
import app.flights.FlightsAdapter;
import app.flights.TimetableItem;
import app.flights.TimetableViewHolder;
import app.flights2.AirlineFragment;
import app.flights2.FlightNumberFragment;
import app.flights2.LiveTrackingFragment;
import app.flights2.TailNumberFragment;
import app.search.SearchCallback;
import util.Utils;

import com.google.android.material.snackbar.Snackbar;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * The main object a case works on, cast per kind: a search activity or fragment, a
     * FlightNumberAdapter, a TimetableAdapter or FlightsAdapter, a LiveTracking screen, or for
     * kind 16 the Intent to start.
     */
    public final Object payload;
    /**
     * The second object, cast per kind: the RecyclerView.ViewHolder whose adapter position picks
     * the clicked row, the ActivityResultLauncher used for the permission request, the
     * AppCompatActivity whose keyboard is hidden, or the Context that starts the Intent.
     */
    public final Object target;
    /**
     * Values 0 to 15 each have their own case in onClick; every other value falls through to the
     * Intent-starting default.
     */
    public final int kind;

    /**
     * The arguments are stored crosswise to their names: owner becomes payload and context becomes
     * target. Nothing is checked here, so a wrong pairing shows up only on click.
     */
    public ClickDispatcher2(Object owner, int kind, Object context) {
        super();
        this.kind = kind;
        this.payload = owner;
        this.target = context;
    }

    /**
     * Kind 16 has no case of its own, so clicks run the default branch and start this Intent from
     * this Context.
     */
    public ClickDispatcher2(Context context, Intent intent) {
        this.kind = 16;
        this.target = context;
        this.payload = intent;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Suggestion row in FlightNumberActivity: the chosen number is looked up at once,
            // copied into the search box, and the list is swapped for the loading state.
            case 0: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                FlightNumberActivity flightNumberActivity = (FlightNumberActivity) flightNumberAdapter.owner.get();
                // The row index is the holder's current adapter position, so it picks from
                // filteredItems, the list as currently filtered.
                String flightNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                Log.d("FlightNumber", flightNumber);
                ViewPager viewPager = MainActivity.viewPager;
                FlightFetcher flightFetcher = flightNumberActivity.flightsLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                // fetchByFlightNumber is called before the views change; the fetcher, not this
                // method, handles the results when they arrive.
                flightFetcher.fetchByFlightNumber(flightNumber);
                flightNumberActivity.searchInput.setText(flightNumber);
                // Picking a row hides the suggestion list
                // and shows the loading bar and refresh button.
                flightNumberActivity.loadingBar.setVisibility(View.VISIBLE);
                flightNumberActivity.flightNumbersList.setVisibility(View.GONE);
                flightNumberActivity.refreshButton.setVisibility(View.VISIBLE);
                flightNumberActivity.refreshButton.setClickable(true);
                // getCurrentFocus returns null when no view has focus, so a fresh View stands in
                // and hideSoftInputFromWindow is still called without a NullPointerException; each
                // keyboard-hiding block below uses the same fallback.
                InputMethodManager inputManager = (InputMethodManager) flightNumberActivity.getSystemService("input_method");
                View currentFocus = flightNumberActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(flightNumberActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            case 1: {
                LiveTracking liveTracking = (LiveTracking) payload;
                // Only without the permission is the launcher asked for coarse location. What
                // happens after that is left to the launcher's own callback, so
                // requestLocation is not called here on that path.
                if (ContextCompat.checkSelfPermission(liveTracking.activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    ((ActivityResultLauncher<String>) target).launch("android.permission.ACCESS_COARSE_LOCATION");
                } else {
                    liveTracking.requestLocation();
                }
                return;
            }
            // Suggestion row in LiveTracking: no fetch is made; the search text is cleared and the
            // flight is looked up among the flights already loaded.
            case 2: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                LiveTracking liveTracking = (LiveTracking) flightNumberAdapter.owner.get();
                String flightNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                Log.d("FlightNumber", flightNumber);
                ViewPager viewPager = MainActivity.viewPager;
                liveTracking.searchEditText.setText("");
                try {
                    // Linear scan that shows only the first flight whose IATA number equals the
                    // chosen string; if nothing matches, the click does nothing beyond clearing
                    // the field.
                    for (int i = 0; i < liveTracking.flights.size(); i++) {
                        if (flightNumber.equals(((FlightStatus) liveTracking.flights.get(i)).getFlight().getIataNumber())) {
                            liveTracking.showFlight(i);
                            break;
                        }
                    }
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Airline suggestion row in RouteActivity: the airline's routes are requested directly
            // through a new service and the suggestion fills the search field.
            case 3: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                RouteActivity routeActivity = (RouteActivity) flightNumberAdapter.owner.get();
                String suggestion = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                // Suggestions are expected as "name, code"; splitting on comma-space and taking
                // index 1 gives the code, e.g. "Some Air, ABC" yields "ABC". A suggestion without
                // ", " throws ArrayIndexOutOfBoundsException here.
                String airlineIcao = suggestion.split(", ")[1];
                ViewPager viewPager = MainActivity.viewPager;
                FlightFetcher flightFetcher = routeActivity.routesLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                // enqueue runs the request asynchronously, so the view changes below happen before
                // SearchCallback receives the response.
                FlightFetcher.createService().fetchRoutes("YOUR_AVIATION_EDGE_KEY", airlineIcao)
                        .enqueue(new SearchCallback(flightFetcher, airlineIcao, 21, false));
                routeActivity.airlineSearchField.setText(suggestion);
                routeActivity.loadingBar.setVisibility(View.VISIBLE);
                routeActivity.airlinesRecycler.setVisibility(View.GONE);
                routeActivity.refreshButton.setVisibility(View.VISIBLE);
                routeActivity.refreshButton.setClickable(true);
                InputMethodManager inputManager = (InputMethodManager) routeActivity.getSystemService("input_method");
                View currentFocus = routeActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(routeActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            // Search button in TailNumberActivity: the network is checked first, then the field;
            // only when both pass is a lookup made, otherwise a Snackbar explains why.
            case 4: {
                TailNumberActivity tailNumberActivity = (TailNumberActivity) payload;
                String msg;
                if (Utils.isNetworkAvailable(tailNumberActivity.activity)) {
                    String tailNumber = tailNumberActivity.searchInput.getText().toString();
                    // A field of only spaces counts as empty.
                    if (!tailNumber.replace(" ", "").matches("")) {
                        tailNumber = tailNumber.replace(" ", "");
                        tailNumberActivity.flightsLoader.fetchByRegistration(tailNumber);
                        tailNumberActivity.loadingBar.setVisibility(View.VISIBLE);
                        tailNumberActivity.refreshButton.setVisibility(View.VISIBLE);
                        tailNumberActivity.refreshButton.setClickable(true);
                        // The keyboard is hidden through the activity passed as target, not
                        // through payload.
                        Activity activity = (AppCompatActivity) target;
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus == null) {
                            currentFocus = new View(activity);
                        }
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        return;
                    }
                    // Reached only when the network is up but the field is empty or all spaces;
                    // the Snackbar below is anchored to the clicked view.
                    msg = tailNumberActivity.getString(R.string.plz_enter_tail_number);
                } else {
                    msg = tailNumberActivity.getString(R.string.no_internet);
                }
                Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
                return;
            }
            // Tail-number suggestion row in TailNumberActivity, the same flow as kind 0 but
            // calling fetchByRegistration; the suggestion is used as stored, without stripping
            // spaces.
            case 5: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                TailNumberActivity tailNumberActivity = (TailNumberActivity) flightNumberAdapter.owner.get();
                String tailNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                Log.d("FlightNumber", tailNumber);
                FlightFetcher flightFetcher = tailNumberActivity.flightsLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                flightFetcher.fetchByRegistration(tailNumber);
                tailNumberActivity.searchInput.setText(tailNumber);
                tailNumberActivity.loadingBar.setVisibility(View.VISIBLE);
                tailNumberActivity.tailNumbersList.setVisibility(View.GONE);
                tailNumberActivity.refreshButton.setVisibility(View.VISIBLE);
                tailNumberActivity.refreshButton.setClickable(true);
                InputMethodManager inputManager = (InputMethodManager) tailNumberActivity.getSystemService("input_method");
                View currentFocus = tailNumberActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(tailNumberActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            // Timetable row: copies the row's flight, airline, airport, gate, baggage, time and
            // status fields into an Intent for FlightDetailsActivity, then fetches the flight by
            // IATA number and hands the Intent to FlightDetailsCallback instead of starting it
            // here.
            case 6: {
                TimetableAdapter timetableAdapter = (TimetableAdapter) payload;
                // getClass() throws NullPointerException when the adapter is null, so a null
                // payload fails at this point.
                timetableAdapter.getClass();
                int position = ((RecyclerView.ViewHolder) target).getAdapterPosition();
                Intent intent = new Intent(timetableAdapter.context, FlightDetailsActivity.class);
                TimetableItem timetableItem = timetableAdapter.items.get(position);
                intent.putExtra("flightNumberIata", timetableItem.getFlight().getIataNumber());
                intent.putExtra("flightNumberIcao", timetableItem.getFlight().getIcaoNumber());
                intent.putExtra("airlineIata", timetableItem.getAirline().getIataCode());
                intent.putExtra("airlineIcao", timetableItem.getAirline().getIcaoCode());
                intent.putExtra("airlineName", timetableItem.getAirline().getName());
                intent.putExtra("depAirportIata", timetableItem.getDeparture().getIataCode());
                intent.putExtra("depAirportName", timetableItem.getDeparture().airportName);
                intent.putExtra("depCity", timetableItem.getDeparture().city);
                intent.putExtra("depCountry", timetableItem.getDeparture().country);
                intent.putExtra("arrAirportIata", timetableItem.getArrival().getIataCode());
                intent.putExtra("arrAirportName", timetableItem.getArrival().airportName);
                intent.putExtra("arrCity", timetableItem.getArrival().city);
                intent.putExtra("arrCountry", timetableItem.getArrival().country);
                intent.putExtra("departureTerminal", timetableItem.getDeparture().getTerminal());
                intent.putExtra("departureGate", timetableItem.getDeparture().getGate());
                intent.putExtra("departureBaggage", timetableItem.getDeparture().getBaggage());
                intent.putExtra("estimatedDeparture", timetableItem.getDeparture().getEstimatedTime());
                intent.putExtra("scheduledDeparture", timetableItem.getDeparture().getScheduledTime());
                intent.putExtra("departureTime", timetableItem.getDeparture().getActualTime());
                intent.putExtra("arrivalTerminal", timetableItem.getArrival().getTerminal());
                intent.putExtra("arrivalGate", timetableItem.getArrival().getGate());
                intent.putExtra("arrivalBaggage", timetableItem.getArrival().getBaggage());
                intent.putExtra("estimatedArrival", timetableItem.getArrival().getEstimatedTime());
                intent.putExtra("scheduledArrival", timetableItem.getArrival().getScheduledTime());
                intent.putExtra("arrivalTime", timetableItem.getArrival().getActualTime());
                intent.putExtra("status", timetableItem.getStatus());
                // Kind 7 does not put this extra, so it separates timetable rows from live-list
                // rows.
                intent.putExtra("isAirport", true);
                // A new Retrofit instance and OkHttp client are built on every click, with
                // 30-second connect and read timeouts.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(FlightApi.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create());
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(30, unit);
                clientBuilder.readTimeout(30, unit);
                FlightApi flightApi = builder.client(clientBuilder.build()).build().create(FlightApi.class);
                boolean isShowingAd = SplashActivity.isShowingAd;
                flightApi.fetchFlightByIata("YOUR_AVIATION_EDGE_KEY", timetableItem.getFlight().getIataNumber())
                        .enqueue(new FlightDetailsCallback(timetableAdapter, intent, 19, false));
                // The loading bar is shown after the request is queued; hiding it is left to the
                // callback or adapter.
                timetableAdapter.loadingBar.setVisibility(View.VISIBLE);
                return;
            }
            // Live-flight row: builds the same detail Intent as kind 6 but adds aircraft
            // registration, speed, heading, altitude and coordinates, then passes it to
            // fetchTrackingData with the "departure" argument.
            case 7: {
                FlightsAdapter flightsAdapter = (FlightsAdapter) payload;
                flightsAdapter.getClass();
                int position = ((TimetableViewHolder) target).getAdapterPosition();
                FlightFetcher flightFetcher = flightsAdapter.loader;
                // Null check on the adapter's fetcher; a null loader throws NullPointerException
                // before any Intent is built.
                flightFetcher.getClass();
                Intent intent = new Intent(flightFetcher.context, FlightDetailsActivity.class);
                // source is read as a raw List and the row is cast to FlightStatus, so the list
                // must hold FlightStatus items at matching positions.
                FlightStatus flightStatus = (FlightStatus) ((List) flightsAdapter.source).get(position);
                intent.putExtra("flightNumberIata", flightStatus.getFlight().getIataNumber());
                intent.putExtra("flightNumberIcao", flightStatus.getFlight().getIcaoNumber());
                intent.putExtra("aircraftRegistration", flightStatus.getAircraft().getRegNumber());
                intent.putExtra("airlineIata", flightStatus.getAirline().getIataCode());
                intent.putExtra("airlineIcao", flightStatus.getAirline().getIcaoCode());
                intent.putExtra("airlineName", flightStatus.getAirline().getName());
                intent.putExtra("depAirportIata", flightStatus.getDeparture().getIataCode());
                intent.putExtra("depAirportName", flightStatus.getDeparture().airportName);
                intent.putExtra("depCity", flightStatus.getDeparture().city);
                intent.putExtra("depCountry", flightStatus.getDeparture().country);
                intent.putExtra("arrAirportIata", flightStatus.getArrival().getIataCode());
                intent.putExtra("arrAirportName", flightStatus.getArrival().airportName);
                intent.putExtra("arrCity", flightStatus.getArrival().city);
                intent.putExtra("arrCountry", flightStatus.getArrival().country);
                intent.putExtra("planeSpeed", flightStatus.getSpeed().getHorizontal());
                intent.putExtra("heading", flightStatus.getGeography().getDirection());
                intent.putExtra("altitude", flightStatus.getGeography().getAltitude());
                intent.putExtra("latitude", flightStatus.getGeography().getLatitude());
                intent.putExtra("longitude", flightStatus.getGeography().getLongitude());
                intent.putExtra("status", flightStatus.getStatus());
                flightFetcher.fetchTrackingData(intent, flightFetcher.progressBar, flightStatus, "departure");
                ((ProgressBar) flightsAdapter.flights).setVisibility(View.VISIBLE);
                return;
            }
            // Search button in FlightNumberFragment: network check, then empty check, then either
            // a lookup or one of three Snackbar messages.
            case 8: {
                FlightNumberFragment flightNumberFragment = (FlightNumberFragment) payload;
                String message;
                if (Utils.isNetworkAvailable(flightNumberFragment.context)) {
                    String flightNumber = flightNumberFragment.searchInput.getText().toString();
                    if (!flightNumber.replace(" ", "").matches("")) {
                        // Spaces are removed and the text is upper-cased with Locale.ROOT so the
                        // result does not depend on the device language; e.g. "ab 12" becomes
                        // "AB12".
                        String normalized = flightNumber.replace(" ", "").toUpperCase(Locale.ROOT);
                        Log.d("flight", "search");
                        // Only this exact normalized value takes the live-only branch, which hides
                        // the keyboard and shows only_live_flights without fetching anything.
                        boolean liveOnly = normalized.equals("XXD");
                        Activity activity = (AppCompatActivity) target;
                        if (liveOnly) {
                            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                            View currentFocus = activity.getCurrentFocus();
                            if (currentFocus == null) {
                                currentFocus = new View(activity);
                            }
                            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

                            message = flightNumberFragment.context.getString(R.string.only_live_flights);
                        } else {
                            FlightFetcher flightFetcher = flightNumberFragment.flightsLoader;
                            boolean isShowingAd = SplashActivity.isShowingAd;
                            // Only this branch fetches and returns early; every other path falls
                            // through to the Snackbar at the end of the case.
                            flightFetcher.fetchByFlightNumber(normalized);
                            flightNumberFragment.loadingBar.setVisibility(View.VISIBLE);
                            flightNumberFragment.refreshButton.setVisibility(View.VISIBLE);
                            flightNumberFragment.refreshButton.setClickable(true);
                            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                            View currentFocus = activity.getCurrentFocus();
                            if (currentFocus == null) {
                                currentFocus = new View(activity);
                            }
                            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            return;
                        }
                    } else {
                        message = flightNumberFragment.getString(R.string.plz_enter_flight_number);
                    }
                } else {
                    message = flightNumberFragment.getString(R.string.no_internet);
                }
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                return;
            }
            // Suggestion row in FlightNumberFragment, the fragment version of kind 0.
            case 9: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                FlightNumberFragment flightNumberFragment = (FlightNumberFragment) flightNumberAdapter.owner.get();
                String flightNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                Log.d("FlightNumber", flightNumber);
                ViewPager viewPager = MainActivity.viewPager;
                FlightFetcher flightFetcher = flightNumberFragment.flightsLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                flightFetcher.fetchByFlightNumber(flightNumber);
                flightNumberFragment.searchInput.setText(flightNumber);
                flightNumberFragment.loadingBar.setVisibility(View.VISIBLE);
                flightNumberFragment.flightNumbersList.setVisibility(View.GONE);
                flightNumberFragment.refreshButton.setVisibility(View.VISIBLE);
                flightNumberFragment.refreshButton.setClickable(true);
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached, so the keyboard step needs a live host.
                Activity hostActivity = flightNumberFragment.requireActivity();
                InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService("input_method");
                View currentFocus = hostActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(hostActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            // Location button in LiveTrackingFragment, the fragment version of kind 1.
            case 10: {
                LiveTrackingFragment liveTrackingFragment = (LiveTrackingFragment) payload;
                // Same rule as case 1: without the permission only the launcher is called, and
                // requestLocation is left to its result.
                if (ContextCompat.checkSelfPermission(liveTrackingFragment.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    ((ActivityResultLauncher<String>) target).launch("android.permission.ACCESS_COARSE_LOCATION");
                } else {
                    liveTrackingFragment.requestLocation();
                }
                return;
            }
            // Suggestion row in LiveTrackingFragment, the fragment version of kind 2: the search
            // field is cleared and the first loaded flight with a matching IATA number is shown.
            case 11: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                LiveTrackingFragment liveTrackingFragment = (LiveTrackingFragment) flightNumberAdapter.owner.get();
                String flightNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                Log.d("FlightNumber", flightNumber);
                ViewPager viewPager = MainActivity.viewPager;
                liveTrackingFragment.searchField.setText("");
                try {
                    for (int i = 0; i < liveTrackingFragment.flights.size(); i++) {
                        if (flightNumber.equals(((FlightStatus) liveTrackingFragment.flights.get(i)).getFlight().getIataNumber())) {
                            liveTrackingFragment.showFlight(i);
                            break;
                        }
                    }
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Search button in AirlineFragment: results are not fetched here but shown by
            // ShowResultsTask after a fixed delay.
            case 12: {
                AirlineFragment airlineFragment = (AirlineFragment) payload;
                if (Utils.isNetworkAvailable(airlineFragment.context)) {
                    // Spaces are not stripped here, so unlike the number searches a field of only
                    // spaces passes this check and starts the delayed task.
                    if (!airlineFragment.airlineSearchField.getText().toString().matches("")) {
                        airlineFragment.loadingBar.setVisibility(View.VISIBLE);
                        // new Handler() binds to the calling thread's Looper, the UI thread in
                        // onClick, so ShowResultsTask runs there after 2000 ms.
                        new Handler().postDelayed(new ShowResultsTask(airlineFragment, 15), 2000L);
                    } else {
                        Snackbar.make(airlineFragment.rootView.getRootView(), airlineFragment.getString(R.string.enter_airline), Snackbar.LENGTH_LONG).show();
                    }

                    // While online, the keyboard is hidden whether the search started or the
                    // empty-field Snackbar was shown; offline, only the Snackbar below appears.
                    Activity activity = (AppCompatActivity) target;
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus == null) {
                        currentFocus = new View(activity);
                    }
                    inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    return;
                }
                // These Snackbars are anchored to the fragment's root view rather than the clicked
                // view.
                Snackbar.make(airlineFragment.rootView.getRootView(), airlineFragment.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
                return;
            }
            // Airline suggestion row in AirlineFragment, the fragment version of kind 3, including
            // the ", " split rule for the code.
            case 13: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                AirlineFragment airlineFragment = (AirlineFragment) flightNumberAdapter.owner.get();
                String suggestion = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                String airlineIcao = suggestion.split(", ")[1];
                ViewPager viewPager = MainActivity.viewPager;
                FlightFetcher flightFetcher = airlineFragment.routesLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                // Null check on routesLoader; a null loader throws NullPointerException before the
                // request is queued.
                flightFetcher.getClass();
                FlightFetcher.createService().fetchRoutes("YOUR_AVIATION_EDGE_KEY", airlineIcao)
                        .enqueue(new SearchCallback(flightFetcher, airlineIcao, 21, false));
                airlineFragment.airlineSearchField.setText(suggestion);
                airlineFragment.loadingBar.setVisibility(View.VISIBLE);
                airlineFragment.airlinesRecycler.setVisibility(View.GONE);
                airlineFragment.refreshButton.setVisibility(View.VISIBLE);
                airlineFragment.refreshButton.setClickable(true);
                Activity hostActivity = airlineFragment.requireActivity();
                InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService("input_method");
                View currentFocus = hostActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(hostActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            // Search button in TailNumberFragment, the fragment version of kind 4; message holds a
            // string resource id that is resolved only when the Snackbar is shown.
            case 14: {
                TailNumberFragment tailNumberFragment = (TailNumberFragment) payload;
                int message;
                if (Utils.isNetworkAvailable(tailNumberFragment.context)) {
                    String tailNumber = tailNumberFragment.searchInput.getText().toString();
                    if (!tailNumber.replace(" ", "").matches("")) {
                        FlightFetcher flightFetcher = tailNumberFragment.flightsLoader;
                        boolean isShowingAd = SplashActivity.isShowingAd;
                        // Spaces are removed before the lookup, e.g. "N 12" is searched as "N12".
                        flightFetcher.fetchByRegistration(tailNumber.replace(" ", ""));
                        tailNumberFragment.loadingBar.setVisibility(View.VISIBLE);
                        tailNumberFragment.refreshButton.setVisibility(View.VISIBLE);
                        tailNumberFragment.refreshButton.setClickable(true);
                        Activity activity = (AppCompatActivity) target;
                        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus == null) {
                            currentFocus = new View(activity);
                        }
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        return;
                    }
                    message = R.string.plz_enter_tail_number;
                } else {
                    message = R.string.no_internet;
                }
                Snackbar.make(view, tailNumberFragment.getString(message), Snackbar.LENGTH_LONG).show();
                return;
            }
            // Tail-number suggestion row in TailNumberFragment, the fragment version of kind 5,
            // with the keyboard hidden through the host activity.
            case 15: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) payload;
                TailNumberFragment tailNumberFragment = (TailNumberFragment) flightNumberAdapter.owner.get();
                String tailNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) target).getAdapterPosition());
                Log.d("FlightNumber", tailNumber);
                FlightFetcher flightFetcher = tailNumberFragment.flightsLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                flightFetcher.fetchByRegistration(tailNumber);
                tailNumberFragment.searchInput.setText(tailNumber);
                tailNumberFragment.loadingBar.setVisibility(View.VISIBLE);
                tailNumberFragment.tailNumbersList.setVisibility(View.GONE);
                tailNumberFragment.refreshButton.setVisibility(View.VISIBLE);
                tailNumberFragment.refreshButton.setClickable(true);
                Activity hostActivity = tailNumberFragment.requireActivity();
                InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService("input_method");
                View currentFocus = hostActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(hostActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            // Reached by kind 16 and by any other value without a case; payload must be an Intent
            // and target a Context, or the casts throw.
            default:
                try {
                    ((Context) target).startActivity((Intent) payload);
                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught; it is logged and the click ends,
                    // while any other exception from startActivity propagates.
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
        }
    }
}
