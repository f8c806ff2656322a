package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import list.PositionHolder;

/**
 * titleView is not set here; whoever creates the holder must assign it.
 */
public final class FlightViewHolder extends PositionHolder {
    public TextView titleView;

    public FlightViewHolder(View view) {
        super(view);
    }
}
