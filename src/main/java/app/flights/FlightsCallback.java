package app.flights;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.calmeno.liveflighttrackerradar.R;

import c0.b_2;
import i7.a_2;
import l1.z_2;
import l6.l_2;
import p8.d_2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * v selects the branch. Only v 0 logs on success and falls back to a toast when the snackbar call
 * throws.
 */
public final class FlightsCallback implements Callback {
    public final FlightFetcher owner;
    public final int v;

    public FlightsCallback(FlightFetcher owner, int v) {
        this.v = v;
        this.owner = owner;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (v) {
            case 0:
                // Retrofit's body() is null for an unsuccessful HTTP response, and that null goes
                // to onFlightsLoaded as it is.
                List arrivals = (List) response.body();
                owner.onFlightsLoaded(arrivals);

                Log.d("flight", "onResponse");
                break;
            default:
                List departures = (List) response.body();
                owner.onFlightsLoaded(departures);
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        FlightFetcher o = owner;
        List list;
        switch (v){
            case 0:
                try {
                    l_2.f(o.recyclerView, o.context.getString(R.string.only_live_flights), 0).g();
                } catch (IllegalArgumentException e) {
                    // Fall back to a toast when the snackbar cannot be shown
                    Context context = o.context;
                    String message = context.getString(R.string.only_live_flights);
                    a_2.a(context, message, d_2.r(context, R.drawable.ic_info_outline_white_24dp),
                            b_2.a(context, R.color.infoColor),
                            b_2.a(context, R.color.defaultTextColor)).show();
                }

                // The progress bar is hidden whether or not the list gets cleared.
                o.progressBar.setVisibility(View.GONE);
                list = o.flights;
                // The list is cleared only when it has entries and an adapter exists; otherwise it
                // is kept.
                if (list.size() > 0 && o.adapter != null) {
                    list.clear();
                    z_2 rvAdapter = o.adapter;
                    rvAdapter.a.e(o.flights.size());
                }
                break;
            default:
                // This branch has no toast fallback, so an IllegalArgumentException from the
                // snackbar call propagates.
                l_2.f(this.owner.recyclerView, this.owner.context.getString(R.string.only_live_flights), 0).g();

                owner.progressBar.setVisibility(View.GONE);
                list = this.owner.flights;
                if (list.size() > 0 && this.owner.adapter != null) {
                    list.clear();

                    z_2 rvAdapter = this.owner.adapter;
                    rvAdapter.a.e(this.owner.flights.size());
                }
                break;
        }
    }
}
