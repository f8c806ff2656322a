/*
 * RecyclerView adapter that lists BusyAirport entries with name and location and makes each row
 * open ArrivalsDeparturesActivity for that airport. The kind picks the holder class,
 * AirportViewHolder for 0 and AirportHolder otherwise, and the ClickDispatcher kind, 0 or 2, which
 * behave alike. onCreateViewHolder and onBindViewHolder switch on the same final kind, so every
 * holder bind receives is of the type it casts to.
 */
package app.flight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.liveflighttrackerradar.R;

import java.util.ArrayList;
import java.util.List;

import app.flights.BusyAirport;
import app.flights2.AirportHolder;
import androidx.recyclerview.widget.RecyclerView;

public final class NearbyAirportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; every element must be a BusyAirport or binding throws
     * ClassCastException, and changes need the usual notify call to show.
     */
    public final List items;
    public final Context context;
    public final int kind;

    public NearbyAirportAdapter(Context context, ArrayList airports, int kind) {
        super();
        this.kind = kind;
        
        this.context = context;
        this.items = airports;
    }
    
    @Override
    public final int getItemCount() {
        // Both branches return the list size; kind does not affect the count.
        int size = 0;
        switch (kind) {
            case 0:
                size = items.size();
                break;
            default:
                size = items.size();
                break;
        }
        return size;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                AirportViewHolder airportHolder = (AirportViewHolder) holder;
                // Each field is read through holder.getAdapterPosition() rather than the position
                // argument, looking up the same element three times.
                String airportName = ((BusyAirport) items.get(holder.getAdapterPosition())).name;
                String airportLocation = ((BusyAirport) items.get(holder.getAdapterPosition())).location;
                String airportCode = ((BusyAirport) items.get(holder.getAdapterPosition())).code;
                
                airportHolder.name.setText(airportName);
                airportHolder.location.setText(airportLocation);
                
                // ClickDispatcher takes the code before the name: key ends up holding the code
                // and payload the name.
                ClickDispatcher dispatcher = new ClickDispatcher(this, airportCode, airportName, 0);
                // A new listener is set on every bind, replacing the one from the row's previous
                // use, so a recycled row opens the airport it now shows.
                airportHolder.itemView.setOnClickListener(dispatcher);
                return;
            }
            default: {
                AirportHolder airportHolder = (AirportHolder) holder;
                String airportName = ((BusyAirport) items.get(holder.getAdapterPosition())).name;
                String airportLocation = ((BusyAirport) items.get(holder.getAdapterPosition())).location;
                String airportCode = ((BusyAirport) items.get(holder.getAdapterPosition())).code;
                
                airportHolder.name.setText(airportName);
                airportHolder.location.setText(airportLocation);
                
                // Kind 2 falls to ClickDispatcher's default branch, which does the same as kind 0.
                ClickDispatcher dispatcher = new ClickDispatcher(this, airportCode, airportName, 2);
                airportHolder.itemView.setOnClickListener(dispatcher);
                return;
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0: {
                View view = LayoutInflater.from(this.context)
                        .inflate(R.layout.nearby_airport_item, parent, false);
                AirportViewHolder holder = new AirportViewHolder(view);
                holder.name = (TextView) view.findViewById(R.id.airportName);
                holder.location = (TextView) view.findViewById(R.id.airportLocation);
                return holder;
            }
            default: {
                View view = LayoutInflater.from(this.context)
                        .inflate(R.layout.nearby_airport_item, parent, false);
                AirportHolder holder = new AirportHolder(view);
                holder.name = (TextView) view.findViewById(R.id.airportName);
                holder.location = (TextView) view.findViewById(R.id.airportLocation);
                return holder;
            }
        }
    }
}
