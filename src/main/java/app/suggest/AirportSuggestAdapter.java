/*
 * Serves a copy of the given list to a dropdown. The filter returned by getFilter replaces items
 * with the matches, and getCount, getItem and getView all read the current items.
 */
package app.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.flight.adapter.ItemFilter;

/**
 * Airport suggestions for the AutoCompleteTextViews. ItemFilter's airport mode (any mode above 7)
 * keeps the full list in originalItems and publishes matches into items.
 */
public final class AirportSuggestAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public ArrayList<String> items;
    /**
     * Not assigned anywhere in this class.
     */
    public ArrayList<String> originalItems;

    public AirportSuggestAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final String getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no view is offered for reuse. The root of that platform layout is
            // a TextView, which the cast below relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) convertView).setText(items.get(position));
        return convertView;
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new ItemFilter over this same adapter, so the matches it publishes
        // land in this adapter's items.
        return new ItemFilter(this, 8);
    }
}
