package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

public final class PlainFlightNumberHolder extends w0_2 {
    /**
     * flightNumberText stays null until FlightNumberAdapter.f assigns it for viewType 3.
     */
    public TextView flightNumberText;

    public PlainFlightNumberHolder(View itemView) {
        super(itemView);
    }
}
