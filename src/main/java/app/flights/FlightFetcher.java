/*
 * Fetches flight data over HTTP, turns the JSON flight records into model objects and shows them
 * in a RecyclerView, with a progress bar and snackbars for feedback. displayFlights handles the
 * list from a flight-number or registration search: it rebuilds the whole list and attaches a new
 * FlightsAdapter. parseArrivals handles one page of a timetable array: it appends the page to
 * arrivalList and, after the first load, tells timetableAdapter which range was inserted. Both
 * paths queue lookup tasks on the shared AppExecutors executor for airline and airport details,
 * then call refreshAfterLookups so the list is redrawn. The lists are created only by the
 * three-argument constructor, and parseArrivals also needs activity, type and timetableAdapter set
 * first.
 */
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

public final class FlightFetcher {
    /**
     * Not read or written anywhere in this class after construction.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Backing list of the adapter built in displayFlights; the same list object is cleared and
     * refilled rather than replaced, so an adapter holding it sees each change.
     */
    public ArrayList flights;
    /**
     * Accumulates every timetable page parsed so far; its size is what parseArrivals reports to
     * the activity.
     */
    public ArrayList arrivalList;
    /**
     * Scratch list for one displayFlights call, copied into flights only after every record
     * parsed.
     */
    public ArrayList parsedFlights;
    /**
     * Scratch list for one page in parseArrivals, cleared at the start of each call.
     */
    public ArrayList parsedArrivals;
    public RecyclerView recyclerView;
    public String type;
    /**
     * Cleared by parseArrivals on success and on every error path once a page attempt ends.
     */
    public boolean loading;
    public final Context context;
    public LinearLayoutManager layoutManager;
    public FlightsAdapter adapter;
    public final ProgressBar progressBar;
    public JSONArray arrivalsJson;
    public JSONArray departuresJson;
    /**
     * Offset and limit pairs give the inserted range in parseArrivals: start is the offset and
     * count is limit minus offset, so offset 50 and limit 100 notify 50 rows starting at position
     * 50.
     */
    public int arrivalsOffset = 0;
    public int arrivalsLimit = 50;
    public int departuresOffset = 0;
    public int departuresLimit = 50;
    /**
     * While true, parseArrivals sets the list up instead of notifying an inserted range.
     */
    public boolean firstLoad = true;
    /**
     * parseArrivals casts this to ArrivalsDeparturesActivity, so any other implementation fails
     * there with a ClassCastException.
     */
    public ArrivalsListener activity;
    public TextView emptyView;
    public String airlineName = "N/A";
    public RecyclerView arrivalsView;
    public RecyclerView departuresView;
    public TimetableAdapter timetableAdapter;
    /**
     * Filled only by the three-argument constructor.
     */
    public AppDatabase database;

    /**
     * Leaves recyclerView, database and every list null, so parseArrivals and displayFlights need
     * the other constructor or these fields assigned first.
     */
    public FlightFetcher(Context context, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
    }

    /**
     * Builds a new Retrofit service on every call, with a Gson converter. Nothing is cached, so
     * each fetch gets its own client.
     */
    // The airport and airline names are looked up on the executor after the rows are bound: once
    // the lookups queued so far are done, the list is drawn again with them.
    public final void refreshAfterLookups() {
        // The executor runs the task off the main thread, and recyclerView.post moves the redraw
        // back onto the UI thread, where view changes must happen.
        AppExecutors.getInstance().executor.execute(() -> recyclerView.post(() -> {
            // The adapter may not be attached yet, as on a first timetable page, so the redraw is
            // skipped then.
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    /**
     * Each call builds its own OkHttpClient and Retrofit instance for FlightApi.BASE_URL, with
     * Gson turning replies into model objects.
     */
    public static FlightApi createService() {

        Retrofit.Builder builder =
                new Retrofit.Builder().baseUrl(FlightApi.BASE_URL).addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Connect and read each time out after 30 seconds; a call that runs longer fails and
        // reaches the callback's failure method instead of its response method.
        TimeUnit unit = TimeUnit.SECONDS;
        httpClient.connectTimeout(30, unit);
        httpClient.readTimeout(30, unit);

        // The client is attached before build(), so the timeouts apply to every call made through
        // the returned service.
        return builder.client(httpClient.build()).build().create(FlightApi.class);
    }

    /**
     * Reads records onIndex up to computedSize minus one; with onIndex 50 and computedSize 100
     * that is records 50 to 99. Missing required keys (the airline, arrival, departure and flight
     * objects, their iata and icao codes, and the flight iataNumber and icaoNumber) abort the
     * whole page. Missing optional keys are set to "N/A".
     */
    public final void parseArrivals(RecyclerView recyclerView, JSONArray jsonData, int onIndex, int computedSize) {
        // Only this page goes on to arrivalList; the earlier pages are there already.
        parsedArrivals.clear();

        // If onIndex is at least computedSize, nothing is parsed and an empty page still goes
        // through the success steps below. If computedSize exceeds jsonData.length(),
        // getJSONObject throws and the page takes the error path.
        for (int i = onIndex; i < computedSize; i++) {
            try {
                try {
                    JSONObject jsonObject = jsonData.getJSONObject(i);
                    JSONObject airlineJson = jsonObject.getJSONObject("airline");
                    Airport airline = new Airport();

                    airline.setIataCode(airlineJson.getString("iataCode"));

                    airline.setIcaoCode(airlineJson.getString("icaoCode"));

                    // The airline name is set only when present; otherwise it stays unset here and
                    // the queued lookup gets the raw airline JSON. displayFlights instead presets
                    // "N/A" before queuing.
                    if (airlineJson.has("name")) {
                        airline.setName(airlineJson.getString("name"));
                    } else {
                        AppExecutors.getInstance().executor.execute(new AirlineLookupTask(this, airlineJson, airline, 1));
                    }
                    JSONObject arrivalJson = jsonObject.getJSONObject("arrival");
                    ArrivalInfo arrival = new ArrivalInfo();
                    arrival.setIataCode(arrivalJson.getString("iataCode"));
                    arrival.setIcaoCode(arrivalJson.getString("icaoCode"));
                    // Values that cannot be read fall back to "N/A"
                    if (arrivalJson.has("actualRunway")) {
                        try {
                            arrival.setActualRunway(arrivalJson.getString("actualRunway"));
                        } catch (RuntimeException e) {
                            arrival.setActualRunway("N/A");
                        }
                    } else {
                        arrival.setActualRunway("N/A");
                    }
                    if (arrivalJson.has("actualTime")) {
                        try {
                            arrival.setActualTime(arrivalJson.getString("actualTime"));
                        } catch (RuntimeException e) {
                            arrival.setActualTime("N/A");
                        }
                    } else {
                        arrival.setActualTime("N/A");
                    }
                    if (arrivalJson.has("estimatedRunway")) {
                        try {
                            arrival.setEstimatedRunway(arrivalJson.getString("estimatedRunway"));
                        } catch (RuntimeException e) {
                            arrival.setEstimatedRunway("N/A");
                        }
                    } else {
                        arrival.setEstimatedRunway("N/A");
                    }
                    if (arrivalJson.has("estimatedTime")) {
                        try {
                            arrival.setEstimatedTime(arrivalJson.getString("estimatedTime"));
                        } catch (RuntimeException e) {
                            arrival.setEstimatedTime("N/A");
                        }
                    } else {
                        arrival.setEstimatedTime("N/A");
                    }
                    if (arrivalJson.has("scheduledTime")) {
                        try {
                            arrival.setScheduledTime(arrivalJson.getString("scheduledTime"));
                        } catch (RuntimeException e) {
                            arrival.setScheduledTime("N/A");
                        }
                    } else {
                        arrival.setScheduledTime("N/A");
                    }
                    if (arrivalJson.has("gate")) {
                        try {
                            arrival.setGate(arrivalJson.getString("gate"));
                        } catch (RuntimeException e) {
                            arrival.setGate("N/A");
                        }
                    } else {
                        arrival.setGate("N/A");
                    }
                    if (arrivalJson.has("terminal")) {
                        try {
                            arrival.setTerminal(arrivalJson.getString("terminal"));
                        } catch (RuntimeException e) {
                            arrival.setTerminal("N/A");
                        }
                    } else {
                        arrival.setTerminal("N/A");
                    }
                    if (arrivalJson.has("baggage")) {
                        try {
                            arrival.setBaggage(arrivalJson.getString("baggage"));
                        } catch (RuntimeException e) {
                            arrival.setBaggage("N/A");
                        }
                    } else {
                        arrival.setBaggage("N/A");
                    }
                    // The placeholders are assigned before the task is queued, so they cannot
                    // overwrite anything the task writes to the same fields while it runs in
                    // parallel.
                    String string = "N/A";
                    arrival.airportName = string;
                    arrival.city = string;
                    arrival.country = string;
                    AppExecutors.getInstance().executor.execute(new ArrivalInfoTask(this, arrivalJson, arrival, 1));
                    JSONObject departureJson = jsonObject.getJSONObject("departure");
                    DepartureInfo departure = new DepartureInfo();
                    departure.setIataCode(departureJson.getString("iataCode"));
                    departure.setIcaoCode(departureJson.getString("icaoCode"));

                    if (departureJson.has("actualRunway")) {
                        try {
                            departure.setActualRunway(departureJson.getString("actualRunway"));
                        } catch (RuntimeException e) {
                            departure.setActualRunway(string);
                        }
                    } else {
                        departure.setActualRunway(string);
                    }
                    if (departureJson.has("actualTime")) {
                        try {
                            departure.setActualTime(departureJson.getString("actualTime"));
                        } catch (RuntimeException e) {
                            departure.setActualTime(string);
                        }
                    } else {
                        departure.setActualTime(string);
                    }
                    if (departureJson.has("estimatedRunway")) {
                        try {
                            departure.setEstimatedRunway(departureJson.getString("estimatedRunway"));
                        } catch (RuntimeException e) {
                            departure.setEstimatedRunway(string);
                        }
                    } else {
                        departure.setEstimatedRunway(string);
                    }
                    if (departureJson.has("estimatedTime")) {
                        try {
                            departure.setEstimatedTime(departureJson.getString("estimatedTime"));
                        } catch (RuntimeException e) {
                            departure.setEstimatedTime(string);
                        }
                    } else {
                        departure.setEstimatedTime(string);
                    }
                    if (departureJson.has("scheduledTime")) {
                        try {
                            departure.setScheduledTime(departureJson.getString("scheduledTime"));
                        } catch (RuntimeException e) {
                            departure.setScheduledTime(string);
                        }
                    } else {
                        departure.setScheduledTime(string);
                    }
                    if (departureJson.has("gate")) {
                        try {
                            departure.setGate(departureJson.getString("gate"));
                        } catch (RuntimeException e) {
                            departure.setGate(string);
                        }
                    } else {
                        departure.setGate(string);
                    }
                    if (departureJson.has("terminal")) {
                        try {
                            departure.setTerminal(departureJson.getString("terminal"));
                        } catch (RuntimeException e) {
                            departure.setTerminal(string);
                        }
                    } else {
                        departure.setTerminal(string);
                    }
                    if (departureJson.has("baggage")) {
                        try {
                            departure.setBaggage(departureJson.getString("baggage"));
                        } catch (RuntimeException e) {
                            departure.setBaggage(string);
                        }
                    } else {
                        departure.setBaggage(string);
                    }
                    departure.airportName = string;
                    departure.city = string;
                    departure.country = string;
                    // Queued with the same last argument, 1, as the airline and arrival tasks of
                    // this method, while displayFlights passes 0.
                    AppExecutors.getInstance().executor.execute(new DepartureInfoTask(this, departureJson, departure, 1));

                    JSONObject flightJson = jsonObject.getJSONObject("flight");
                    FlightNumber flightNumber = new FlightNumber();
                    flightNumber.setIataNumber(flightJson.getString("iataNumber"));
                    flightNumber.setIcaoNumber(flightJson.getString("icaoNumber"));

                    // number is optional here but required in displayFlights.
                    if (flightJson.has("number")) {
                        flightNumber.setNumber(flightJson.getString("number"));
                    } else {
                        flightNumber.setNumber("N/A");
                    }

                    String status = "N/A";
                    if (jsonObject.has("status")) {
                        status = jsonObject.getString("status");
                    }

                    // The item is built only after all of its parts parsed, so a record that fails
                    // adds nothing to the page.
                    TimetableItem item = new TimetableItem();
                    item.setAirline(airline);
                    item.setArrival(arrival);
                    item.setDeparture(departure);
                    item.setFlight(flightNumber);
                    item.setStatus(status);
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

        // The page is appended before the redraw is queued, so the redraw sees the new rows.
        this.arrivalList.addAll(parsedArrivals);
        refreshAfterLookups();
        try {
            int emptyVisibility = View.GONE;
            if (firstLoad) {
                // The DispatchRunnable runs after a 2000 ms delay on the handler's looper, with
                // the RecyclerView passed in.
                new Handler().postDelayed(new DispatchRunnable(this, 4, recyclerView), 2000L);

                recyclerView.addOnScrollListener(new ScrollListener(this, 0));
            } else {
                // type selects which offset pair gives the inserted range; any value other than
                // "arrival" uses the departure pair. A null type throws here and takes the outer
                // catch. The range comes from the offsets, not from parsedArrivals.size(), so
                // those fields must match the page just appended.
                if (type.equals("arrival")) {
                    timetableAdapter.notifyItemRangeInserted(arrivalsOffset, arrivalsLimit - arrivalsOffset);
                } else {
                    timetableAdapter.notifyItemRangeInserted(departuresOffset, departuresLimit - departuresOffset);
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
                    // A failed update shows the empty view; the success paths hide it.
                    emptyVisibility = View.VISIBLE;
                }
            }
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
     * The progressBar argument, not the field, is what reaches the callback. The request uses the
     * departure airport's IATA code, urlType and the flight number, and the callback gets the
     * flight and intent for handling the reply.
     */
    public final void fetchTrackingData(Intent intent, ProgressBar progressBar, FlightStatus flight, String urlType) {
        FlightApi api = createService();
        boolean showingAd = SplashActivity.isShowingAd;

        api.fetchTimetableByFlight("YOUR_API_KEY", flight.getDeparture().getIataCode(), urlType, flight.getFlight().getNumber())
                .enqueue(new FlightTrackingCallback(this, flight, intent, progressBar, urlType));
    }

    /**
     * The second callback argument is 0 for a flight-number search and 1 for a registration search,
     * which is all that separates the two replies.
     */
    public final void fetchByFlightNumber(String flightIata) {
        createService().fetchFlightByIata("YOUR_API_KEY", flightIata).enqueue(new FlightsCallback(this, 0));
    }

    /**
     * Same reply handling as fetchByFlightNumber, but with the registration flag 1.
     */
    public final void fetchByRegistration(String registration) {
        createService().fetchFlightsByRegistration("YOUR_API_KEY", registration).enqueue(new FlightsCallback(this, 1));
    }

    /**
     * Each entry must have aircraft, airline, arrival, departure, flight, geography and speed
     * objects plus a status, with every key read below; one missing key or non-numeric double
     * rejects the whole list.
     */
    public final void displayFlights(List flightsItems) {

        JSONObject airlineJson;
        JSONObject arrivalJson;
        JSONObject departureJson;
        JSONObject flightJson;
        JSONObject geographyJson;
        JSONObject speedJson;

        Context context = this.context;
        RecyclerView recyclerView = this.recyclerView;
        ArrayList flights = this.flights;
        ProgressBar progressBar = this.progressBar;

        Exception exception;
        // The server answers an unknown flight or registration with an empty list.
        if (flightsItems != null && flightsItems.isEmpty()) {
            // Setting it to null sends an empty reply to the "No Flights Found!" branch instead of
            // parsing zero records.
            flightsItems = null;
        }
        if (flightsItems != null) {
            ArrayList parsed = this.parsedFlights;
            // Cleared so items from an earlier search or a failed parse are not carried into this
            // one.
            parsed.clear();

            try {
                // Gson writes the reply objects out as JSON text using their serialized field
                // names, and JSONArray parses it back, so the key names read below must match
                // those names.
                JSONArray jsonArray = new JSONArray(new Gson().toJson(flightsItems));

                for (int onIndex = 0; onIndex < jsonArray.length(); onIndex++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(onIndex);
                    JSONObject aircraftJson = jsonObject.getJSONObject("aircraft");
                    Aircraft aircraft = new Aircraft();
                    aircraft.setIataCode(aircraftJson.getString("iataCode"));
                    aircraft.setIcaoCode(aircraftJson.getString("icaoCode"));
                    aircraft.setIcao24(aircraftJson.getString("icao24"));
                    aircraft.setRegNumber(aircraftJson.getString("regNumber"));

                    airlineJson = jsonObject.getJSONObject("airline");
                    Airport airline = new Airport();
                    airline.setIataCode(airlineJson.getString("iataCode"));
                    airline.setIcaoCode(airlineJson.getString("icaoCode"));

                    // "N/A" is set before the lookup is queued so a row never shows an unset name,
                    // and so this placeholder cannot overwrite a name the task has already
                    // written.
                    airline.setName("N/A");
                    AppExecutors.getInstance().executor.execute(new AirlineLookupTask(this, airlineJson, airline, 0));

                    arrivalJson = jsonObject.getJSONObject("arrival");
                    ArrivalInfo arrival = new ArrivalInfo();
                    arrival.setIataCode(arrivalJson.getString("iataCode"));
                    arrival.setIcaoCode(arrivalJson.getString("icaoCode"));

                    String string = "N/A";
                    arrival.airportName = string;
                    arrival.city = string;
                    arrival.country = string;

                    AppExecutors.getInstance().executor.execute(new ArrivalInfoTask(this, arrivalJson, arrival, 0));

                    departureJson = jsonObject.getJSONObject("departure");
                    DepartureInfo departure = new DepartureInfo();
                    departure.setIataCode(departureJson.getString("iataCode"));
                    departure.setIcaoCode(departureJson.getString("icaoCode"));

                    departure.airportName = string;
                    departure.city = string;
                    departure.country = string;

                    AppExecutors.getInstance().executor.execute(new DepartureInfoTask(this, departureJson, departure, 0));

                    flightJson = jsonObject.getJSONObject("flight");
                    FlightNumber flightNumber = new FlightNumber();

                    flightNumber.setIataNumber(flightJson.getString("iataNumber"));
                    flightNumber.setIcaoNumber(flightJson.getString("icaoNumber"));
                    // Required here: a record without number fails the whole list.
                    flightNumber.setNumber(flightJson.getString("number"));

                    geographyJson = jsonObject.getJSONObject("geography");
                    Position geography = new Position();
                    geography.setAltitude(geographyJson.getDouble("altitude"));
                    geography.setDirection(geographyJson.getDouble("direction"));
                    geography.setLatitude(geographyJson.getDouble("latitude"));
                    geography.setLongitude(geographyJson.getDouble("longitude"));

                    speedJson = jsonObject.getJSONObject("speed");
                    Speed speed = new Speed();
                    speed.setHorizontal(speedJson.getDouble("horizontal"));
                    // isGround is read as a double like the speed values, so a non-numeric value
                    // throws JSONException.
                    speed.setIsGround(speedJson.getDouble("isGround"));
                    speed.setVspeed(speedJson.getDouble("vspeed"));
                    String status = jsonObject.getString("status");

                    FlightStatus item = new FlightStatus();
                    item.setAircraft(aircraft);
                    item.setAirline(airline);
                    item.setArrival(arrival);
                    item.setDeparture(departure);
                    item.setFlight(flightNumber);
                    item.setGeography(geography);
                    item.setSpeed(speed);
                    item.setStatus(status);

                    parsed.add(item);
                }

                // flights is the same list object as this.flights. It is replaced only after the loop
                // finished, so a failed parse leaves it untouched until the error path below.
                flights.clear();
                flights.addAll(parsed);

                // Every successful search attaches a new adapter and layout manager, replacing
                // whatever was shown before.
                adapter = new FlightsAdapter(context, (List<FlightStatus>) flights, progressBar);
                layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                refreshAfterLookups();

                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                return;

            } catch (RuntimeException | JSONException e) {
                // Kept for the shared error handling below the if/else; only this path falls
                // through to it.
                exception = e;
            }
        } else {
            // Nothing is parsed on this branch, so parsedFlights keeps its earlier contents.
            progressBar.setVisibility(View.GONE);
            Snackbar.make(recyclerView, "No Flights Found!", Snackbar.LENGTH_SHORT).show();

            // This clears only when there is something shown and an adapter exists.
            if (flights.size() > 0 && adapter != null) {
                flights.clear();
                adapter.notifyDataSetChanged();
            }
            return;
        }


        // The loop never touches flights, so an earlier search is still on screen until it is
        // cleared below.
        progressBar.setVisibility(View.GONE);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("exception: ");
        stringBuilder.append(exception);
        Log.d("flight", stringBuilder.toString());
        Snackbar.make(recyclerView, "An Error Occurred!", Snackbar.LENGTH_SHORT).show();

        // With nothing shown or no adapter there is nothing to clear.
        if (flights.size() <= 0 || adapter == null) {
            return;
        }
        flights.clear();

        adapter.notifyDataSetChanged();
    }

    /**
     * Only this constructor creates the lists and gets the database and layout manager, so the
     * parse and display methods need an instance built this way.
     */
    public FlightFetcher(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        database = AppDatabase.getInstance(context);
        layoutManager = new LinearLayoutManager(context);
        flights = new ArrayList<>();
        arrivalList = new ArrayList<>();
        new ArrayList<>();
        parsedFlights = new ArrayList<>();
        parsedArrivals = new ArrayList<>();
    }
}
