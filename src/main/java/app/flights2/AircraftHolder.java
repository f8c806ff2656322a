package app.flights2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the tail-number suggestions on the tail-number tab; FlightNumberAdapter assigns the view.
 */
public final class AircraftHolder extends RecyclerView.ViewHolder {
    public TextView aircraftText;

    public AircraftHolder(View itemView) {
        super(itemView);
    }
}
