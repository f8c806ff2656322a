package app.flights2;

import app.flights.AirportInfo;

/**
 * Writes an airport name into the fragment. Mode 0 sets the departure view and any other mode sets
 * the arrival view. info must be non-null.
 */
public final class TextUpdateTask implements Runnable {

    public final int mode;

    public final LiveTrackingFragment screen;

    public final AirportInfo info;

    public TextUpdateTask(LiveTrackingFragment screenRef, AirportInfo infoRef, int mode) {
        this.mode = mode;
        this.screen = screenRef;
        this.info = infoRef;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LiveTrackingFragment c = this.screen;
                c.departureAirportNameView.setText(info.airportName);
                break;
            }

            default: {
                LiveTrackingFragment c = this.screen;
                c.arrivalAirportNameView.setText(info.airportName);
                break;
            }
        }
    }
}
