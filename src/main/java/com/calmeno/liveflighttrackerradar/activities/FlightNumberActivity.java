/*
 * Runs the flight-number search screen by binding the search field, two lists, the buttons and a
 * loading bar, then handing them to helper objects that do the loading, searching and list
 * updates. A FlightFetcher receives this activity, the status list and the loading bar. A
 * FlightNumbersReceiver is registered for broadcasts whose action is the app's package name before
 * LiveFlightsLoader.load starts, and it is unregistered in onDestroy. The search and refresh
 * buttons and the text field forward to listener objects built around this activity, and
 * resetSearch returns the screen to the number list.
 */
package com.calmeno.liveflighttrackerradar.activities;


import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import app.flight.adapter.FlightNumbersReceiver;
import app.flight.adapter.LiveFlightsLoader;

import androidx.appcompat.app.AppCompatActivity;

import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.FlightSearchClickListener;
import app.flight.adapter.SearchTextWatcher;

import app.flights.FlightFetcher;

public class FlightNumberActivity extends AppCompatActivity {
    public EditText searchInput;
    public RecyclerView flightsStatusList;
    public RecyclerView flightNumbersList;
    public RelativeLayout searchButton;
    public RelativeLayout refreshButton;
    public ProgressBar loadingBar;
    public FlightFetcher flightsLoader;
    public FlightNumbersReceiver resultReceiver;
    public FlightNumberAdapter flightsAdapter;
    public FlightNumberActivity self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_number);
        self = FlightNumberActivity.this;

        searchInput = findViewById(R.id.searchFlight);
        flightsStatusList = findViewById(R.id.flightsStatus);
        flightNumbersList = findViewById(R.id.flightNumbersRV);
        searchButton = findViewById(R.id.search);
        refreshButton = findViewById(R.id.refresh);
        loadingBar = findViewById(R.id.loading);

        // Pan mode shifts the window to keep the focused search field visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        flightsLoader = new FlightFetcher(self, flightsStatusList, loadingBar);

        resultReceiver = new FlightNumbersReceiver(6, this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getPackageName());
        // On newer API levels the receiver is registered as not exported, so broadcasts from other
        // apps cannot reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            self.registerReceiver(resultReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else self.registerReceiver(resultReceiver, intentFilter);
        // Registration comes before this load, so any broadcast the load triggers already finds
        // the receiver in place.
        LiveFlightsLoader.load(self);

        searchButton.setOnClickListener(new FlightSearchClickListener(this, 0));
        refreshButton.setOnClickListener(new FlightSearchClickListener(this, 1));

        searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the null check skips unregistering if creation
        // never got that far.
        if (resultReceiver != null) {
            self.unregisterReceiver(resultReceiver);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the field on every return also notifies the SearchTextWatcher, because setText
        // reports through the field's TextWatchers.
        searchInput.setText("");
    }

    /**
     * The View parameter matches the signature of a layout onClick handler. Refresh is hidden and
     * made unclickable, so it cannot fire while the number list is shown.
     */
    public void resetSearch(View view) {
        flightsStatusList.setVisibility(View.GONE);
        flightNumbersList.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.GONE);
        refreshButton.setClickable(false);
        searchInput.setText("");
    }
}
