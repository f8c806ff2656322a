/*
 * Sets up the airline tab: it fills its views, then reads airports.csv and airlines.csv into text
 * labels. The airline labels feed a filterable list, and the airport labels feed autocomplete on
 * the origin and destination fields. The search button and suggestion picks are handled by
 * listeners that get this fragment, and route results go into a separate list through a
 * FlightFetcher. showAirlinesList switches back from route results to the airline list. onResume
 * empties all three inputs each time the tab returns.
 */
package app.flights2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.flight.adapter.ClickDispatcher2;
import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.SearchTextWatcher;
import app.flights.FlightFetcher;
import app.suggest.AirportSuggestAdapter;

/**
 * Airline tab, the fragment twin of RouteActivity: airports from airports.csv for the origin and
 * destination fields, and a filterable airline list from airlines.csv (ClickDispatcher2 kind 13);
 * search is kind 12.
 */
public class AirlineFragment extends Fragment {
    public AutoCompleteTextView originInput;
    public AutoCompleteTextView destinationInput;
    public EditText airlineSearchField;
    public RelativeLayout searchButton;
    public RelativeLayout refreshButton;
    public ProgressBar loadingBar;
    public RecyclerView routesRecycler;
    public RecyclerView airlinesRecycler;
    public View rootView;
    public Context context;
    public FlightFetcher routesLoader;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onViewCreated reads the CSV files and builds the adapters with this context, so it
        // depends on onAttach having run first.
        this.context = context;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds it.
        rootView = inflater.inflate(R.layout.fragment_airline, container, false);
        originInput = rootView.findViewById(R.id.searchOrigin);
        destinationInput = rootView.findViewById(R.id.searchDestination);
        airlineSearchField = rootView.findViewById(R.id.searchAirline);
        searchButton = rootView.findViewById(R.id.search);
        refreshButton = rootView.findViewById(R.id.refresh);
        loadingBar = rootView.findViewById(R.id.loading);
        routesRecycler = rootView.findViewById(R.id.routesRV);
        airlinesRecycler = rootView.findViewById(R.id.airlinesRV);
        return rootView;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // With ADJUST_PAN the window pans rather than resizes, so the fields stay visible while
        // the keyboard is up.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ArrayList<String[]> airportList = SplashActivity.readCsv(context, "airports.csv");
        ArrayList<String[]> airlineList = SplashActivity.readCsv(context, "airlines.csv");
        ArrayList<String> airportLabels = new ArrayList<>();
        ArrayList<String> airlineLabels = new ArrayList<>();
        // As in RouteActivity: the first airline row and the third listed airline are dropped.
        airlineList.remove(0);
        for (String[] row : airportList) {
            // Each airport row needs at least five fields, or this line throws. The fields are
            // reordered as 2, 0, 1, 4, 3, so a row {a,b,c,d,e} gives "c, a, b, e, d".
            airportLabels.add(row[2] + ", " + row[0] + ", " + row[1] + ", " + row[4] + ", " + row[3]);
        }
        for (String[] row : airlineList) {
            // Each remaining airline row needs at least two fields, and its label is "first,
            // second".
            airlineLabels.add(row[0] + ", " + row[1]);
        }
        // At least three labels must exist here, or remove(2) throws.
        airlineLabels.remove(2);

        airlinesRecycler.setLayoutManager(new LinearLayoutManager(context));
        FlightNumberAdapter airlineAdapter = new FlightNumberAdapter(6);
        airlineAdapter.context = context;
        airlineAdapter.items = airlineLabels;
        // Both fields get the same list object, so the full airline list shows until a filter
        // replaces filteredItems.
        airlineAdapter.filteredItems = airlineLabels;
        // A weak reference does not keep the fragment reachable on its own.
        airlineAdapter.owner = new WeakReference(this);
        airlinesRecycler.setAdapter(airlineAdapter);

        AirportSuggestAdapter airportAdapter = new AirportSuggestAdapter(context, airportLabels);
        // Suggestions appear only after two characters are typed, and both fields share one
        // adapter.
        originInput.setThreshold(2);
        originInput.setAdapter(airportAdapter);
        destinationInput.setThreshold(2);
        destinationInput.setAdapter(airportAdapter);

        routesLoader = new FlightFetcher(context, routesRecycler, loadingBar);
        // One listener class serves both fields, told apart by 0 for the origin and 1 for the
        // destination.
        originInput.setOnItemClickListener(new FlightItemClickListener(this, 0));
        destinationInput.setOnItemClickListener(new FlightItemClickListener(this, 1));
        searchButton.setOnClickListener(new ClickDispatcher2(this, 12, activity));
        refreshButton.setOnClickListener(this::showAirlinesList);
        // Typing here filters airlineAdapter.
        airlineSearchField.addTextChangedListener(new SearchTextWatcher(airlineAdapter, 6));
    }

    /**
     * Switches from route results back to the airline list, hiding refresh and clearing the filter.
     */
    public final void showAirlinesList(View view) {
        routesRecycler.setVisibility(View.GONE);
        airlinesRecycler.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.GONE);
        // The button is also made unclickable, besides being hidden.
        refreshButton.setClickable(false);
        // Setting the text runs the watcher attached in onViewCreated, with an empty query.
        airlineSearchField.setText("");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume also runs on the first show right after onViewCreated, so the inputs always
        // start empty.
        originInput.setText("");
        destinationInput.setText("");
        airlineSearchField.setText("");
    }
}
