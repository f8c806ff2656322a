package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

public final class FlightNumberHolder extends w0_2 {
    /**
     * flightNumberText stays null until FlightNumberAdapter.f assigns it.
     */
    public TextView flightNumberText;

    public FlightNumberHolder(View itemView) {
        super(itemView);
    }
}
