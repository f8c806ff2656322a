/*
 * Shows departures for the airport named by the "iataCode" argument. onCreate also stores this
 * fragment in the host ArrivalsDeparturesActivity, so the host must be that activity; the cast
 * uses the context saved in onAttach, which runs first. onViewCreated configures a FlightFetcher
 * with the list, progress bar, empty-state text, the host as ArrivalsListener and type
 * "departure". It then starts the timetable request at once.
 */
package app.flights2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;

import app.flights.FlightFetcher;
import app.flights.TimetableCallback;
import flights.ArrivalsListener;

public class DeparturesFragment extends Fragment {
    public FlightFetcher departuresLoader;
    public RecyclerView departuresList;
    public ProgressBar loadingBar;
    public String iataCode;
    public Context context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            iataCode = bundle.getString("iataCode");
        }
        ((ArrivalsDeparturesActivity)this.context).departuresFragment = this;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_departures, container, false);
        departuresList = view.findViewById(R.id.departuresRV);
        loadingBar = view.findViewById(R.id.loading);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        departuresLoader = new FlightFetcher(context, departuresList, loadingBar);
        departuresLoader.departuresView = departuresList;
        departuresLoader.emptyView = view.findViewById(R.id.loadingText);
        // The host must also implement ArrivalsListener, or this cast throws ClassCastException.
        departuresLoader.activity = (ArrivalsListener) context;
        departuresLoader.type = "departure";
        // enqueue sends the request in the background and returns at once. TimetableCallback gets
        // the fetcher configured above, so those fields must be set before this call.
        FlightFetcher.createService().fetchTimetable("YOUR_API_KEY", iataCode, "departure")
                .enqueue(new TimetableCallback(departuresLoader, "departure", departuresList));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
