/*
 * Shows a list of strings, each in the same flight_number_layout row, with the holder class and
 * click code chosen by the fixed viewType. filteredItems is what is displayed and counted. The
 * ItemFilter from getFilter, given the same mode number, replaces filteredItems with a matching
 * subset of items or with items itself. Each bound row gets a ClickDispatcher2 carrying this
 * adapter, the holder and a code that depends on viewType, so click handling runs outside this
 * class.
 */
package app.flight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.calmeno.liveflighttrackerradar.R;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.flights2.AircraftHolder;
import app.flights2.LabelViewHolder;
import app.flights2.LiveTrackingFragment;
import app.flights2.SimpleViewHolder;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row kind does not depend on position: the type argument of onCreateViewHolder is ignored in
 * favour of viewType.
 */
public final class FlightNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Full list. The filter searches it, and an empty query assigns this same object back to
     * filteredItems.
     */
    public ArrayList<String> items;
    /**
     * Displayed list. The screen constructors set it to the same object as items, so the two stay
     * one list until a non-empty query assigns a new list.
     */
    public ArrayList<String> filteredItems;
    /**
     * Values 0-6 pick a specific holder, and any other value takes the AircraftHolder branch. The
     * screen constructors fix it at 1 or 5.
     */
    public final int viewType;
    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    public Context context;
    /**
     * Refers to the LiveTracking or LiveTrackingFragment without keeping it alive. It is not read
     * in this class.
     */
    public WeakReference owner;

    /**
     * context, items and filteredItems stay null with this constructor. onCreateViewHolder needs
     * context, and getItemCount and onBindViewHolder need filteredItems, before the list is shown.
     */
    public FlightNumberAdapter(final int viewType) {
        super();
        this.viewType = viewType;
    }

    /**
     * For a LiveTracking owner: viewType 1, so rows use this package's FlightViewHolder and click
     * code 2, and getFilter gives ItemFilter mode 1, which logs each search.
     */
    public FlightNumberAdapter(final LiveTracking liveTracking, final Context context, final ArrayList<String> items) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.owner = new WeakReference(liveTracking);
    }

    /**
     * For a LiveTrackingFragment owner: viewType 5, so rows use LabelViewHolder and click code 11,
     * and getFilter gives ItemFilter mode 5.
     */
    public FlightNumberAdapter(final LiveTrackingFragment liveTrackingFragment, final Context context, final ArrayList<String> items) {
        super();
        this.viewType = 5;
        this.context = context;
        this.items = items;
        this.filteredItems = items;
        this.owner = new WeakReference(liveTrackingFragment);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        switch (this.viewType) {
            case 0: {
                View view;
                final FlightNumberHolder flightNumberHolder = new FlightNumberHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                flightNumberHolder.flightNumberText = view.findViewById(R.id.flightNumber);
                return flightNumberHolder;
            }
            case 1: {
                View view;
                final FlightViewHolder flightViewHolder = new FlightViewHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                flightViewHolder.titleView = view.findViewById(R.id.flightNumber);
                return flightViewHolder;
            }
            case 2: {
                View view;
                final TextViewHolder textViewHolder = new TextViewHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                textViewHolder.textView = view.findViewById(R.id.flightNumber);
                return textViewHolder;
            }
            case 3: {
                View view;
                final PlainFlightNumberHolder plainFlightNumberHolder = new PlainFlightNumberHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                plainFlightNumberHolder.flightNumberText = view.findViewById(R.id.flightNumber);
                return plainFlightNumberHolder;
            }
            case 4: {
                View view;
                final SimpleViewHolder simpleViewHolder = new SimpleViewHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                simpleViewHolder.titleText = view.findViewById(R.id.flightNumber);
                return simpleViewHolder;
            }
            case 5: {
                View view;
                final LabelViewHolder labelViewHolder = new LabelViewHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                labelViewHolder.label = view.findViewById(R.id.flightNumber);
                return labelViewHolder;
            }
            case 6: {
                View view;
                // The full name tells app.flights2.FlightViewHolder apart from this package's
                // FlightViewHolder, which viewType 1 uses.
                final app.flights2.FlightViewHolder flightViewHolder = new app.flights2.FlightViewHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                flightViewHolder.label = view.findViewById(R.id.flightNumber);
                return flightViewHolder;
            }
            // Any viewType outside 0-6 lands here, for example 7 or -1.
            default: {
                View view;
                final AircraftHolder aircraftHolder = new AircraftHolder(view = LayoutInflater.from(this.context).inflate(R.layout.flight_number_layout, viewGroup, false));
                aircraftHolder.aircraftText = view.findViewById(R.id.flightNumber);
                return aircraftHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0: {
                final FlightNumberHolder flightNumberHolder = (FlightNumberHolder) holder;
                flightNumberHolder.flightNumberText.setText(this.filteredItems.get(holder.getAdapterPosition()));
                // A new listener is set on every bind, replacing the one left from an earlier
                // binding of this recycled holder. It receives the holder itself, not a position.
                // Click codes by viewType 0-7 are 0, 2, 3, 5, 9, 11, 13, 15, so they are not the
                // viewType numbers.
                flightNumberHolder.flightNumberText.setOnClickListener(new ClickDispatcher2(this, 0, holder));
                return;
            }
            case 1: {
                final FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
                flightViewHolder.titleView.setText(this.filteredItems.get(holder.getAdapterPosition()));
                flightViewHolder.titleView.setOnClickListener(new ClickDispatcher2(this, 2, holder));
                return;
            }
            case 2: {
                final TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.textView.setText(this.filteredItems.get(holder.getAdapterPosition()));
                textViewHolder.textView.setOnClickListener(new ClickDispatcher2(this, 3, holder));
                return;
            }
            case 3: {
                final PlainFlightNumberHolder plainFlightNumberHolder = (PlainFlightNumberHolder) holder;
                plainFlightNumberHolder.flightNumberText.setText(this.filteredItems.get(holder.getAdapterPosition()));
                plainFlightNumberHolder.flightNumberText.setOnClickListener(new ClickDispatcher2(this, 5, holder));
                return;
            }
            case 4: {
                final SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                simpleViewHolder.titleText.setText(this.filteredItems.get(holder.getAdapterPosition()));
                simpleViewHolder.titleText.setOnClickListener(new ClickDispatcher2(this, 9, holder));
                return;
            }
            case 5: {
                final LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
                labelViewHolder.label.setText(this.filteredItems.get(holder.getAdapterPosition()));
                labelViewHolder.label.setOnClickListener(new ClickDispatcher2(this, 11, holder));
                return;
            }
            case 6: {
                final app.flights2.FlightViewHolder flightViewHolder = (app.flights2.FlightViewHolder) holder;
                flightViewHolder.label.setText(this.filteredItems.get(holder.getAdapterPosition()));
                flightViewHolder.label.setOnClickListener(new ClickDispatcher2(this, 13, holder));
                return;
            }
            default: {
                final AircraftHolder aircraftHolder = (AircraftHolder) holder;
                aircraftHolder.aircraftText.setText(this.filteredItems.get(holder.getAdapterPosition()));
                aircraftHolder.aircraftText.setOnClickListener(new ClickDispatcher2(this, 15, holder));
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            default: {
                return this.filteredItems.size();
            }
            case 0: {
                return this.filteredItems.size();
            }
            case 1: {
                return this.filteredItems.size();
            }
            case 2: {
                return this.filteredItems.size();
            }
            case 3: {
                return this.filteredItems.size();
            }
            case 4: {
                return this.filteredItems.size();
            }
            case 5: {
                return this.filteredItems.size();
            }
            case 6: {
                return this.filteredItems.size();
            }
        }
    }

    @Override
    public final Filter getFilter() {
        switch (viewType) {
            case 0:
                return new ItemFilter(this, 0);
            case 1:
                return new ItemFilter(this, 1);
            case 2:
                return new ItemFilter(this, 2);
            case 3:
                return new ItemFilter(this, 3);
            case 4:
                return new ItemFilter(this, 4);
            case 5:
                return new ItemFilter(this, 5);
            case 6:
                return new ItemFilter(this, 6);
            default:
                return new ItemFilter(this, 7);
        }
    }
}
