/*
 * Screen for looking up flights by number. onAttach keeps the context, and onCreateView finds the
 * search input, two lists, the search and refresh buttons and the progress bar. onViewCreated
 * creates a FlightFetcher for the status list, registers a FlightNumbersReceiver, starts
 * LiveFlightsLoader and attaches the button and text-change listeners. onDestroy unregisters the
 * receiver through the same stored context, and onResume empties the search field each time.
 */
package app.flights2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import app.flight.adapter.ClickDispatcher2;
import app.flight.adapter.FlightNumberAdapter;
import app.flight.adapter.SearchTextWatcher;
import app.flights.FlightFetcher;
import app.flight.adapter.FlightNumbersReceiver;
import app.flight.adapter.LiveFlightsLoader;
import ui.LanguageClickListener;

public class FlightNumberFragment extends Fragment {
    public EditText searchInput;
    public RecyclerView flightNumbersList;
    public RecyclerView flightsStatusList;
    public RelativeLayout searchButton;
    public RelativeLayout refreshButton;
    public ProgressBar loadingBar;
    public Context context;

    /**
     * Not assigned anywhere in this class.
     */
    public FlightNumberAdapter flightsAdapter;
    /**
     * Created and registered in onViewCreated; onDestroy needs this reference to unregister the
     * same instance.
     */
    public FlightNumbersReceiver receiver;
    public FlightFetcher flightsLoader;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_number, container, false);
        searchInput = view.findViewById(R.id.searchFlight);
        flightsStatusList = view.findViewById(R.id.flightsStatus);
        flightNumbersList = view.findViewById(R.id.flightNumbersRV);
        searchButton = view.findViewById(R.id.search);
        refreshButton = view.findViewById(R.id.refresh);
        loadingBar = view.findViewById(R.id.loading);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // receiver is null until onViewCreated has run. Unregistering a receiver that was never registered
        // throws, so the null check is needed.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Empties the search field; searchInput must already be set by onCreateView.
        searchInput.setText("");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = this.context;
        // The attached context must be an AppCompatActivity, or this cast throws.
        AppCompatActivity activity = (AppCompatActivity) context;
        Window window = activity.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Each run of onViewCreated builds a new fetcher and a new receiver, replacing the earlier ones.
        flightsLoader = new FlightFetcher(context, flightsStatusList, loadingBar);
        receiver = new FlightNumbersReceiver(9, this);

        IntentFilter intentFilter = new IntentFilter();
        // The only action is the app's package name, so the receiver gets only broadcasts sent
        // with exactly that action string.
        intentFilter.addAction(activity.getPackageName());

        // From API level 32 the registration passes the not-exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            this.context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
        // Called after registration, so the receiver is already listening when loading starts.
        LiveFlightsLoader.load(context);

        // The search listener and the text watcher both get this fragment and reach its fields
        // through it; the search listener also gets the activity.
        searchButton.setOnClickListener(new ClickDispatcher2(this, 8, activity));
        refreshButton.setOnClickListener(new LanguageClickListener(this, 7));
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 4));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
