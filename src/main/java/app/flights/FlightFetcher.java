package app.flights;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;
import com.calmeno.liveflighttrackerradar.activities.SplashActivity;
import com.calmeno.liveflighttrackerradar.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.flight.adapter.DispatchRunnable;
import executor.AppExecutors;
import flights.ArrivalsListener;
import okhttp3.OkHttpClient;
import app.tracking.FlightTrackingCallback;

/**
 * Fetches flight positions and airport arrival or departure schedules through FlightApi and parses
 * the JSON into model items for the lists. Its fields are public because callbacks and background
 * tasks built with this instance read and write them directly.
 */
public final class FlightFetcher {
    public final ArrayList items = new ArrayList<>();
    public ArrayList flights;
    public ArrayList arrivalList;
    public ArrayList parsedFlights;
    public ArrayList parsedArrivals;
    public RecyclerView recyclerView;
    public String type;
    public boolean loading;
    public final Context context;
    public LinearLayoutManager layoutManager;
    public FlightsAdapter adapter;
    public final ProgressBar progressBar;
    public JSONArray arrivalsJson;
    public JSONArray departuresJson;
    public int arrivalsOffset = 0;
    public int arrivalsLimit = 50;
    public int departuresOffset = 0;
    public int departuresLimit = 50;
    public boolean firstLoad = true;
    public ArrivalsListener activity;
    public TextView emptyView;
    public String emptyValue = "N/A";
    public RecyclerView arrivalsView;
    public RecyclerView departuresView;
    public FlightInfoHolder dataSource;
    public AppDatabase database;

    /**
     * Sets only the context and progress bar. The lists stay null, so parseArrivals and
     * displayFlights need the instance built by the three-argument constructor.
     */
    public FlightFetcher(Context context2, ProgressBar progressBar2) {
        this.context = context2;
        this.progressBar = progressBar2;
    }

    /**
     * Builds a new Retrofit service on every call, with a Gson converter. Nothing is cached, so
     * each fetch gets its own client.
     */
    // The airport and airline names are looked up on the executor after the rows are bound: once
    // the lookups queued so far are done, the list is drawn again with them.
    public final void refreshAfterLookups() {
        AppExecutors.getInstance().executor.execute(() -> recyclerView.post(() -> {
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    public static FlightApi createService() {

        Retrofit.Builder baseUrl =
                new Retrofit.Builder().baseUrl(FlightApi.BASE_URL).addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        TimeUnit unit = TimeUnit.SECONDS;
        httpClient.connectTimeout(30, unit);
        httpClient.readTimeout(30, unit);
        OkHttpClient client = httpClient.build();

        return baseUrl.client(client).build().create(FlightApi.class);
    }

    /**
     * Parses the elements from onIndex up to but not including computedSize into parsedArrivals,
     * then appends parsedArrivals to arrivalList. For example, 0 and 50 parse elements 0 to 49.
     * computedSize must not exceed jsonData.length(), or getJSONObject throws and the whole call
     * ends in the error path.
     */
    public final void parseArrivals(RecyclerView recyclerView, JSONArray jsonData, int onIndex, int computedSize) {
        // Only this page goes on to arrivalList; the earlier pages are there already.
        parsedArrivals.clear();

        for (int i = onIndex; i < computedSize; i++) {
            try {
                try {
                    // The airline, arrival, departure and flight objects, and their iataCode and
                    // icaoCode fields, are required. One missing field aborts the whole loop, and
                    // the method returns before arrivalList.addAll, so no item from this call
                    // reaches arrivalList.
                    JSONObject jsonObject = jsonData.getJSONObject(i);
                    JSONObject jsonObject2 = jsonObject.getJSONObject("airline");
                    Airport airline = new Airport();

                    airline.setIataCode(jsonObject2.getString("iataCode"));

                    airline.setIcaoCode(jsonObject2.getString("icaoCode"));

                    // The airline name is optional. When it is absent, AirlineNameTask fills it on
                    // the executor, so an item can be shown before its name is set.
                    if (jsonObject2.has("name")) {
                        airline.setName(jsonObject2.getString("name"));
                    } else {
                        AppExecutors.getInstance().executor.execute(new AirportFetchTask(this, jsonObject2, airline, 1));
                    }
                    JSONObject jsonObject3 = jsonObject.getJSONObject("arrival");
                    ArrivalInfo arrivalList = new ArrivalInfo();
                    arrivalList.setIataCode(jsonObject3.getString("iataCode"));
                    arrivalList.setIcaoCode(jsonObject3.getString("icaoCode"));
                    // Values that cannot be read fall back to "N/A"
                    if (jsonObject3.has("actualRunway")) {
                        try {
                            arrivalList.setActualRunway(jsonObject3.getString("actualRunway"));
                        } catch (RuntimeException e) {
                            arrivalList.setActualRunway("N/A");
                        }
                    } else {
                        arrivalList.setActualRunway("N/A");
                    }
                    if (jsonObject3.has("actualTime")) {
                        try {
                            arrivalList.setActualTime(jsonObject3.getString("actualTime"));
                        } catch (RuntimeException e) {
                            arrivalList.setActualTime("N/A");
                        }
                    } else {
                        arrivalList.setActualTime("N/A");
                    }
                    if (jsonObject3.has("estimatedRunway")) {
                        try {
                            arrivalList.setEstimatedRunway(jsonObject3.getString("estimatedRunway"));
                        } catch (RuntimeException e) {
                            arrivalList.setEstimatedRunway("N/A");
                        }
                    } else {
                        arrivalList.setEstimatedRunway("N/A");
                    }
                    if (jsonObject3.has("estimatedTime")) {
                        try {
                            arrivalList.setEstimatedTime(jsonObject3.getString("estimatedTime"));
                        } catch (RuntimeException e) {
                            arrivalList.setEstimatedTime("N/A");
                        }
                    } else {
                        arrivalList.setEstimatedTime("N/A");
                    }
                    if (jsonObject3.has("scheduledTime")) {
                        try {
                            arrivalList.setScheduledTime(jsonObject3.getString("scheduledTime"));
                        } catch (RuntimeException e) {
                            arrivalList.setScheduledTime("N/A");
                        }
                    } else {
                        arrivalList.setScheduledTime("N/A");
                    }
                    if (jsonObject3.has("gate")) {
                        try {
                            arrivalList.setGate(jsonObject3.getString("gate"));
                        } catch (RuntimeException e) {
                            arrivalList.setGate("N/A");
                        }
                    } else {
                        arrivalList.setGate("N/A");
                    }
                    if (jsonObject3.has("terminal")) {
                        try {
                            arrivalList.setTerminal(jsonObject3.getString("terminal"));
                        } catch (RuntimeException e) {
                            arrivalList.setTerminal("N/A");
                        }
                    } else {
                        arrivalList.setTerminal("N/A");
                    }
                    if (jsonObject3.has("baggage")) {
                        try {
                            arrivalList.setBaggage(jsonObject3.getString("baggage"));
                        } catch (RuntimeException e) {
                            arrivalList.setBaggage("N/A");
                        }
                    } else {
                        arrivalList.setBaggage("N/A");
                    }
                    // Placeholders are written before the lookup task is queued. Written after it,
                    // they could overwrite names the task had already stored.
                    String string = "N/A";
                    arrivalList.airportName = string;
                    arrivalList.city = string;
                    arrivalList.country = string;
                    AppExecutors.getInstance().executor.execute(new AirportInfoTask(this, jsonObject3, arrivalList, 1));
                    JSONObject jsonObject4 = jsonObject.getJSONObject("departure");
                    DepartureInfo departureList = new DepartureInfo();
                    departureList.setIataCode(jsonObject4.getString("iataCode"));
                    departureList.setIcaoCode(jsonObject4.getString("icaoCode"));

                    if (jsonObject4.has("actualRunway")) {
                        try {
                            departureList.setActualRunway(jsonObject4.getString("actualRunway"));
                        } catch (RuntimeException e) {
                            departureList.setActualRunway(string);
                        }
                    } else {
                        departureList.setActualRunway(string);
                    }
                    if (jsonObject4.has("actualTime")) {
                        try {
                            departureList.setActualTime(jsonObject4.getString("actualTime"));
                        } catch (RuntimeException e) {
                            departureList.setActualTime(string);
                        }
                    } else {
                        departureList.setActualTime(string);
                    }
                    if (jsonObject4.has("estimatedRunway")) {
                        try {
                            departureList.setEstimatedRunway(jsonObject4.getString("estimatedRunway"));
                        } catch (RuntimeException e) {
                            departureList.setEstimatedRunway(string);
                        }
                    } else {
                        departureList.setEstimatedRunway(string);
                    }
                    if (jsonObject4.has("estimatedTime")) {
                        try {
                            departureList.setEstimatedTime(jsonObject4.getString("estimatedTime"));
                        } catch (RuntimeException e) {
                            departureList.setEstimatedTime(string);
                        }
                    } else {
                        departureList.setEstimatedTime(string);
                    }
                    if (jsonObject4.has("scheduledTime")) {
                        try {
                            departureList.setScheduledTime(jsonObject4.getString("scheduledTime"));
                        } catch (RuntimeException e) {
                            departureList.setScheduledTime(string);
                        }
                    } else {
                        departureList.setScheduledTime(string);
                    }
                    if (jsonObject4.has("gate")) {
                        try {
                            departureList.setGate(jsonObject4.getString("gate"));
                        } catch (RuntimeException e) {
                            departureList.setGate(string);
                        }
                    } else {
                        departureList.setGate(string);
                    }
                    if (jsonObject4.has("terminal")) {
                        try {
                            departureList.setTerminal(jsonObject4.getString("terminal"));
                        } catch (RuntimeException e) {
                            departureList.setTerminal(string);
                        }
                    } else {
                        departureList.setTerminal(string);
                    }
                    if (jsonObject4.has("baggage")) {
                        try {
                            departureList.setBaggage(jsonObject4.getString("baggage"));
                        } catch (RuntimeException e) {
                            departureList.setBaggage(string);
                        }
                    } else {
                        departureList.setBaggage(string);
                    }
                    departureList.airportName = string;
                    departureList.city = string;
                    departureList.country = string;
                    // Same ordering as for the arrival: the placeholders above are set before
                    // DepartureAirportTask is queued.
                    AppExecutors.getInstance().executor.execute(new RouteInfoTask(this, jsonObject4, departureList, 1));

                    // iataNumber and icaoNumber are required. The number falls back to "N/A".
                    JSONObject jsonObject5 = jsonObject.getJSONObject("flight");
                    FlightNumber codeShareInfoList = new FlightNumber();
                    codeShareInfoList.setIataNumber(jsonObject5.getString("iataNumber"));
                    codeShareInfoList.setIcaoNumber(jsonObject5.getString("icaoNumber"));

                    if (jsonObject5.has("number")) {
                        codeShareInfoList.setNumber(jsonObject5.getString("number"));
                    } else {
                        codeShareInfoList.setNumber("N/A");
                    }

                    // A missing top-level status is stored as "N/A" rather than failing the item.
                    String status = "N/A";
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    }

                    TimetableItem item = new TimetableItem();
                    item.setAirline(airline);
                    item.setArrival(arrivalList);
                    item.setDeparture(departureList);
                    item.setFlight(codeShareInfoList);
                    item.setStatus(status);
                    // An item is added only after every required field of it has parsed, so
                    // parsedArrivals never holds a partial item.
                    parsedArrivals.add(item);
                } catch (JSONException e) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    ((ArrivalsDeparturesActivity) activity).updateList(0, "update");
                    Snackbar.make(recyclerView, context.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT).show();
                    Log.d("Exception", e.toString());
                    return;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                loading = false;
                progressBar.setVisibility(View.GONE);
                ((ArrivalsDeparturesActivity) activity).updateList(0, "update");
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                Snackbar.make(recyclerView, context.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT).show();
                Log.d("Exception", e.toString());
                return;
            }
        }

        // Reached only when every element in the range parsed.
        this.arrivalList.addAll(parsedArrivals);
        refreshAfterLookups();
        try {
            // emptyView stays hidden unless the list update below fails, and then it is shown.
            int emptyVisibility = View.GONE;
            // On the first load nothing is paged. A DelayedAction is posted to run after 2000 ms
            // (2 s), and the scroll listener is attached. This method never clears firstLoad.
            if (firstLoad) {
                new Handler().postDelayed(new DispatchRunnable(this, 4, recyclerView), 2000L);

                recyclerView.addOnScrollListener(new ScrollListener(this, 0));
            } else {
                // Only the exact value "arrival" selects the arrivals window, and any other value
                // uses the departures window. A null type throws and ends in the outer catch.
                if (type.equals("arrival")) {
                    dataSource.notifyItemRangeInserted(arrivalsOffset, arrivalsLimit - arrivalsOffset);
                } else {
                    dataSource.notifyItemRangeInserted(departuresOffset, departuresLimit - departuresOffset);
                }
                try {
                    ((ArrivalsDeparturesActivity) activity).updateList(this.arrivalList.size(), "update");
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    ((ArrivalsDeparturesActivity) activity).updateList(0, "update");
                    Snackbar.make(recyclerView, context.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT).show();
                    Log.d("Exception", e.toString());
                    emptyVisibility = View.VISIBLE;
                }
            }
            // loading is cleared on every path that gets here, including the failed update above.
            this.loading = false;
            if (emptyView != null) {
                emptyView.setVisibility(emptyVisibility);
            }
        } catch (RuntimeException e) {
            loading = false;
            progressBar.setVisibility(View.GONE);
            ((ArrivalsDeparturesActivity) activity).updateList(0, "update");
            Snackbar.make(recyclerView, context.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT).show();
            Log.d("Exception", e.toString());
        }
    }

    /**
     * Requests tracking for one flight, keyed by its departure IATA code, urlType and flight
     * number. FlightTrackingCallback handles the reply. flight.getDeparture() and
     * flight.getFlight() must not be null.
     */
    public final void fetchTrackingData(Intent intent, ProgressBar progressBar2, FlightStatus flight, String urlType) {
        FlightApi api = createService();
        boolean showingAd = SplashActivity.isShowingAd;

        api.fetchTimetableByFlight("YOUR_API_KEY", flight.getDeparture().getIataCode(), urlType, flight.getFlight().getNumber())
                .enqueue(new FlightTrackingCallback(this, flight, intent, progressBar2, urlType));
    }

    /**
     * The second callback argument is 0 for arrivals and 1 for departures, which is all that
     * separates the two replies.
     */
    public final void fetchArrivals(String airportCode) {
        createService().fetchFlightByIata("YOUR_API_KEY", airportCode).enqueue(new FlightsCallback(this, 0));
    }

    public final void fetchDepartures(String airportCode) {
        createService().fetchFlightsByRegistration("YOUR_API_KEY", airportCode).enqueue(new FlightsCallback(this, 1));
    }

    /**
     * Rebuilds the flight list from flightsItems, all or nothing. Unlike parseArrivals, every
     * field is required here, so one malformed element discards the whole batch: an error is shown
     * and the current list is cleared. A null list shows "No Flights Found!" instead.
     */
    public final void displayFlights(List flightsItems) {

        JSONObject jsonObject2;
        JSONObject jsonObject3;
        JSONObject jsonObject4;
        JSONObject jsonObject5;
        JSONObject jsonObject6;
        JSONObject jsonObject7;

        Context context = this.context;
        RecyclerView recyclerView = this.recyclerView;
        ArrayList items2 = this.flights;
        ProgressBar progressBar = this.progressBar;

        Exception exception;
        // The server answers an unknown flight or registration with an empty list.
        if (flightsItems != null && flightsItems.isEmpty()) {
            flightsItems = null;
        }
        if (flightsItems != null) {
            ArrayList arrayList = this.parsedFlights;
            // Cleared on each non-null call so that results from earlier calls do not accumulate.
            arrayList.clear();

            try {
                JSONArray jSONArray = new JSONArray(new Gson().toJson(flightsItems));

                for (int onIndex = 0; onIndex < jSONArray.length(); onIndex++) {

                    JSONObject jsonObject = jSONArray.getJSONObject(onIndex);
                    JSONObject jsonObject8 = jsonObject.getJSONObject("aircraft");
                    Aircraft aircraft = new Aircraft();
                    aircraft.setIataCode(jsonObject8.getString("iataCode"));
                    aircraft.setIcaoCode(jsonObject8.getString("icaoCode"));
                    aircraft.setIcao24(jsonObject8.getString("icao24"));
                    aircraft.setRegNumber(jsonObject8.getString("regNumber"));

                    jsonObject2 = jsonObject.getJSONObject("airline");
                    Airport airline = new Airport();
                    airline.setIataCode(jsonObject2.getString("iataCode"));
                    airline.setIcaoCode(jsonObject2.getString("icaoCode"));

                    // The name always starts as "N/A" here, even when the JSON carries one, and
                    // AirlineNameTask fills it later.
                    airline.setName("N/A");
                    AppExecutors.getInstance().executor.execute(new AirportFetchTask(this, jsonObject2, airline, 0));

                    jsonObject3 = jsonObject.getJSONObject("arrival");
                    ArrivalInfo arrivalList = new ArrivalInfo();
                    arrivalList.setIataCode(jsonObject3.getString("iataCode"));
                    arrivalList.setIcaoCode(jsonObject3.getString("icaoCode"));

                    String string = "N/A";
                    arrivalList.airportName = string;
                    arrivalList.city = string;
                    arrivalList.country = string;

                    AppExecutors.getInstance().executor.execute(new AirportInfoTask(this, jsonObject3, arrivalList, 0));

                    jsonObject4 = jsonObject.getJSONObject("departure");
                    DepartureInfo departureList = new DepartureInfo();
                    departureList.setIataCode(jsonObject4.getString("iataCode"));
                    departureList.setIcaoCode(jsonObject4.getString("icaoCode"));

                    departureList.airportName = string;
                    departureList.city = string;
                    departureList.country = string;

                    AppExecutors.getInstance().executor.execute(new RouteInfoTask(this, jsonObject4, departureList, 0));

                    jsonObject5 = jsonObject.getJSONObject("flight");
                    FlightNumber codeShareInfoList = new FlightNumber();

                    codeShareInfoList.setIataNumber(jsonObject5.getString("iataNumber"));
                    codeShareInfoList.setIcaoNumber(jsonObject5.getString("icaoNumber"));
                    codeShareInfoList.setNumber(jsonObject5.getString("number"));

                    jsonObject6 = jsonObject.getJSONObject("geography");
                    Position positionCoordinate = new Position();
                    positionCoordinate.setAltitude(jsonObject6.getDouble("altitude"));
                    positionCoordinate.setDirection(jsonObject6.getDouble("direction"));
                    positionCoordinate.setLatitude(jsonObject6.getDouble("latitude"));
                    positionCoordinate.setLongitude(jsonObject6.getDouble("longitude"));

                    jsonObject7 = jsonObject.getJSONObject("speed");
                    Speed positionVelocity = new Speed();
                    positionVelocity.setHorizontal(jsonObject7.getDouble("horizontal"));
                    // isGround is read as a number, not a boolean, so a true or false value fails
                    // the batch.
                    positionVelocity.setIsGround(jsonObject7.getDouble("isGround"));
                    positionVelocity.setVspeed(jsonObject7.getDouble("vspeed"));
                    String status = jsonObject.getString("status");

                    FlightStatus item = new FlightStatus();
                    item.setAircraft(aircraft);
                    item.setAirline(airline);
                    item.setArrival(arrivalList);
                    item.setDeparture(departureList);
                    item.setFlight(codeShareInfoList);
                    item.setGeography(positionCoordinate);
                    item.setSpeed(positionVelocity);
                    item.setStatus(status);

                    arrayList.add(item);
                }

                // items2 is the same list object as flights. It is replaced only after the loop
                // finished, so a failed parse leaves it untouched until the error path below.
                items2.clear();
                items2.addAll(arrayList);

                // A new adapter and layout manager are attached on each successful call.
                FlightsAdapter flightsAdapter = new FlightsAdapter(context, (List<FlightStatus>) items2, progressBar);
                adapter = flightsAdapter;
                layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                refreshAfterLookups();

                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                return;

            } catch (RuntimeException | JSONException e) {
                exception = e;
            }
        } else {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(recyclerView, "No Flights Found!", Snackbar.LENGTH_SHORT).show();

            // This clears only when there is something shown and an adapter exists.
            if (items2.size() > 0 && adapter != null) {
                items2.clear();
                FlightsAdapter flightsAdapter2 = adapter;
                flightsAdapter2.notifyDataSetChanged();
            }
            return;
        }


        // Reached only from the catch above, with exception set.
        progressBar.setVisibility(View.GONE);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("exception: ");
        stringBuilder.append(exception);
        Log.d("flight", stringBuilder.toString());
        Snackbar.make(recyclerView, "An Error Occurred!", Snackbar.LENGTH_SHORT).show();

        // Same clearing as in the null-list branch: nothing happens if the list is empty or no
        // adapter was ever attached.
        if (items2.size() <= 0 || adapter == null) {
            return;
        }
        items2.clear();

        FlightsAdapter adapter2 = adapter;

        adapter2.notifyDataSetChanged();
    }

    /**
     * Creates all the lists that parseArrivals and displayFlights write to, so those methods need
     * an instance built here.
     */
    public FlightFetcher(Context context2, RecyclerView recyclerView2, ProgressBar progressBar2) {
        this.context = context2;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView2;
        database = AppDatabase.getInstance(context2);
        layoutManager = new LinearLayoutManager(context2);
        flights = new ArrayList<>();
        arrivalList = new ArrayList<>();
        new ArrayList<>();
        parsedFlights = new ArrayList<>();
        parsedArrivals = new ArrayList<>();
    }
}
