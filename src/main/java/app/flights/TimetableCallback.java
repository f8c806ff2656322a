/*
 * Retrofit callback that serialises the timetable reply to a JSONArray with Gson and stores it on
 * the fetcher in the arrival or departure slot. Only the first page, capped by that slot's limit,
 * is parsed here. An empty reply shows the empty view. A conversion error and a network failure
 * both end in onFailure, which hides the progress bar, shows the empty view and posts an error
 * snackbar.
 */
package app.flights;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of FlightApi.fetchTimetable for one airport. The whole reply is kept as JSON on the
 * fetcher, and its first page goes through parseArrivals; ScrollListener parses the later pages.
 */
public final class TimetableCallback implements Callback<List<TimetableItem>> {
    public final FlightFetcher fetcher;
    // "arrival" or "departure"
    public final String type;
    public final RecyclerView recyclerView;

    public TimetableCallback(FlightFetcher fetcher, String type, RecyclerView recyclerView) {
        this.fetcher = fetcher;
        this.type = type;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<List<TimetableItem>> call, Response<List<TimetableItem>> response) {
        List<TimetableItem> body = response.body();
        JSONArray json;
        try {
            // A null body becomes an empty array, so the reply takes the empty-list path instead
            // of failing.
            json = new JSONArray(new Gson().toJson(body == null ? new ArrayList<>() : body));
        } catch (JSONException e) {
            // A conversion error is handled exactly like a network failure.
            onFailure(call, e);
            return;
        }
        int firstPageEnd;
        // Any type other than "arrival" is stored as departures.
        if (type.equals("arrival")) {
            fetcher.arrivalsJson = json;
            // Example: with arrivalsLimit 20 and 55 entries, entries 0 to 19 are parsed now. With
            // 8 entries, all 8 are parsed.
            firstPageEnd = Math.min(fetcher.arrivalsLimit, json.length());
        } else {
            fetcher.departuresJson = json;
            firstPageEnd = Math.min(fetcher.departuresLimit, json.length());
        }
        fetcher.parseArrivals(recyclerView, json, 0, firstPageEnd);
        if (json.length() == 0 && fetcher.emptyView != null) {
            fetcher.emptyView.setVisibility(View.VISIBLE);
        }
        if (fetcher.activity != null) {
            // updateList receives the total entry count, not the size of the first page.
            fetcher.activity.updateList(json.length(), "departure");
        }
    }

    @Override
    public void onFailure(Call<List<TimetableItem>> call, Throwable t) {
        fetcher.progressBar.setVisibility(View.GONE);
        if (fetcher.emptyView != null) {
            fetcher.emptyView.setVisibility(View.VISIBLE);
        }
        if (fetcher.activity != null) {
            fetcher.activity.updateList(0, "departure");
        }
        // The snackbar is anchored on the list view, and its message comes from the fetcher's
        // context.
        Snackbar.make(recyclerView, fetcher.context.getString(R.string.error_occurred), Snackbar.LENGTH_SHORT).show();
    }
}
