package app.flight.adapter;

import android.content.Intent;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

/**
 * Steps of the live map's details launch, posted 250 ms after the step before. Kind 28 (owner
 * LiveTracking) adds the airline name that RouteLookupTask looked up; kind 29 (owner the
 * FlightDetailsCallback, or LiveTracking when the timetable requests failed) starts
 * FlightDetailsActivity with the slide animations. DispatchRunnable 8 and 9 are the live tab's twins.
 */
public final class LiveDetailsTask implements Runnable {
    public final Object owner;
    public final Intent intent;
    public final int kind;

    public LiveDetailsTask(Object owner, Intent intent, int kind) {
        this.owner = owner;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 28) {
            String airlineName = ((LiveTracking) owner).airlineName;
            intent.putExtra("airlineName", airlineName != null && !airlineName.isEmpty() ? airlineName : "N/A");
        } else {
            LiveTracking tracking = (LiveTracking) (owner instanceof FlightDetailsCallback ? ((FlightDetailsCallback) owner).target : owner);
            tracking.startActivity(intent);
            tracking.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }
}
