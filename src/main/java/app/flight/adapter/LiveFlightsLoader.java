package app.flight.adapter;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.flights.FlightFetcher;
import app.flights.FlightStatus;
import common.FlightCache;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.Utils;

/**
 * Sender for the suggestion lists' FlightNumbersReceiver (action: the package name). When the map
 * has cached no live flights yet, loads them first as LiveTracking does; a failed load leaves the
 * suggestions empty.
 */
public final class LiveFlightsLoader implements Callback<List<FlightStatus>> {
    public final Context context;

    public LiveFlightsLoader(Context context) {
        this.context = context;
    }

    public static void load(Context context) {
        if (FlightCache.flights != null && !FlightCache.flights.isEmpty()) {
            send(context);
        } else if (Utils.isNetworkAvailable(context)) {
            FlightFetcher.createService().fetchFlightsByLimit("YOUR_API_KEY", "25000").enqueue(new LiveFlightsLoader(context.getApplicationContext()));
        }
    }

    private static void send(Context context) {
        context.sendBroadcast(new Intent(context.getPackageName()).setPackage(context.getPackageName()));
    }

    @Override
    public final void onResponse(Call<List<FlightStatus>> call, Response<List<FlightStatus>> response) {
        if (response.body() != null) {
            FlightCache.flights = new ArrayList(response.body());
            send(context);
        }
    }

    @Override
    public final void onFailure(Call<List<FlightStatus>> call, Throwable t) {
    }
}
