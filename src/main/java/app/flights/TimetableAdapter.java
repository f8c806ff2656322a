/*
 * RecyclerView adapter that inflates one timetable_item row per entry, looks up the row's views
 * once into a FlightViewHolder, and fills them from the TimetableItem at that position on each
 * bind. The count is read live from items, so entries added to the shared list appear once the
 * adapter is notified. Each row's details button gets a ClickDispatcher2 of kind 6 carrying this
 * adapter and the holder.
 */
package app.flights;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.R;

import java.util.ArrayList;
import java.util.List;

import app.flight.adapter.ClickDispatcher2;

/**
 * An airport's timetable (arrivals or departures), one row per TimetableItem. items is
 * FlightFetcher.arrivalList itself, so pages that FlightFetcher appends show up here.
 */
public final class TimetableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<TimetableItem> items;
    public final ProgressBar loadingBar;

    public TimetableAdapter(Context context, ArrayList items, ProgressBar loadingBar) {
        this.context = context;
        this.items = items;
        this.loadingBar = loadingBar;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View row = LayoutInflater.from(context).inflate(R.layout.timetable_item, parent, false);
        FlightViewHolder holder = new FlightViewHolder(row);
        holder.callSignView = row.findViewById(R.id.callSign);
        holder.airlineText = row.findViewById(R.id.airlineName);
        holder.departureText = row.findViewById(R.id.departure);
        holder.arrivalText = row.findViewById(R.id.arrival);
        holder.statusView = row.findViewById(R.id.flightStatus);
        holder.detailsButton = row.findViewById(R.id.planeDetails);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FlightViewHolder holder = (FlightViewHolder) viewHolder;
        TimetableItem item = items.get(position);
        holder.callSignView.setText(item.getFlight().getIataNumber());
        holder.airlineText.setText(item.getAirline().getName());
        // Code and scheduled time are joined with two spaces, for example the departure IATA code
        // followed by two spaces and its scheduled time.
        holder.departureText.setText(item.getDeparture().getIataCode() + "  " + item.getDeparture().getScheduledTime());
        holder.arrivalText.setText(item.getArrival().getIataCode() + "  " + item.getArrival().getScheduledTime());
        holder.statusView.setText(item.getStatus());
        // A new listener is set on every bind, so a recycled row never keeps the previous flight's
        // handler.
        holder.detailsButton.setOnClickListener(new ClickDispatcher2(this, 6, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
