/*
 * Retrofit calls exactly one of the two methods for each request. Both start by hiding the
 * fetcher's progress bar, and the list is shown only when a non-empty route list arrived. The new
 * adapter is stored on the shared fetcher, so code holding that fetcher sees it.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeno.liveflighttrackerradar.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import app.flights.FlightFetcher;
import app.flights.FlightsAdapter;
import app.flights.Route;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of FlightApi.fetchRoutes for the airline picked on the route screens: the routes go into
 * the fetcher's list as FlightsAdapter route rows.
 */
public final class SearchCallback implements Callback<List<Route>> {
    public final FlightFetcher fetcher;

    public SearchCallback(FlightFetcher fetcher, String airlineIcao, int kind, boolean flag) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(Call<List<Route>> call, Response<List<Route>> response) {
        FlightFetcher fetcher = this.fetcher;
        fetcher.progressBar.setVisibility(View.GONE);
        // body is null for an unsuccessful HTTP status. That case lands in the same branch and
        // message as an empty list.
        List<Route> routes = response.body();
        if (routes == null || routes.isEmpty()) {
            fetcher.recyclerView.setVisibility(View.GONE);
            Snackbar.make(fetcher.recyclerView, "No Flights Found!", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The routes are copied into a fresh list for the adapter, and the new adapter replaces
        // any previous one on the fetcher.
        fetcher.adapter = new FlightsAdapter(fetcher.context, new ArrayList<>(routes), fetcher.progressBar);
        // A layout manager is set on every successful reply, because a RecyclerView lays out no
        // rows without one.
        fetcher.recyclerView.setLayoutManager(new LinearLayoutManager(fetcher.context));
        fetcher.recyclerView.setAdapter(fetcher.adapter);
        fetcher.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<List<Route>> call, Throwable t) {
        fetcher.progressBar.setVisibility(View.GONE);
        fetcher.recyclerView.setVisibility(View.GONE);
        // A failed call, such as one with no network, shows the error text from resources rather
        // than the fixed no-results text.
        Snackbar.make(fetcher.recyclerView, fetcher.context.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT).show();
    }
}
