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

/**
 * Airport search screen: suggestions come from the bundled CSV, with a fixed list of busy airports
 * below.
 */
public class AirportArr_Dep extends AppCompatActivity {

    public AutoCompleteTextView searchAirport;
    public RecyclerView famousAirportsList;
    public AirportArr_Dep activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_airport_arr_dep);

        searchAirport = (AutoCompleteTextView) findViewById(R.id.searchAirport);
        activity = this;

        famousAirportsList = findViewById(R.id.famousAirportsRV);



        //Airport Suggestion implementation
        Context context = activity;
        List<String[]> airportListPg2 = new ArrayList<>();
        List<String> airportName = new ArrayList<String>();


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Read the airports asset, skipping the header line
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("airports.csv")));
            // Drops the header line. For an empty file this returns null, and the loop then adds
            // no rows.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Rows are split on every comma with no quote handling. Trailing empty fields are
                // dropped by split, so a short row yields fewer columns.
                airportListPg2.add(line.split(","));
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("airports", e.toString());
            // On a read failure the list is reset to empty, so search shows no suggestions but the
            // fixed list still loads.
            airportListPg2 = new ArrayList<>();
        }

        for (int i = 0; i < airportListPg2.size(); i++) {
            // Each row needs at least 5 columns, or this throws ArrayIndexOutOfBoundsException,
            // which is not caught. The label order is column 3, 0, 1, 4; for example, row
            // [a,b,c,d,e] gives "d, a, b, e".
            airportName.add(airportListPg2.get(i)[3].concat(", ").concat(airportListPg2.get(i)[0].concat(", ").concat(airportListPg2.get(i)[1]).concat(", ").concat(airportListPg2.get(i)[4])));
        }

        AirportSuggestAdapter airportSuggestAdapter = new AirportSuggestAdapter(activity, airportName);

        // Suggestions appear only after two characters are typed.
        searchAirport.setThreshold(2);

        searchAirport.setAdapter(airportSuggestAdapter);

        searchAirport.setOnItemClickListener(new ItemClickDispatcher(this, 0));


        // Fixed entries of name, location and IATA code, shown in this order.
        ArrayList<BusyAirport> airPortDetails = new ArrayList<>();

        airPortDetails.add(new BusyAirport("Hartsfield–Jackson Atlanta International Airport", "Atlanta, Georgia, US", "ATL"));
        airPortDetails.add(new BusyAirport("Dallas Fort Worth International Airport", "Dallas-Fort Worth, Texas, US", "DFW"));
        airPortDetails.add(new BusyAirport("Denver International Airport", "Denver, Colorado, US", "DEN"));
        airPortDetails.add(new BusyAirport("O'Hare International Airport", "Chicago, Illinois, US", "ORD"));
        airPortDetails.add(new BusyAirport("Los Angeles International Airport", "Los Angeles, California, US", "LAX"));
        airPortDetails.add(new BusyAirport("Charlotte Douglas International Airport", "Charlotte, North Carolina, US", "CLT"));
        airPortDetails.add(new BusyAirport("Orlando International Airport", "Orlando, Florida, US", "MCO"));
        airPortDetails.add(new BusyAirport("Guangzhou Baiyun International Airport", "Guangzhou, Guangdong, China", "CAN"));
        airPortDetails.add(new BusyAirport("Chengdu Shuangliu International Airport", "Chengdu, Sichuan, China", "CTU"));
        airPortDetails.add(new BusyAirport("Harry Reid International Airport", "Las Vegas, Nevada, US", "LAS"));
        airPortDetails.add(new BusyAirport("Phoenix Sky Harbor International Airport", "Phoenix, Arizona, US", "PHX"));
        airPortDetails.add(new BusyAirport("Miami International Airport", "County, Florida, US", "MIA"));
        airPortDetails.add(new BusyAirport("Dubai International Airport", "Dubai, UAE", "DXB"));
        airPortDetails.add(new BusyAirport("Hamad International Airport", "Doha, Qatar", "DOH"));
        airPortDetails.add(new BusyAirport("Abu Dhabi International Airport", "Abu Dhabi, UAE", "AUH"));
        airPortDetails.add(new BusyAirport("King Khalid International Airport", "Riyadh, Saudi Arabia", "RUH"));
        airPortDetails.add(new BusyAirport("Indira Gandhi International Airport", "Delhi, India", "DEL"));
        airPortDetails.add(new BusyAirport("Istanbul Airport", "Istanbul, Turkey", "IST"));
        airPortDetails.add(new BusyAirport("Kuala Lumpur International Airport", "Sepang, Selangor, Malaysia", "KUL"));
        airPortDetails.add(new BusyAirport("Shenzhen Bao'an International Airport", "Shenzhen, Guangdong, China", "SZX"));
        airPortDetails.add(new BusyAirport("Seattle–Tacoma International Airport", "SeaTac, Washington, US", "SEA"));
        airPortDetails.add(new BusyAirport("Mexico City International Airport", "Mexico City, Mexico", "MEX"));
        airPortDetails.add(new BusyAirport("Chongqing Jiangbei International Airport", "Yubei, Chongqing, China", "CKG"));
        airPortDetails.add(new BusyAirport("Shanghai Hongqiao International Airport", "Shanghai, China", "SHA"));
        airPortDetails.add(new BusyAirport("Beijing Capital International Airport", "Beijing, China", "PEK"));
        airPortDetails.add(new BusyAirport("Shanghai Pudong International Airport", "Pudong, Shanghai, China", "PVG"));
        airPortDetails.add(new BusyAirport("George Bush Intercontinental Airport", "Houston, Texas, US", "IAH"));
        airPortDetails.add(new BusyAirport("John F. Kennedy International Airport", "New York, US", "JFK"));
        airPortDetails.add(new BusyAirport("Fort Lauderdale–Hollywood International Airport", "Broward County, Florida, US", "FLL"));
        airPortDetails.add(new BusyAirport("Charles de Gaulle Airport", "Roissy-en-France, Île-de-France, France", "CDG"));
        airPortDetails.add(new BusyAirport("Tokyo Haneda Airport", "Tokyo, Japan", "HND"));
        airPortDetails.add(new BusyAirport("Amsterdam Airport Schiphol", "North Holland, Netherlands", "AMS"));
        airPortDetails.add(new BusyAirport("Frankfurt Airport", "Frankfurt, Hesse, Germany", "FRA"));
        airPortDetails.add(new BusyAirport("San Francisco International Airport", "California, US", "SFO"));
        airPortDetails.add(new BusyAirport("Wuhan Tianhe International Airport", "Wuhan, China", "WUH"));
        airPortDetails.add(new BusyAirport("Detroit Metropolitan Airport", "Detroit, Michigan, US", "DTW"));

        famousAirportsList.setLayoutManager(new LinearLayoutManager(this));
        famousAirportsList.setAdapter(new NearbyAirportAdapter(activity, airPortDetails, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the search box on every resume, so returning from a result shows an empty field.
        searchAirport.setText("");
    }
}
