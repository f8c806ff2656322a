/*
 * Tail-number search hosted as a fragment. onCreateView only inflates the layout and binds the
 * views. onViewCreated then builds a FlightFetcher over the results list and progress bar,
 * registers a receiver for the package-name broadcast action, starts the live-flight load and
 * wires the search, refresh and text listeners. The context saved in onAttach is used by the
 * fetcher and for both registering and unregistering the receiver. The suggestion list and the
 * results list take turns on screen, and resetSearch switches back to the suggestions.
 */
package app.flights2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.flight.adapter.FlightNumbersReceiver;
import app.flight.adapter.LiveFlightsLoader;
import app.flight.adapter.SearchTextWatcher;
import app.flights.FlightFetcher;

/**
 * Tail-number tab, the fragment twin of TailNumberActivity. Suggestions are the registrations of
 * the live flights (FlightNumbersReceiver kind 7, rows ClickDispatcher2 kind 15); search is kind
 * 14.
 */
public class TailNumberFragment extends Fragment {
    public EditText searchInput;
    public RecyclerView flightsStatusList;
    public RecyclerView tailNumbersList;
    public RelativeLayout searchButton;
    public RelativeLayout refreshButton;
    public ProgressBar loadingBar;
    public Context context;
    public FlightFetcher flightsLoader;
    public FlightNumberAdapter flightsAdapter;
    public FlightNumbersReceiver receiver;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onViewCreated registers the receiver and onDestroy unregisters it on this same context,
        // which the unregister call needs in order to find it.
        this.context = context;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tail_number, container, false);
        searchInput = view.findViewById(R.id.searchFlight);
        flightsStatusList = view.findViewById(R.id.flightsStatus);
        tailNumbersList = view.findViewById(R.id.tailNumbersRV);
        searchButton = view.findViewById(R.id.search);
        refreshButton = view.findViewById(R.id.refresh);
        loadingBar = view.findViewById(R.id.loading);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast fails if the host activity is not an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Pan mode keeps the window size and shifts the content so the focused search box stays
        // above the soft keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        flightsLoader = new FlightFetcher(context, flightsStatusList, loadingBar);

        // The receiver is registered before LiveFlightsLoader.load starts, so any broadcast that
        // the load sends finds it already in place.
        receiver = new FlightNumbersReceiver(7, this);
        IntentFilter intentFilter = new IntentFilter(activity.getPackageName());
        // On the newer releases the receiver is registered as not exported, so broadcasts from
        // other apps do not reach it. Older releases take the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else context.registerReceiver(receiver, intentFilter);
        LiveFlightsLoader.load(context);

        searchButton.setOnClickListener(new ClickDispatcher2(this, 14, activity));
        refreshButton.setOnClickListener(this::resetSearch);
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 7));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before onViewCreated has created and
        // registered the receiver.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the box on each resume also runs the SearchTextWatcher added in onViewCreated,
        // because setText notifies text watchers.
        searchInput.setText("");
    }

    /**
     * Public and taking a View so it can serve as the refresh button's click listener through a
     * method reference. The view itself is not read.
     */
    public final void resetSearch(View view) {
        flightsStatusList.setVisibility(View.GONE);
        tailNumbersList.setVisibility(View.VISIBLE);
        refreshButton.setVisibility(View.GONE);
        refreshButton.setClickable(false);
        searchInput.setText("");
    }
}
