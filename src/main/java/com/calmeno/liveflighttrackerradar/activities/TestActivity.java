/*
 * A test screen that binds a progress bar and a list, then enqueues one flight search with an
 * empty FlightResponse. Retrofit hands the reply to CallbackAdapter kind 0, which is given this
 * activity.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import java.util.ArrayList;

import app.callback.CallbackAdapter;
import app.flights.FlightFetcher;
import app.flights.FlightResponse;

/**
 * Flight search test screen: posts FlightApi.searchFlights and lets CallbackAdapter's reply
 * handler fill routes and the list.
 */
public class TestActivity extends AppCompatActivity {
    public ArrayList routes = new ArrayList();
    public ProgressBar loadingBar;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        loadingBar = findViewById(R.id.loading);
        recyclerView = findViewById(R.id.recyclerView);
        // The views are bound before the asynchronous request is enqueued, so they are set by the
        // time its reply handler runs.
        FlightFetcher.createService().searchFlights("YOUR_API_KEY", new FlightResponse())
                .enqueue(new CallbackAdapter(this, 0));
    }
}
