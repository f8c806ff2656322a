/*
 * Airport search screen with two entry points. Every data row of the airports.csv asset becomes
 * one text label for an autocomplete field, and a fixed list of busy airports fills a RecyclerView
 * below it. Picks from the suggestions go to ItemClickDispatcher with code 0, and the list rows
 * are bound by NearbyAirportAdapter with code 0. All setup happens once in onCreate; onResume only
 * empties the search field.
 */
package com.calmeno.liveflighttrackerradar.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.flight.adapter.ItemClickDispatcher;
import app.flight.adapter.NearbyAirportAdapter;

import app.flights.BusyAirport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.suggest.AirportSuggestAdapter;

public class AirportArr_Dep extends AppCompatActivity {

    public AutoCompleteTextView searchAirport;
    public RecyclerView famousAirportsList;
    /**
     * Self-reference, passed to the adapters and used as the Context that opens the asset.
     */
    public AirportArr_Dep activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_airport_arr_dep);

        searchAirport = findViewById(R.id.searchAirport);
        activity = this;

        famousAirportsList = findViewById(R.id.famousAirportsRV);



        //Airport Suggestion implementation
        Context context = activity;
        // One String array per CSV data row, in file order; the labels below follow the same
        // order.
        List<String[]> airportRows = new ArrayList<>();
        List<String> airportLabels = new ArrayList<String>();


        // The window pans instead of resizing when the keyboard opens, so the list keeps its size
        // while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Read the airports asset, skipping the header line
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("airports.csv")));
            // Drops the header line; on an empty file this returns null and the loop below never
            // runs.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits on every comma with no quote handling, so a value that contains a comma
                // adds extra columns. String.split also drops trailing empty fields, and the label
                // step reads index 4, so each row needs a non-empty fifth field.
                airportRows.add(line.split(","));
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("airports", e.toString());
            // Rows read before the error are discarded, so a failed read leaves the suggestions
            // empty instead of partial.
            airportRows = new ArrayList<>();
        }

        for (int i = 0; i < airportRows.size(); i++) {
            // Builds the label as columns 3, 0, 1 and 4 joined by ", ". For the row "a,b,c,d,e"
            // the label is "d, a, b, e". The nested concat calls give the same result as a flat
            // chain.
            airportLabels.add(airportRows.get(i)[3].concat(", ").concat(airportRows.get(i)[0].concat(", ").concat(airportRows.get(i)[1]).concat(", ").concat(airportRows.get(i)[4])));
        }

        AirportSuggestAdapter airportSuggestAdapter = new AirportSuggestAdapter(activity, airportLabels);

        // Suggestions appear only after at least two characters have been typed.
        searchAirport.setThreshold(2);

        searchAirport.setAdapter(airportSuggestAdapter);

        searchAirport.setOnItemClickListener(new ItemClickDispatcher(this, 0));


        // A hard-coded list of 36 airports, each with a name, a place and a three-letter code,
        // shown in the order they are added.
        ArrayList<BusyAirport> busyAirports = new ArrayList<>();

        busyAirports.add(new BusyAirport("Hartsfield–Jackson Atlanta International Airport", "Atlanta, Georgia, US", "ATL"));
        busyAirports.add(new BusyAirport("Dallas Fort Worth International Airport", "Dallas-Fort Worth, Texas, US", "DFW"));
        busyAirports.add(new BusyAirport("Denver International Airport", "Denver, Colorado, US", "DEN"));
        busyAirports.add(new BusyAirport("O'Hare International Airport", "Chicago, Illinois, US", "ORD"));
        busyAirports.add(new BusyAirport("Los Angeles International Airport", "Los Angeles, California, US", "LAX"));
        busyAirports.add(new BusyAirport("Charlotte Douglas International Airport", "Charlotte, North Carolina, US", "CLT"));
        busyAirports.add(new BusyAirport("Orlando International Airport", "Orlando, Florida, US", "MCO"));
        busyAirports.add(new BusyAirport("Guangzhou Baiyun International Airport", "Guangzhou, Guangdong, China", "CAN"));
        busyAirports.add(new BusyAirport("Chengdu Shuangliu International Airport", "Chengdu, Sichuan, China", "CTU"));
        busyAirports.add(new BusyAirport("Harry Reid International Airport", "Las Vegas, Nevada, US", "LAS"));
        busyAirports.add(new BusyAirport("Phoenix Sky Harbor International Airport", "Phoenix, Arizona, US", "PHX"));
        busyAirports.add(new BusyAirport("Miami International Airport", "County, Florida, US", "MIA"));
        busyAirports.add(new BusyAirport("Dubai International Airport", "Dubai, UAE", "DXB"));
        busyAirports.add(new BusyAirport("Hamad International Airport", "Doha, Qatar", "DOH"));
        busyAirports.add(new BusyAirport("Abu Dhabi International Airport", "Abu Dhabi, UAE", "AUH"));
        busyAirports.add(new BusyAirport("King Khalid International Airport", "Riyadh, Saudi Arabia", "RUH"));
        busyAirports.add(new BusyAirport("Indira Gandhi International Airport", "Delhi, India", "DEL"));
        busyAirports.add(new BusyAirport("Istanbul Airport", "Istanbul, Turkey", "IST"));
        busyAirports.add(new BusyAirport("Kuala Lumpur International Airport", "Sepang, Selangor, Malaysia", "KUL"));
        busyAirports.add(new BusyAirport("Shenzhen Bao'an International Airport", "Shenzhen, Guangdong, China", "SZX"));
        busyAirports.add(new BusyAirport("Seattle–Tacoma International Airport", "SeaTac, Washington, US", "SEA"));
        busyAirports.add(new BusyAirport("Mexico City International Airport", "Mexico City, Mexico", "MEX"));
        busyAirports.add(new BusyAirport("Chongqing Jiangbei International Airport", "Yubei, Chongqing, China", "CKG"));
        busyAirports.add(new BusyAirport("Shanghai Hongqiao International Airport", "Shanghai, China", "SHA"));
        busyAirports.add(new BusyAirport("Beijing Capital International Airport", "Beijing, China", "PEK"));
        busyAirports.add(new BusyAirport("Shanghai Pudong International Airport", "Pudong, Shanghai, China", "PVG"));
        busyAirports.add(new BusyAirport("George Bush Intercontinental Airport", "Houston, Texas, US", "IAH"));
        busyAirports.add(new BusyAirport("John F. Kennedy International Airport", "New York, US", "JFK"));
        busyAirports.add(new BusyAirport("Fort Lauderdale–Hollywood International Airport", "Broward County, Florida, US", "FLL"));
        busyAirports.add(new BusyAirport("Charles de Gaulle Airport", "Roissy-en-France, Île-de-France, France", "CDG"));
        busyAirports.add(new BusyAirport("Tokyo Haneda Airport", "Tokyo, Japan", "HND"));
        busyAirports.add(new BusyAirport("Amsterdam Airport Schiphol", "North Holland, Netherlands", "AMS"));
        busyAirports.add(new BusyAirport("Frankfurt Airport", "Frankfurt, Hesse, Germany", "FRA"));
        busyAirports.add(new BusyAirport("San Francisco International Airport", "California, US", "SFO"));
        busyAirports.add(new BusyAirport("Wuhan Tianhe International Airport", "Wuhan, China", "WUH"));
        busyAirports.add(new BusyAirport("Detroit Metropolitan Airport", "Detroit, Michigan, US", "DTW"));

        famousAirportsList.setLayoutManager(new LinearLayoutManager(this));
        famousAirportsList.setAdapter(new NearbyAirportAdapter(activity, busyAirports, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so any text left in
        // the field is cleared when the user returns.
        searchAirport.setText("");
    }
}
