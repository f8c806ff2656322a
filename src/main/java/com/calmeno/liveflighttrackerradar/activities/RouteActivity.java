/*
 * Lets the user search routes between two airports and browse airlines. onCreate reads
 * airports.csv and airlines.csv from the app assets into comma-split rows and turns them into
 * display labels. The airline labels feed a FlightNumberAdapter in one RecyclerView, and the
 * airport labels feed one AirportSuggestAdapter shared by the origin and destination fields. Picks
 * in those fields, the search and refresh buttons, and typing in the airline field are each handed
 * to a listener object built around this activity or the adapter. A FlightFetcher is built over
 * the routes RecyclerView and progress bar. showAirlinesList swaps the visible list back to
 * airlines, and onResume empties all three inputs.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.RouteItemClickListener;
import app.flight.adapter.RouteSearchClickListener;
import app.flight.adapter.SearchTextWatcher;

import app.flights.FlightFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.suggest.AirportSuggestAdapter;

public class RouteActivity extends AppCompatActivity {
    public AutoCompleteTextView originInput;
    public AutoCompleteTextView destinationInput;
    public EditText airlineSearchField;
    public RelativeLayout searchButton;
    public RelativeLayout refreshButton;
    public ProgressBar loadingBar;
    public RecyclerView routesRecycler;
    public RecyclerView airlinesRecycler;
    public RouteActivity thisActivity;
    /**
     * Created once in onCreate over routesRecycler and loadingBar, after the adapters are in
     * place.
     */
    public FlightFetcher routesLoader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);

        originInput = findViewById(R.id.searchOrigin);
        destinationInput = findViewById(R.id.searchDestination);
        airlineSearchField = findViewById(R.id.searchAirline);
        searchButton = findViewById(R.id.search);
        refreshButton = findViewById(R.id.refresh);
        loadingBar = findViewById(R.id.loading);
        routesRecycler = findViewById(R.id.routesRV);
        airlinesRecycler = findViewById(R.id.airlinesRV);
        ImageView toggleButton = findViewById(R.id.toggleButton);
        ConstraintLayout searchLayout = findViewById(R.id.searchLayout);
        this.thisActivity = this;
        // With ADJUST_PAN the window slides up to keep the focused field above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        //region load airports & airlines databases
        String line;
        AssetManager assetManager = thisActivity.getAssets();
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader buffer;
        ArrayList<String[]> airportList = new ArrayList<>();
        ArrayList<String[]> airlineList = new ArrayList<>();
        ArrayList<String> airportLabels = new ArrayList<>();
        ArrayList<String> airlineLabels = new ArrayList<>();
        String[] rowData;
        boolean airportsLoaded = false;
        try {
            inputStream = assetManager.open("airports.csv");
            inputStreamReader = new InputStreamReader(inputStream);
            buffer = new BufferedReader(inputStreamReader);
            // Skips the first line of each file before rows are collected.
            buffer.readLine();
            while ((line = buffer.readLine()) != null) {
                // split(",") does no quote handling, so a field containing a comma yields extra
                // columns and shifts the indexes used to build the labels below.
                rowData = line.split(",");
                airportList.add(rowData);
            }
            buffer.close();
            // Set only after the whole airports file is read, so the catch block knows whether to
            // keep those rows.
            airportsLoaded = true;
            inputStream = assetManager.open("airlines.csv");
            inputStreamReader = new InputStreamReader(inputStream);
            buffer = new BufferedReader(inputStreamReader);
            buffer.readLine();
            while ((line = buffer.readLine()) != null) {
                rowData = line.split(",");
                airlineList.add(rowData);
            }
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("airports", e.toString());
            // a failed read discards the airlines, and the airports too if they were not fully read
            if (!airportsLoaded) {
                airportList.clear();
            }
            airlineList.clear();
        }
        // Drops the first data row of airlines.csv; the header line was already skipped by
        // readLine.
        airlineList.remove(0);
        for (int i = 0; i < airportList.size(); i++)
            airportLabels.add(airportList.get(i)[2] + ", " + airportList.get(i)[0] + ", " + airportList.get(i)[1] + ", " + airportList.get(i)[4] + ", " + airportList.get(i)[3]);
        for (int i = 0; i < airlineList.size(); i++)
            airlineLabels.add(airlineList.get(i)[0] + ", " + airlineList.get(i)[1]);
        // Removes the entry at position 2 from the airline labels after they are built, so indexes
        // after it shift down by one.
        airlineLabels.remove(2);
        //endregion

        // load airlines into recyclerview
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(thisActivity, RecyclerView.VERTICAL, false);
        airlinesRecycler.setLayoutManager(layoutManager);
        FlightNumberAdapter flightNumberAdapter = new FlightNumberAdapter(2);
        flightNumberAdapter.context = thisActivity;
        flightNumberAdapter.items = airlineLabels;
        // items and filteredItems start as the same list instance, so a change made through one is
        // seen through the other.
        flightNumberAdapter.filteredItems = airlineLabels;
        // A WeakReference lets the adapter reach the activity without holding it strongly.
        flightNumberAdapter.owner = new WeakReference<>(this);
        airlinesRecycler.setAdapter(flightNumberAdapter);

        // load airport database into origin & destination autocomplete text fields
        AirportSuggestAdapter airportAdapter = new AirportSuggestAdapter(thisActivity, airportLabels);
        // Suggestions appear once two characters are typed, and both fields filter the same
        // adapter.
        originInput.setThreshold(2);
        originInput.setAdapter(airportAdapter);
        destinationInput.setThreshold(2);
        destinationInput.setAdapter(airportAdapter);


        routesLoader = new FlightFetcher(thisActivity, routesRecycler, loadingBar);
        // Origin and destination share the listener class and differ only by the 0 and 1 passed
        // with this activity.
        originInput.setOnItemClickListener(
                new RouteItemClickListener(this, 0)
        );
        destinationInput.setOnItemClickListener(
                new RouteItemClickListener(this, 1)
        );

        // Search and refresh also share one listener class, told apart by 0 and 1.
        searchButton.setOnClickListener(
                new RouteSearchClickListener(this, 0)
        );

        refreshButton.setOnClickListener(
                new RouteSearchClickListener(this, 1)
        );

        // The watcher gets the same airline adapter and the same 2 that the adapter was
        // constructed with.
        airlineSearchField.addTextChangedListener(
                new SearchTextWatcher(flightNumberAdapter, 2)
        );
    }

    /**
     * The View parameter gives this the signature that a layout's android:onClick needs. It hides
     * the route results and the refresh button, which is also made unclickable, and brings back
     * the airline list.
     */
    public void showAirlinesList(View view) {
        routesRecycler.setVisibility(View.GONE);
        airlinesRecycler.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.GONE);
        refreshButton.setClickable(false);
        // Clearing the text also runs the registered SearchTextWatcher with empty input.
        airlineSearchField.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so typed or
        // picked airports are never kept across visits.
        originInput.setText("");
        destinationInput.setText("");
        airlineSearchField.setText("");
    }
}
