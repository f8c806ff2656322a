/*
 * RecyclerView row holder for a flight; the constructor only passes the row view up, so every view
 * field stays null until assigned.
 */
package app.flights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FlightViewHolder extends RecyclerView.ViewHolder {

    public TextView statusView;
    public TextView airlineText;
    public TextView departureText;
    public TextView arrivalText;
    public TextView callSignView;
    public Button detailsButton;

    public FlightViewHolder(View itemView) {
        super(itemView);
    }
}
