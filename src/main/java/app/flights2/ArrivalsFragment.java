/*
 * Shows arrivals for one airport. onAttach keeps the context, onCreate reads the "iataCode"
 * argument, and onCreateView finds the list, the progress bar and the empty-state text.
 * onViewCreated then builds a FlightFetcher bound to those views and, half a second later, hands
 * it to a DispatchRunnable together with this fragment.
 */
package app.flights2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import app.flight.adapter.DispatchRunnable;

import app.flights.FlightFetcher;

public class ArrivalsFragment extends Fragment {
    public RecyclerView arrivalsList;
    public ProgressBar loadingBar;
    public String iataCode;
    public Context context;
    public TextView loadingText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, iataCode stays null.
            iataCode = bundle.getString("iataCode");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrivals, container, false);
        arrivalsList = view.findViewById(R.id.arrivalsRV);

        loadingBar = view.findViewById(R.id.loading);
        loadingText = view.findViewById(R.id.loadingText);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FlightFetcher arrivalsLoader;
        arrivalsLoader = new FlightFetcher(context, arrivalsList, loadingBar);
        // The same text view found as loadingText becomes the fetcher's empty view.
        arrivalsLoader.emptyView = loadingText;
        // The fetcher gets the list a second time as arrivalsView, besides the constructor
        // argument.
        arrivalsLoader.arrivalsView = arrivalsList;
        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // runnable with code 7 runs on that thread 500 ms later.
        new Handler().postDelayed(new DispatchRunnable(this, 7, arrivalsLoader), 500);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
