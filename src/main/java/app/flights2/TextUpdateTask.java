/*
 * Runnable that writes an airport's name into the departure label for mode 0, or into the arrival
 * label for any other mode.
 */
package app.flights2;

import app.flights.AirportInfo;

public final class TextUpdateTask implements Runnable {

    public final int mode;

    public final LiveTrackingFragment screen;

    public final AirportInfo info;

    public TextUpdateTask(LiveTrackingFragment screen, AirportInfo info, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // A null info throws NullPointerException here, while a null airportName simply
                // sets empty text.
                screen.departureAirportNameView.setText(info.airportName);
                break;
            }

            default: {
                screen.arrivalAirportNameView.setText(info.airportName);
                break;
            }
        }
    }
}
