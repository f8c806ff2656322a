/*
 * Robolectric tests for TestActivity, which runs a flight search on creation and fills a
 * RecyclerView with the results. Each row's details button opens PlaneDetailsActivity. searchOnce
 * waits until the loading bar is GONE, which marks the end of the first search, before any test
 * runs. The tests drive CallbackAdapter both through a real Retrofit call and by calling
 * onResponse directly, covering a successful reply, a failed connection, a non-success status, and
 * a reply whose flights lack some values.
 */
package com.calmeno.liveflighttrackerradar.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.TestSupport;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.callback.CallbackAdapter;
import app.flights.FlightApi;
import app.flights.FlightResponse;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TestActivityTest {
    private TestActivity activity;

    @Before
    public void searchOnce() {
        TestSupport.useServer();
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        TestSupport.await(() -> activity.loadingBar.getVisibility() == View.GONE);
    }

    /** Lays the list out and opens PlaneDetailsActivity from the row's button. */
    private PlaneDetailsActivity openRow(int position) {
        RecyclerView list = activity.recyclerView;
        // Robolectric runs no layout pass on its own, so without this explicit measure and layout
        // findViewHolderForAdapterPosition returns null. The 1080 by 4000 exact size leaves room
        // for the rows these tests open, as far down as position 14.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.planeDetails).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PlaneDetailsActivity.class, next).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchListsLiveFlightsAndRowOpensPlaneDetails() {
        // The empty search body matches every airborne flight of the stand-in: 65.
        assertEquals(65, activity.recyclerView.getAdapter().getItemCount());
        PlaneDetailsActivity details = openRow(14);
        // The holder is read again after openRow, which has already laid out the list.
        TextView row = activity.recyclerView.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.callSign);
        assertEquals("EK201", row.getText().toString());
        assertEquals("EK201", text(details, R.id.flightNumberIATA));
        assertEquals("A6-EPG", text(details, R.id.aircraftReg));
        assertEquals("DXB", text(details, R.id.depAirportCode));
        assertEquals("JFK", text(details, R.id.arrAirportCode));
        // These detail rows are visible because the flight has values for them.
        assertEquals(View.VISIBLE, details.findViewById(R.id.schDep).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.planeSpeed).getVisibility());
    }

    @Test
    public void failedSearchHidesLoadingBarAndSaysFailed() {
        activity.loadingBar.setVisibility(View.VISIBLE);
        // Port 1 on the loopback address refuses the connection, so the call ends in the failure
        // callback. The loading bar is made visible first so that hiding it can be observed.
        new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create()).build()
                .create(FlightApi.class).searchFlights("YOUR_API_KEY", new FlightResponse())
                .enqueue(new CallbackAdapter(activity, 0));
        // The callback arrives on the main thread after the background call, so the test polls for
        // the toast.
        TestSupport.await(() -> "Failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.loadingBar.getVisibility());

        // A non-success status (no body) ends the same way.
        ShadowToast.reset();
        activity.loadingBar.setVisibility(View.VISIBLE);
        // onResponse is called directly and with a null call, so it runs synchronously.
        new CallbackAdapter(activity, 0).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
    }

    @Test
    public void valuesMissingFromAFlightShowAsHiddenRowsNotThePreviousFlights() {
        // The first flight carries a delay reason, an arrival status and a ground speed. The
        // second has only its number and a delay reason of "N/A".
        FlightResponse reply = new Gson().fromJson("{\"flights\":["
                + "{\"flightNumberIata\":\"XX1\",\"departureDelayReason\":\"Weather\",\"arrivalStatus\":\"delayed\",\"groundSpeed\":450},"
                + "{\"flightNumberIata\":\"XX2\",\"departureDelayReason\":\"N/A\"}]}", FlightResponse.class);
        new CallbackAdapter(activity, 0).onResponse(null, Response.success(reply));
        assertEquals(2, activity.routes.size());
        PlaneDetailsActivity first = openRow(0);
        assertEquals("Weather", text(first, R.id.departureDelayReason));
        assertEquals(View.VISIBLE, first.findViewById(R.id.arrivalStatus).getVisibility());
        PlaneDetailsActivity second = openRow(1);
        assertEquals("XX2", text(second, R.id.flightNumberIATA));
        // Every one of these rows must be hidden for the second flight. None may show a value
        // carried over from the first flight, and the "N/A" delay reason counts as missing.
        for (int row : new int[] {R.id.depDelayReason, R.id.arrivalStatus, R.id.schDep, R.id.planeSpeed}) {
            assertEquals(View.GONE, second.findViewById(row).getVisibility());
        }
    }
}
