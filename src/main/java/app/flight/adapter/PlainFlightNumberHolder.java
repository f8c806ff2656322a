package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainFlightNumberHolder extends RecyclerView.ViewHolder {
    /**
     * flightNumberText stays null until FlightNumberAdapter.onCreateViewHolder assigns it for viewType 3.
     */
    public TextView flightNumberText;

    public PlainFlightNumberHolder(View itemView) {
        super(itemView);
    }
}
