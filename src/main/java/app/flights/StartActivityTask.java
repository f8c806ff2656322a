/*
 * Starts the given intent from the context of the FlightFetcher held in owner.target. Every mode
 * value does the same, and a target that is not a FlightFetcher throws ClassCastException.
 */
package app.flights;

import android.content.Intent;

import app.flight.adapter.FlightDetailsCallback;

public final class StartActivityTask implements Runnable {
    public final FlightDetailsCallback owner;
    public final Intent intent;

    public final int mode;

    public StartActivityTask(FlightDetailsCallback owner, Intent intent, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
            default:
                ((FlightFetcher) owner.target)
                        .context
                        .startActivity(intent);
                break;
        }
    }
}
