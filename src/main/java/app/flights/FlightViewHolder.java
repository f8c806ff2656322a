package app.flights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import l1.w0_2;

/**
 * Row holder. The constructor only passes itemView up, so every view field starts null until
 * assigned.
 */
public final class FlightViewHolder extends w0_2 {

    public TextView statusView;
    public TextView airlineText;
    public TextView departureText;
    public TextView arrivalText;
    public TextView routeView;
    public Button detailsButton;

    public FlightViewHolder(View itemView) {
        super(itemView);
    }
}
