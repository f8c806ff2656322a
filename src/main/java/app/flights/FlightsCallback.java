/*
 * Receives Retrofit results for a FlightFetcher. A response body is cast to a List and handed to
 * displayFlights. A failure shows the only_live_flights message over the fetcher's recyclerView,
 * hides the progress bar, and empties the fetcher's flights list. The adapter is notified after
 * the list is emptied so the view drops the removed rows.
 */
package app.flights;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.calmeno.liveflighttrackerradar.R;

import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind selects the branch. Only kind 0 logs on success and falls back to a toast when the snackbar call
 * throws.
 */
public final class FlightsCallback implements Callback {
    public final FlightFetcher owner;
    public final int kind;

    public FlightsCallback(FlightFetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                // Retrofit's body() is null for an unsuccessful HTTP response, and that null goes
                // to displayFlights as it is.
                List numberFlights = (List) response.body();
                owner.displayFlights(numberFlights);

                Log.d("flight", "onResponse");
                break;
            default:
                List registrationFlights = (List) response.body();
                owner.displayFlights(registrationFlights);
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The fetcher's recyclerView, context, progressBar, flights and adapter are all read at
        // failure time, not when the callback was created.
        FlightFetcher fetcher = owner;
        List list;
        switch (kind){
            case 0:
                try {
                    // Snackbar.make throws IllegalArgumentException when it finds no suitable
                    // parent from the given view. That case is caught here.
                    Snackbar.make(fetcher.recyclerView, fetcher.context.getString(R.string.only_live_flights), Snackbar.LENGTH_LONG).show();
                } catch (IllegalArgumentException e) {
                    // Fall back to a toast when the snackbar cannot be shown
                    Context context = fetcher.context;
                    String message = context.getString(R.string.only_live_flights);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

                fetcher.progressBar.setVisibility(View.GONE);
                list = fetcher.flights;
                // The clear and the notify are skipped when the list is already empty or no
                // adapter is set. The progress bar is hidden in either case.
                if (list.size() > 0 && fetcher.adapter != null) {
                    list.clear();
                    fetcher.adapter.notifyDataSetChanged();
                }
                break;
            default:
                // With no try here, an IllegalArgumentException from Snackbar.make leaves
                // onFailure at once. The progress bar then stays visible and the list is not
                // cleared.
                Snackbar.make(this.owner.recyclerView, this.owner.context.getString(R.string.only_live_flights), Snackbar.LENGTH_LONG).show();

                owner.progressBar.setVisibility(View.GONE);
                list = this.owner.flights;
                if (list.size() > 0 && this.owner.adapter != null) {
                    list.clear();

                    this.owner.adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
