/*
 * Filters a list of strings by case-insensitive substring match and hands the result back to the
 * adapter the filter belongs to. For FlightNumberAdapter modes, performFiltering already assigns
 * filteredItems on the adapter, and publishResults assigns the same list again before notifying.
 * Modes 1 and 5 differ from the other such modes only by logging. For AirportSuggestAdapter,
 * performFiltering only builds results from a snapshot taken on first use, and publishResults is
 * the one step that replaces the adapter's items. Android's Filter runs performFiltering on a
 * worker thread and publishResults on the UI thread.
 */
package app.flight.adapter;

import android.util.Log;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

import app.suggest.AirportSuggestAdapter;

// mode picks the adapter the filter works for: 0-7 FlightNumberAdapter, any other mode
// AirportSuggestAdapter.
public final class ItemFilter extends Filter {

    /**
     * FlightNumberAdapter.getFilter passes 0-7.
     */
    public final int mode;
    /**
     * Cast to FlightNumberAdapter or AirportSuggestAdapter according to mode, so the wrong pairing
     * throws ClassCastException.
     */
    public final Filterable source;

    public ItemFilter(Filterable source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // Modes 0, 2, 3, 4, 6 and 7 share searchFlights. Modes 1 and 5 run the same matching
        // inline, with Log.d output under the tag search.
        switch (mode) {
            case 0:
                return searchFlights(constraint);
            case 1: {
                // A null constraint throws NullPointerException here; only the
                // AirportSuggestAdapter path checks for null.
                String charString = constraint.toString();
                Log.d("search", "filter: " + charString);
                FlightNumberAdapter adapter = (FlightNumberAdapter) source;
                if (charString.isEmpty()) {

                    // An empty query makes filteredItems the very same list object as items, not a
                    // copy.
                    adapter.filteredItems = adapter.items;
                } else {
                    try {
                        ArrayList<String> filteredList = new ArrayList<>();
                        Log.d("search", "flightNumbersSize: " + adapter.items.size());
                        for (String row : adapter.items) {


                            // Both sides are lower-cased with the default locale, so the query
                            // "ba" keeps "BA123" and "XBA9".
                            if (row.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                        adapter.filteredItems = filteredList;
                        Log.d("search", "itemsFilteredSize: " + filteredList.size());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        Log.d("search", "Search Flight Exception: " + e);
                    }
                }

                FilterResults filterResults = new FilterResults();
                // count is left at its default 0, and that 0 is what publishFlights receives.
                filterResults.values = adapter.filteredItems;
                return filterResults;
            }
            case 2:
                return searchFlights(constraint);
            case 3:
                return searchFlights(constraint);
            case 4:
                return searchFlights(constraint);
            case 5: {
                String charString = constraint.toString();
                Log.d("search", "filter: " + charString);
                FlightNumberAdapter adapter = (FlightNumberAdapter) source;
                if (charString.isEmpty()) {

                    adapter.filteredItems = adapter.items;
                } else {
                    try {
                        ArrayList<String> filteredList = new ArrayList<>();
                        Log.d("search", "flightNumbersSize: " + adapter.items.size());
                        for (String row : adapter.items) {


                            if (row.toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                        adapter.filteredItems = filteredList;
                        Log.d("search", "itemsFilteredSize: " + filteredList.size());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        Log.d("search", "Search Flight Exception: " + e);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = adapter.filteredItems;
                return filterResults;
            }
            case 6:
                return searchFlights(constraint);
            case 7:
                return searchFlights(constraint);
            default:
                return performFilteringAirportSuggest((AirportSuggestAdapter) source, constraint);
        }
    }

    @SuppressWarnings("unchecked")
    private FilterResults searchFlights(CharSequence constraint) {
        String charString = constraint.toString();
        FlightNumberAdapter adapter = (FlightNumberAdapter) source;
        if (charString.isEmpty()) {

            adapter.filteredItems = adapter.items;
        } else {
            try {
                ArrayList<String> filteredList = new ArrayList<>();
                for (String row : adapter.items) {


                    if (row.toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                    }
                }
                adapter.filteredItems = filteredList;
            } catch (RuntimeException e) {
                e.printStackTrace();
                Log.d("Exception", "Search Flight Exception: " + e);
            }
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.filteredItems;
        return filterResults;
    }

    @SuppressWarnings("unchecked")
    private static FilterResults performFilteringAirportSuggest(AirportSuggestAdapter adapter, CharSequence constraint) {
        FilterResults results = new FilterResults();
        int count;

        // The original list is cached once, on the first filtering only.
        if (adapter.originalItems == null) {
            // The snapshot is a copy, so later replacements of adapter.items in publishResults
            // never change what is searched.
            adapter.originalItems = new ArrayList<>(adapter.items);
        }

        if (constraint == null || constraint.length() == 0) {
            // Empty query -> reset to the full original snapshot

            ArrayList<String> list = new ArrayList<>(adapter.originalItems);
            results.values = list;
            results.count = list.size();
            return results;
        }


        // The query is lower-cased once, outside the loop. Each item is lower-cased per test, so
        // "lon" keeps "London".
        final String lowerQuery = constraint.toString().toLowerCase();
        final ArrayList<String> src = adapter.originalItems; // snapshot of the original items
        final int n = src.size();
        final ArrayList<String> filtered = new ArrayList<>(n);

        for (int i = 0; i < n; i++) {
            String item = src.get(i);
            if (item.toLowerCase().contains(lowerQuery)) {
                filtered.add(item);
            }
        }
        results.values = filtered;
        count = filtered.size();


        // A nonzero count makes publishResults call notifyDataSetChanged instead of
        // notifyDataSetInvalidated.
        results.count = count;
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Modes 0-7 all publish the same way. The cast of values matches the ArrayList that
        // performFiltering stored.
        switch (mode) {
            case 0:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 1:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 2:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 3:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 4:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 5:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 6:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            case 7:
                publishFlights((ArrayList<String>) results.values, results.count, ((FlightNumberAdapter) source));
                return;
            default:
                AirportSuggestAdapter adapter = (AirportSuggestAdapter) source;
                // A null values is replaced by an empty list, so items is never set to null here.
                adapter.items = results.values != null ? (ArrayList<String>) results.values : new ArrayList<String>();
                // A query with no match gives count 0 and calls notifyDataSetInvalidated. The
                // empty-query path reports the snapshot's size as its count.
                if (results.count > 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetInvalidated();
                }
        }
    }

    /**
     * The published list replaces filteredItems before notifyItemChanged and notifyDataSetChanged
     * are called.
     */
    private static void publishFlights(ArrayList<String> values, int count, FlightNumberAdapter adapter) {
        adapter.filteredItems = values;
        // count is the value performFiltering left in the results, which is 0 for every
        // FlightNumberAdapter mode, so position 0 is marked changed before the full refresh.
        adapter.notifyItemChanged(count);
        adapter.notifyDataSetChanged();
    }
}
