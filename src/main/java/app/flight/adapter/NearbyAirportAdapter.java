package app.flight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.liveflighttrackerradar.R;

import java.util.ArrayList;
import java.util.List;

import app.flights.AirportInfo2;
import app.flights2.AirportHolder;
import l1.w0_2;

/**
 * Kind 0 builds AirportViewHolder rows with dispatcher kind 0. Other kinds build AirportHolder
 * rows with dispatcher kind 2. Both inflate the same layout and open ArrivalsDeparturesActivity.
 */
public final class NearbyAirportAdapter extends l1.z_2 {

    public final List items;
    public final Context context;
    public final int kind;

    public NearbyAirportAdapter(Context context, ArrayList airports, int kind) {
        super();
        this.kind = kind;
        
        this.context = context;
        // The caller's list is held by reference, not copied.
        this.items = airports;
    }
    
    @Override
    public final int a() {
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
    public final void e(w0_2 holder, int position) {
        switch (this.kind) {
            case 0: {
                AirportViewHolder airportHolder = (AirportViewHolder) holder;
                String airportName = ((AirportInfo2) items.get(holder.b())).name;
                String airportLocation = ((AirportInfo2) items.get(holder.b())).location;
                String airportCode = ((AirportInfo2) items.get(holder.b())).code;
                
                airportHolder.name.setText(airportName);
                airportHolder.location.setText(airportLocation);
                
                // The (code, name) order relies on ClickDispatcher swapping its arguments. key
                // ends up holding the code and payload the name.
                ClickDispatcher dispatcher = new ClickDispatcher(this, airportCode, airportName, 0);
                airportHolder.a.setOnClickListener(dispatcher);
                return;
            }
            default: {
                AirportHolder airportHolder = (AirportHolder) holder;
                String airportName = ((AirportInfo2) items.get(holder.b())).name;
                String airportLocation = ((AirportInfo2) items.get(holder.b())).location;
                String airportCode = ((AirportInfo2) items.get(holder.b())).code;
                
                airportHolder.name.setText(airportName);
                airportHolder.location.setText(airportLocation);
                
                ClickDispatcher dispatcher = new ClickDispatcher(this, airportCode, airportName, 2);
                airportHolder.a.setOnClickListener(dispatcher);
                return;
            }
        }
    }
    
    @Override
    public final w0_2 f(ViewGroup parent) {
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
