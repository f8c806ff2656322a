/*
 * Sets up the whole tail-number screen in onCreate: the views, a FlightFetcher over the results
 * list and progress bar, a receiver for the package-name broadcast action, the live-flight load
 * and the three listeners. onDestroy unregisters the receiver. The suggestion list and the results
 * list take turns on screen, and resetSearch returns to the suggestions.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import app.flight.adapter.ClickDispatcher2;
import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.FlightNumbersReceiver;
import app.flight.adapter.LiveFlightsLoader;
import app.flight.adapter.SearchTextWatcher;
import app.flights.FlightFetcher;

/**
 * Tail-number search, the twin of FlightNumberActivity by aircraft registration. Suggestions are
 * the registrations of the live flights (FlightNumbersReceiver kind 3, rows ClickDispatcher2
 * kind 5); search is kind 4.
 */
public class TailNumberActivity extends AppCompatActivity {
    public TailNumberActivity activity;
    public EditText searchInput;
    public RecyclerView flightsStatusList;
    public RecyclerView tailNumbersList;
    public RelativeLayout searchButton;
    public RelativeLayout refreshButton;
    public ProgressBar loadingBar;
    public FlightFetcher flightsLoader;
    public FlightNumberAdapter flightsAdapter;
    public FlightNumbersReceiver resultReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tail_number);
        activity = this;

        searchInput = findViewById(R.id.searchFlight);
        flightsStatusList = findViewById(R.id.flightsStatus);
        tailNumbersList = findViewById(R.id.tailNumbersRV);
        searchButton = findViewById(R.id.search);
        refreshButton = findViewById(R.id.refresh);
        loadingBar = findViewById(R.id.loading);
        // Pan mode shifts the content so the focused search box stays above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        flightsLoader = new FlightFetcher(this, flightsStatusList, loadingBar);

        // Registered before LiveFlightsLoader.load starts, so any broadcast that the load sends
        // finds the receiver in place.
        resultReceiver = new FlightNumbersReceiver(3, this);
        IntentFilter intentFilter = new IntentFilter(getPackageName());
        // On the newer releases the receiver is not exported, so broadcasts from other apps do not
        // reach it. Older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            registerReceiver(resultReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else registerReceiver(resultReceiver, intentFilter);
        LiveFlightsLoader.load(this);

        searchButton.setOnClickListener(new ClickDispatcher2(this, 4, this));
        refreshButton.setOnClickListener(this::resetSearch);
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(resultReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the box on each resume also runs the SearchTextWatcher added in onCreate,
        // because setText notifies text watchers.
        searchInput.setText("");
    }

    /**
     * Takes a View so it can be the refresh button's click listener through a method reference.
     * The view is not read.
     */
    public void resetSearch(View view) {
        flightsStatusList.setVisibility(View.GONE);
        tailNumbersList.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.GONE);
        refreshButton.setClickable(false);
        searchInput.setText("");
    }
}
