package app.flight.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import app.flights.FlightInfoHolder;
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

/**
 * Routes every click to one of seventeen behaviours picked by kind. What payload and target hold
 * depends on kind, and each case casts them to its own types, so a wrong pairing fails with a
 * ClassCastException only when clicked.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int kind;

    /**
     * Argument order differs from field order: owner is stored as payload and context as target.
     */
    public ClickDispatcher2(Object owner, int kind, Object context) {
        super();
        this.kind = kind;
        this.payload = owner;
        this.target = context;
    }

    /**
     * Fixes kind at 16, which the switch has no case for, so the click goes to the default branch.
     * That branch reads target as the Context and payload as the Intent.
     */
    public ClickDispatcher2(Context context, Intent intent) {
        this.kind = 16;
        this.target = context;
        this.payload = intent;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are read once here. Every case uses these locals rather than the fields.
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (kind) {
            case 0: {
                FlightNumberAdapter flightNumberAdapter = (FlightNumberAdapter) obj;
                FlightNumberActivity flightNumberActivity = (FlightNumberActivity) flightNumberAdapter.owner.get();
                // The list index comes from the holder passed as target, so that holder must refer
                // to a row still inside filteredItems.
                String flightNumber = flightNumberAdapter.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                Log.d("FlightNumber", flightNumber);
                ViewPager viewPager = MainActivity.viewPager;
                FlightFetcher flightFetcher = flightNumberActivity.flightsLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                // The fetch starts before the field and views change. The UI updates below do not
                // wait for its result.
                flightFetcher.fetchArrivals(flightNumber);
                flightNumberActivity.searchInput.setText(flightNumber);
                // 0 is View.VISIBLE and 8 is View.GONE. Picking a row hides the suggestion list
                // and shows the loading bar and refresh button.
                flightNumberActivity.loadingBar.setVisibility(0);
                flightNumberActivity.flightNumbersList.setVisibility(8);
                flightNumberActivity.refreshButton.setVisibility(0);
                flightNumberActivity.refreshButton.setClickable(true);
                InputMethodManager inputManager = (InputMethodManager) flightNumberActivity.getSystemService("input_method");
                View currentFocus = flightNumberActivity.getCurrentFocus();
                // With nothing focused, a fresh View stands in, so getWindowToken is never called
                // on null.
                if (currentFocus == null) {
                    currentFocus = new View(flightNumberActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            case 1: {
                LiveTracking liveTracking = (LiveTracking) obj;
                // Only when this result is nonzero is the launcher asked for coarse location. What
                // happens after that is left to the launcher's own callback, so
                // requestLocation is not called here on that path.
                if (ContextCompat.checkSelfPermission(liveTracking.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    ((ActivityResultLauncher<String>) obj2).launch("android.permission.ACCESS_COARSE_LOCATION");
                } else {
                    liveTracking.requestLocation();
                }
                return;
            }
            case 2: {
                FlightNumberAdapter flightNumberAdapter2 = (FlightNumberAdapter) obj;
                LiveTracking liveTracking2 = (LiveTracking) flightNumberAdapter2.owner.get();
                String flightNumber2 = flightNumberAdapter2.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                Log.d("FlightNumber", flightNumber2);
                ViewPager viewPager2 = MainActivity.viewPager;
                liveTracking2.searchEditText.setText("");
                try {
                    for (int i = 0; i < liveTracking2.flights.size(); i++) {
                        if (flightNumber2.equals(((FlightStatus) liveTracking2.flights.get(i)).getFlight().getIataNumber())) {
                            liveTracking2.showFlight(i);
                            break;
                        }
                    }
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                FlightNumberAdapter flightNumberAdapter3 = (FlightNumberAdapter) obj;
                RouteActivity routeActivity = (RouteActivity) flightNumberAdapter3.owner.get();
                String flightNumber3 = flightNumberAdapter3.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                // Each suggestion must contain ", ", since the text after the first ", " is the
                // code sent to the request. For example, "A, B" sends "B". Text without ", "
                // throws ArrayIndexOutOfBoundsException here.
                String filteredItem = flightNumber3.split(", ")[1];
                ViewPager viewPager3 = MainActivity.viewPager;
                FlightFetcher flightFetcher2 = routeActivity.routeSearchTask;
                boolean isShowingAd = SplashActivity.isShowingAd;
                FlightFetcher.createService().fetchRoutes("YOUR_AVIATION_EDGE_KEY", filteredItem)
                        .enqueue(new SearchCallback(flightFetcher2, filteredItem, 21, false));
                // The field gets the whole suggestion, such as "A, B", not only the code part sent
                // above.
                routeActivity.airlineSearchField.setText(flightNumber3);
                routeActivity.loadingBar.setVisibility(0);
                routeActivity.airlinesRecycler.setVisibility(8);
                routeActivity.refreshButton.setVisibility(0);
                routeActivity.refreshButton.setClickable(true);
                InputMethodManager inputManager = (InputMethodManager) routeActivity.getSystemService("input_method");
                View currentFocus = routeActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(routeActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            case 4: {
                TailNumberActivity tailNumberActivity = (TailNumberActivity) obj;
                String msg;
                // Offline, nothing is read from the field and only the no-internet message is
                // shown.
                if (Utils.isNetworkAvailable(tailNumberActivity.activity)) {
                    String flightNumber4 = tailNumberActivity.searchInput.getText().toString();
                    // A field of only spaces counts as empty.
                    if (!flightNumber4.replace(" ", "").matches("")) {
                        // Every space is removed, not just outer ones, so "AB 12" is fetched as
                        // "AB12".
                        flightNumber4 = flightNumber4.replace(" ", "");
                        tailNumberActivity.flightsLoader.fetchDepartures(flightNumber4);
                        tailNumberActivity.loadingBar.setVisibility(0);
                        tailNumberActivity.refreshButton.setVisibility(0);
                        tailNumberActivity.refreshButton.setClickable(true);
                        // Here the keyboard is hidden through target, not through the activity
                        // held in payload.
                        Activity activity2 = (AppCompatActivity) obj2;
                        InputMethodManager inputManager = (InputMethodManager) activity2.getSystemService("input_method");
                        View currentFocus = activity2.getCurrentFocus();
                        if (currentFocus == null) {
                            currentFocus = new View(activity2);
                        }
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        return;
                    }
                    msg = tailNumberActivity.getString(R.string.plz_enter_tail_number);
                } else {
                    msg = tailNumberActivity.getString(R.string.no_internet);
                }
                // Empty input and no connection both end here, differing only in the message text.
                Snackbar.make(view, msg, 0).show();
                return;
            }
            case 5: {
                FlightNumberAdapter flightNumberAdapter4 = (FlightNumberAdapter) obj;
                TailNumberActivity tailNumberActivity2 = (TailNumberActivity) flightNumberAdapter4.owner.get();
                String filteredItem2 = flightNumberAdapter4.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                Log.d("FlightNumber", filteredItem2);
                FlightFetcher flightFetcher = tailNumberActivity2.flightsLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                flightFetcher.fetchDepartures(filteredItem2);
                tailNumberActivity2.searchInput.setText(filteredItem2);
                tailNumberActivity2.loadingBar.setVisibility(0);
                tailNumberActivity2.tailNumbersList.setVisibility(8);
                tailNumberActivity2.refreshButton.setVisibility(0);
                tailNumberActivity2.refreshButton.setClickable(true);
                InputMethodManager inputManager2 = (InputMethodManager) tailNumberActivity2.getSystemService("input_method");
                View currentFocus2 = tailNumberActivity2.getCurrentFocus();
                if (currentFocus2 == null) {
                    currentFocus2 = new View(tailNumberActivity2);
                }
                inputManager2.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                return;
            }
            case 6: {
                FlightInfoHolder flightInfoHolder = (FlightInfoHolder) obj;
                flightInfoHolder.getClass();
                int position = ((RecyclerView.ViewHolder) obj2).getAdapterPosition();
                // Every extra is filled from the tapped item before the request, and the callback
                // receives this Intent.
                Intent intent = new Intent(flightInfoHolder.context, FlightDetailsActivity.class);
                TimetableItem timetableItem = flightInfoHolder.items.get(position);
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
                // Always true on this path. The extras from case 7 never include this key.
                intent.putExtra("isAirport", true);
                // A new Retrofit instance and client are built on every tap here, not taken from
                // FlightFetcher.createService as in cases 3 and 13.
                Retrofit.Builder builder = new Retrofit.Builder().baseUrl(FlightApi.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create());
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(30, unit);
                clientBuilder.readTimeout(30, unit);
                FlightApi flightApi = builder.client(clientBuilder.build()).build().create(FlightApi.class);
                boolean isShowingAd = SplashActivity.isShowingAd;
                // The lookup uses the flight's IATA number, the same value already placed in
                // "flightNumberIata".
                flightApi.fetchFlightByIata("YOUR_AVIATION_EDGE_KEY", timetableItem.getFlight().getIataNumber())
                        .enqueue(new FlightDetailsCallback(flightInfoHolder, intent, 19, false));
                // Shown right after enqueue, because enqueue returns before the response arrives.
                flightInfoHolder.loadingBar.setVisibility(0);
                return;
            }
            case 7: {
                FlightsAdapter flightsAdapter = (FlightsAdapter) obj;
                flightsAdapter.getClass();
                // Unlike the other list cases, the index comes from a TimetableViewHolder.
                int position2 = ((TimetableViewHolder) obj2).getAdapterPosition();
                FlightFetcher flightFetcher3 = flightsAdapter.loader;
                flightFetcher3.getClass();
                Intent intent2 = new Intent(flightFetcher3.context, FlightDetailsActivity.class);
                // source is cast to a raw List, so its elements must be FlightStatus objects or
                // this throws ClassCastException.
                FlightStatus flightStatus = (FlightStatus) ((List) flightsAdapter.source).get(position2);
                intent2.putExtra("flightNumberIata", flightStatus.getFlight().getIataNumber());
                intent2.putExtra("flightNumberIcao", flightStatus.getFlight().getIcaoNumber());
                intent2.putExtra("aircraftRegistration", flightStatus.getAircraft().getRegNumber());
                intent2.putExtra("airlineIata", flightStatus.getAirline().getIataCode());
                intent2.putExtra("airlineIcao", flightStatus.getAirline().getIcaoCode());
                intent2.putExtra("airlineName", flightStatus.getAirline().getName());
                intent2.putExtra("depAirportIata", flightStatus.getDeparture().getIataCode());
                intent2.putExtra("depAirportName", flightStatus.getDeparture().airportName);
                intent2.putExtra("depCity", flightStatus.getDeparture().city);
                intent2.putExtra("depCountry", flightStatus.getDeparture().country);
                intent2.putExtra("arrAirportIata", flightStatus.getArrival().getIataCode());
                intent2.putExtra("arrAirportName", flightStatus.getArrival().airportName);
                intent2.putExtra("arrCity", flightStatus.getArrival().city);
                intent2.putExtra("arrCountry", flightStatus.getArrival().country);
                intent2.putExtra("planeSpeed", flightStatus.getSpeed().getHorizontal());
                intent2.putExtra("heading", flightStatus.getGeography().getDirection());
                intent2.putExtra("altitude", flightStatus.getGeography().getAltitude());
                intent2.putExtra("latitude", flightStatus.getGeography().getLatitude());
                intent2.putExtra("longitude", flightStatus.getGeography().getLongitude());
                intent2.putExtra("status", flightStatus.getStatus());
                // The Intent, which includes position, speed and heading extras, goes to
                // fetchTrackingData with "departure" as the last argument. Any launch happens
                // there, not here.
                flightFetcher3.fetchTrackingData(intent2, flightFetcher3.progressBar, flightStatus, "departure");
                ((ProgressBar) flightsAdapter.flights).setVisibility(0);
                return;
            }
            case 8: {
                FlightNumberFragment flightNumberFragment = (FlightNumberFragment) obj;
                String message;
                if (Utils.isNetworkAvailable(flightNumberFragment.context)) {
                    String flightNumber5 = flightNumberFragment.searchFlightField.getText().toString();
                    if (!flightNumber5.replace(" ", "").matches("")) {
                        // Input is normalised before the comparison below: "xx d" becomes "XXD".
                        String replace = flightNumber5.replace(" ", "").toUpperCase(Locale.ROOT);
                        Log.d("flight", "search");
                        // This one normalised value takes a separate path. The keyboard is hidden
                        // and a message is shown, but no fetch starts.
                        boolean liveOnly = replace.equals("XXD");
                        Activity activity3 = (AppCompatActivity) obj2;
                        if (liveOnly) {
                            InputMethodManager inputManager3 = (InputMethodManager) activity3.getSystemService("input_method");
                            View currentFocus = activity3.getCurrentFocus();
                            if (currentFocus == null) {
                                currentFocus = new View(activity3);
                            }
                            inputManager3.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

                            // No return follows, so control reaches the shared message display
                            // after the if-chain.
                            message = flightNumberFragment.context.getString(R.string.only_live_flights);
                        } else {
                            // Unlike cases 4 and 14, this text is uppercased as well as stripped
                            // of spaces before the fetch.
                            String flightNumber6 = replace;
                            FlightFetcher flightFetcher4 = flightNumberFragment.flightLoader;
                            boolean isShowingAd2 = SplashActivity.isShowingAd;
                            flightFetcher4.fetchArrivals(flightNumber6);
                            flightNumberFragment.loadingBar.setVisibility(0);
                            flightNumberFragment.refreshButton.setVisibility(0);
                            flightNumberFragment.refreshButton.setClickable(true);
                            InputMethodManager inputManager4 = (InputMethodManager) activity3.getSystemService("input_method");
                            View currentFocus2 = activity3.getCurrentFocus();
                            if (currentFocus2 == null) {
                                currentFocus2 = new View(activity3);
                            }
                            inputManager4.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                            return;
                        }
                    } else {
                        // Messages in this fragment are resolved through q, while case 4 uses
                        // getString on the activity.
                        message = flightNumberFragment.getString(R.string.plz_enter_flight_number);
                    }
                } else {
                    message = flightNumberFragment.getString(R.string.no_internet);
                }
                Snackbar.make(view, message, 0).show();
                return;
            }
            case 9: {
                FlightNumberAdapter flightNumberAdapter5 = (FlightNumberAdapter) obj;
                FlightNumberFragment flightNumberFragment7 = (FlightNumberFragment) flightNumberAdapter5.owner.get();
                String flightNumber7 = flightNumberAdapter5.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                Log.d("FlightNumber", flightNumber7);
                ViewPager viewPager4 = MainActivity.viewPager;
                FlightFetcher flightFetcher5 = flightNumberFragment7.flightLoader;
                boolean isShowingAd = SplashActivity.isShowingAd;
                flightFetcher5.fetchArrivals(flightNumber7);
                flightNumberFragment7.searchFlightField.setText(flightNumber7);
                flightNumberFragment7.loadingBar.setVisibility(0);
                flightNumberFragment7.flightNumbersList.setVisibility(8);
                flightNumberFragment7.refreshButton.setVisibility(0);
                flightNumberFragment7.refreshButton.setClickable(true);
                Activity hostActivity = flightNumberFragment7.requireActivity();
                InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService("input_method");
                View currentFocus = hostActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(hostActivity);
                }
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            case 10: {
                LiveTrackingFragment liveTrackingFragment = (LiveTrackingFragment) obj;
                // Same rule as case 1: on a nonzero result only the launcher is called, and
                // requestLocation is left to its result.
                if (ContextCompat.checkSelfPermission(liveTrackingFragment.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    ((ActivityResultLauncher<String>) obj2).launch("android.permission.ACCESS_COARSE_LOCATION");
                } else {
                    liveTrackingFragment.requestLocation();
                }
                return;
            }
            case 11: {
                FlightNumberAdapter flightNumberAdapter6 = (FlightNumberAdapter) obj;
                LiveTrackingFragment liveTrackingFragment2 = (LiveTrackingFragment) flightNumberAdapter6.owner.get();
                String flightNumber8 = flightNumberAdapter6.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                Log.d("FlightNumber", flightNumber8);
                ViewPager viewPager7 = MainActivity.viewPager;
                liveTrackingFragment2.searchField.setText("");
                try {
                    for (int i2 = 0; i2 < liveTrackingFragment2.flights.size(); i2++) {
                        if (flightNumber8.equals(((FlightStatus) liveTrackingFragment2.flights.get(i2)).getFlight().getIataNumber())) {
                            liveTrackingFragment2.showFlight(i2);
                            break;
                        }
                    }
                    return;
                } catch (RuntimeException e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case 12: {
                AirlineFragment airlineFragment = (AirlineFragment) obj;
                if (Utils.isNetworkAvailable(airlineFragment.context)) {
                    // Empty text shows the enter-airline message, but the keyboard is still hidden
                    // below. Only being offline skips the hide.
                    if (!airlineFragment.airlineSearchField.getText().toString().matches("")) {
                        airlineFragment.loadingBar.setVisibility(0);
                        // The loading bar shows at once, and the posted runnable runs 2000 ms
                        // later on the thread that created the Handler.
                        new Handler().postDelayed(new ShowResultsTask(airlineFragment, 15), 2000L);
                    } else {
                        Snackbar.make(airlineFragment.rootView.getRootView(), airlineFragment.getString(R.string.enter_airline), 0).show();
                    }

                    Activity activityHolder = (AppCompatActivity) obj2;
                    InputMethodManager inputManager7 = (InputMethodManager) activityHolder.getSystemService("input_method");
                    View currentFocus = activityHolder.getCurrentFocus();
                    if (currentFocus == null) {
                        currentFocus = new View(activityHolder);
                    }
                    inputManager7.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    return;
                }
                // Offline shows the message on the root of rootView, not on the clicked view.
                Snackbar.make(airlineFragment.rootView.getRootView(), airlineFragment.getString(R.string.no_internet), 0).show();
                return;
            }
            case 13: {
                FlightNumberAdapter flightNumberAdapter7 = (FlightNumberAdapter) obj;
                AirlineFragment airlineFragment2 = (AirlineFragment) flightNumberAdapter7.owner.get();
                String filteredItem3 = flightNumberAdapter7.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                // Same ", " rule as case 3: "A, B" searches "B", and a suggestion without ", "
                // throws here.
                String filteredItem4 = filteredItem3.split(", ")[1];
                ViewPager viewPager9 = MainActivity.viewPager;
                FlightFetcher flightFetcher6 = airlineFragment2.flightFetcher;
                boolean isShowingAd3 = SplashActivity.isShowingAd;
                flightFetcher6.getClass();
                FlightFetcher.createService().fetchRoutes("YOUR_AVIATION_EDGE_KEY", filteredItem4)
                        .enqueue(new SearchCallback(flightFetcher6, filteredItem4, 21, false));
                airlineFragment2.airlineSearchField.setText(filteredItem3);
                airlineFragment2.loadingBar.setVisibility(0);
                airlineFragment2.airlinesRecycler.setVisibility(8);
                airlineFragment2.refreshButton.setVisibility(0);
                airlineFragment2.refreshButton.setClickable(true);
                Activity hostActivity = airlineFragment2.requireActivity();
                InputMethodManager inputManager8 = (InputMethodManager) hostActivity.getSystemService("input_method");
                View currentFocus = hostActivity.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(hostActivity);
                }
                inputManager8.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            case 14: {
                TailNumberFragment tailNumberFragment = (TailNumberFragment) obj;
                int message;
                if (Utils.isNetworkAvailable(tailNumberFragment.context)) {
                    String flightNumber9 = tailNumberFragment.searchFlightField.getText().toString();
                    if (!flightNumber9.replace(" ", "").matches("")) {
                        // Spaces are stripped inside the fetch call, with no uppercasing.
                        String flightNumber10 = flightNumber9;
                        FlightFetcher flightFetcher7 = tailNumberFragment.flightFetcher;
                        boolean isShowingAd4 = SplashActivity.isShowingAd;
                        flightFetcher7.fetchDepartures(flightNumber10.replace(" ", ""));
                        tailNumberFragment.loadingBar.setVisibility(0);
                        tailNumberFragment.refreshButton.setVisibility(0);
                        tailNumberFragment.refreshButton.setClickable(true);
                        Activity activity9 = (AppCompatActivity) obj2;
                        InputMethodManager inputManager9 = (InputMethodManager) activity9.getSystemService("input_method");
                        View currentFocus2 = activity9.getCurrentFocus();
                        if (currentFocus2 == null) {
                            currentFocus2 = new View(activity9);
                        }
                        inputManager9.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                        return;
                    }
                    // Only the resource id is chosen in each branch, and the text is resolved once
                    // below.
                    message = R.string.plz_enter_tail_number;
                } else {
                    message = R.string.no_internet;
                }
                Snackbar.make(view, tailNumberFragment.getString(message), 0).show();
                return;
            }
            case 15: {
                FlightNumberAdapter flightNumberAdapter8 = (FlightNumberAdapter) obj;
                TailNumberFragment tailNumberFragment2 = (TailNumberFragment) flightNumberAdapter8.owner.get();
                String filteredItem5 = flightNumberAdapter8.filteredItems.get(((RecyclerView.ViewHolder) obj2).getAdapterPosition());
                Log.d("FlightNumber", filteredItem5);
                FlightFetcher flightFetcher8 = tailNumberFragment2.flightFetcher;
                boolean isShowingAd5 = SplashActivity.isShowingAd;
                flightFetcher8.fetchDepartures(filteredItem5);
                tailNumberFragment2.searchFlightField.setText(filteredItem5);
                tailNumberFragment2.loadingBar.setVisibility(0);
                tailNumberFragment2.tailNumbersList.setVisibility(8);
                tailNumberFragment2.refreshButton.setVisibility(0);
                tailNumberFragment2.refreshButton.setClickable(true);
                Activity hostActivity2 = tailNumberFragment2.requireActivity();
                InputMethodManager inputManager10 = (InputMethodManager) hostActivity2.getSystemService("input_method");
                View currentFocus = hostActivity2.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(hostActivity2);
                }
                inputManager10.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return;
            }
            default:
                // Only ActivityNotFoundException is caught and logged. A cast failure or any other
                // exception from startActivity still propagates out of onClick.
                try {
                    ((Context) obj2).startActivity((Intent) obj);
                } catch (ActivityNotFoundException e3) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e3);
                    return;
                }
        }
    }
}
