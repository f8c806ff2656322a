/*
 * Builds an airport search screen from two sources: rows of the bundled airports.csv asset become
 * autocomplete labels for the search field, and a fixed list of busy airports fills a vertical
 * RecyclerView. onAttach stores the context, and onCreateView inflates the layout and finds both
 * views. onViewCreated reads the file and wires the adapters and the item-click listener, so it
 * depends on both earlier steps. onResume clears the search field each time the fragment comes
 * back to the foreground.
 */
package app.flights2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import app.flight.adapter.NearbyAirportAdapter;
import app.flights.BusyAirport;
import app.suggest.AirportSuggestAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AirportSearchFragment extends Fragment {
    /**
     * Found in onCreateView and used by onViewCreated and onResume, so neither may run before the
     * view is inflated.
     */
    public AutoCompleteTextView searchField;
    public RecyclerView airportsList;
    public Context context;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_airports, container, false);
        searchField = view.findViewById(R.id.searchAirport);
        airportsList = view.findViewById(R.id.famousAirportsRV);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so an earlier query never lingers; empty text
        // is below the two-character threshold set in onViewCreated.
        searchField.setText("");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context ctx = context;
        Window window;
        BufferedReader reader;
        // Raw list holding one String[] per data row of the CSV; the label loop below casts each
        // element back to String[].
        ArrayList arrayList = new ArrayList();
        AirportSuggestAdapter autoAdapter;
        String[] entry;
        // The attached context must be an Activity, or this cast throws ClassCastException; context is
        // only set once onAttach has run.
        Activity activity = (Activity) context;
        window = activity.getWindow();
        // Pan mode shifts the window to keep the focused search field above the keyboard instead
        // of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        try {
            reader = new BufferedReader(
                    new InputStreamReader(ctx.getAssets().open("airports.csv")));
            // The value read here is discarded: the first line counts as a header, and the loop
            // condition overwrites mLine before it is used.
            String mLine = reader.readLine(); // Skip first Line
            while ((mLine = reader.readLine()) != null) {
                // split cuts at every comma, with no quote handling, and drops trailing empty
                // fields, so each row must yield at least five parts; fewer makes the label loop
                // below throw ArrayIndexOutOfBoundsException.
                entry = mLine.split(",");
                arrayList.add(entry);
            }
            reader.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            // A read failure discards any rows already collected, so the search gets either the
            // whole file or no suggestions at all.
            arrayList = new ArrayList();
            Log.d("airports", e.toString());
        }
        // Each label joins columns 3, 0, 1 and 4 in that order, separated by ", ". For a row split
        // into {"a","b","c","d","e"} the label is "d, a, b, e"; column 2 is never used.
        ArrayList airportLabels = new ArrayList<>();
        for (int i = 0; i< arrayList.size(); i++){
            airportLabels.add(((String[]) arrayList.get(i))[3]
                    .concat(", ").concat(((String[]) arrayList.get(i))[0]
                            .concat(", ").concat(((String[]) arrayList.get(i))[1])
                            .concat(", ").concat(((String[]) arrayList.get(i))[4])));
        }

        autoAdapter = new AirportSuggestAdapter(context, airportLabels);
        // Suggestions appear only after two characters have been typed.
        searchField.setThreshold(2);
        searchField.setAdapter(autoAdapter);
        // The listener receives both this fragment and the host activity, the same activity whose
        // window was configured above.
        searchField.setOnItemClickListener(new AirportItemClickListener(this, activity));

        ArrayList airports;
        // Fixed entries, each built from a display name, a location line and a three-letter code.
        // This list does not depend on the CSV or on whether reading it failed.
        airports = new ArrayList();

        airports.add(new BusyAirport("Hartsfield–Jackson Atlanta International Airport", "Atlanta, Georgia, US", "ATL"));
        airports.add(new BusyAirport("Dallas Fort Worth International Airport", "Dallas-Fort Worth, Texas, US", "DFW"));
        airports.add(new BusyAirport("Denver International Airport", "Denver, Colorado, US", "DEN"));
        airports.add(new BusyAirport("O'Hare International Airport", "Chicago, Illinois, US", "ORD"));
        airports.add(new BusyAirport("Los Angeles International Airport", "Los Angeles, California, US", "LAX"));
        airports.add(new BusyAirport("Charlotte Douglas International Airport", "Charlotte, North Carolina, US", "CLT"));
        airports.add(new BusyAirport("Orlando International Airport", "Orlando, Florida, US", "MCO"));
        airports.add(new BusyAirport("Guangzhou Baiyun International Airport", "Guangzhou, Guangdong, China", "CAN"));
        airports.add(new BusyAirport("Chengdu Shuangliu International Airport", "Chengdu, Sichuan, China", "CTU"));
        airports.add(new BusyAirport("Harry Reid International Airport", "Las Vegas, Nevada, US", "LAS"));
        airports.add(new BusyAirport("Phoenix Sky Harbor International Airport", "Phoenix, Arizona, US", "PHX"));
        airports.add(new BusyAirport("Miami International Airport", "County, Florida, US", "MIA"));
        airports.add(new BusyAirport("Dubai International Airport", "Dubai, UAE", "DXB"));
        airports.add(new BusyAirport("Hamad International Airport", "Doha, Qatar", "DOH"));
        airports.add(new BusyAirport("Abu Dhabi International Airport", "Abu Dhabi, UAE", "AUH"));
        airports.add(new BusyAirport("King Khalid International Airport", "Riyadh, Saudi Arabia", "RUH"));
        airports.add(new BusyAirport("Indira Gandhi International Airport", "Delhi, India", "DEL"));
        airports.add(new BusyAirport("Istanbul Airport", "Istanbul, Turkey", "IST"));
        airports.add(new BusyAirport("Kuala Lumpur International Airport", "Sepang, Selangor, Malaysia", "KUL"));
        airports.add(new BusyAirport("Shenzhen Bao'an International Airport", "Shenzhen, Guangdong, China", "SZX"));
        airports.add(new BusyAirport("Seattle–Tacoma International Airport", "SeaTac, Washington, US", "SEA"));
        airports.add(new BusyAirport("Mexico City International Airport", "Mexico City, Mexico", "MEX"));
        airports.add(new BusyAirport("Chongqing Jiangbei International Airport", "Yubei, Chongqing, China", "CKG"));
        airports.add(new BusyAirport("Shanghai Hongqiao International Airport", "Shanghai, China", "SHA"));
        airports.add(new BusyAirport("Beijing Capital International Airport", "Beijing, China", "PEK"));
        airports.add(new BusyAirport("Shanghai Pudong International Airport", "Pudong, Shanghai, China", "PVG"));
        airports.add(new BusyAirport("George Bush Intercontinental Airport", "Houston, Texas, US", "IAH"));
        airports.add(new BusyAirport("John F. Kennedy International Airport", "New York, US", "JFK"));
        airports.add(new BusyAirport("Fort Lauderdale–Hollywood International Airport", "Broward County, Florida, US", "FLL"));
        airports.add(new BusyAirport("Charles de Gaulle Airport", "Roissy-en-France, Île-de-France, France", "CDG"));
        airports.add(new BusyAirport("Tokyo Haneda Airport", "Tokyo, Japan", "HND"));
        airports.add(new BusyAirport("Amsterdam Airport Schiphol", "North Holland, Netherlands", "AMS"));
        airports.add(new BusyAirport("Frankfurt Airport", "Frankfurt, Hesse, Germany", "FRA"));
        airports.add(new BusyAirport("San Francisco International Airport", "California, US", "SFO"));
        airports.add(new BusyAirport("Wuhan Tianhe International Airport", "Wuhan, China", "WUH"));
        airports.add(new BusyAirport("Detroit Metropolitan Airport", "Detroit, Michigan, US", "DTW"));
        // LinearLayoutManager lays the rows out as a vertical list by default.
        airportsList.setLayoutManager(new LinearLayoutManager(context));
        airportsList.setAdapter(new NearbyAirportAdapter(context, airports, 1));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for onViewCreated, which reads it for the window, the assets and both adapters.
        this.context = context;
    }
}
