/*
 * TextWatcher that re-filters a FlightNumberAdapter on every text change; only onTextChanged does
 * any work. The kind selects where the adapter comes from, so target must be the matching type: an
 * activity or fragment holding flightsAdapter, a callback object reaching one through another
 * field, or the adapter itself. Each change builds a new ItemFilter from the adapter and a kind
 * and calls filter with the current text.
 */
package app.flight.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmeno.liveflighttrackerradar.activities.FlightNumberActivity;
import com.calmeno.liveflighttrackerradar.activities.TailNumberActivity;

import app.flights2.FlightCallbacks;
import app.flights2.FlightNumberFragment;
import app.flights2.TailNumberFragment;

public final class SearchTextWatcher implements TextWatcher {

    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreEditableA(Editable editable) {}

    private final void ignoreEditableB(Editable editable) {}

    private final void ignoreEditableC(Editable editable) {}

    private final void ignoreEditableD(Editable editable) {}

    private final void ignoreEditableE(Editable editable) {}

    private final void ignoreEditableF(Editable editable) {}

    private final void ignoreEditableG(Editable editable) {}

    private final void ignoreEditableH(Editable editable) {}

    private final void ignoreChangeI(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeJ(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeK(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeL(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeM(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeN(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeO(int start, int before, int count, CharSequence text) {}

    private final void ignoreChangeP(int start, int before, int count, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // The kind is read but changes nothing; text is handled only in onTextChanged.
        int kind = this.kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // A target that does not match the kind fails the cast with ClassCastException on the
        // first keystroke.
        switch (kind) {
            case 0: {
                FlightNumberActivity activity = (FlightNumberActivity) target;
                FlightNumberAdapter adapter = activity.flightsAdapter;
                // Screen-based kinds 0, 3, 4 and the default skip filtering while flightsAdapter
                // is still null.
                if (adapter != null) {
                    adapter.getClass();
                    // The kind given to ItemFilter matches this watcher's kind for 0 to 6.
                    new ItemFilter(adapter, 0).filter(text);
                }
                return;
            }
            case 1: {
                LiveTrackingCallback callback = (LiveTrackingCallback) target;
                FlightNumberAdapter adapter = callback.tracking.flightsAdapter;
                // No null check here: getClass() throws NullPointerException if flightsAdapter is
                // null; kinds 2, 5 and 6 behave the same way.
                adapter.getClass();
                new ItemFilter(adapter, 1).filter(text);
                return;
            }
            case 2: {
                // Kinds 2 and 6 take the adapter directly as target and differ only in the kind
                // handed to ItemFilter.
                FlightNumberAdapter adapter = (FlightNumberAdapter) target;
                adapter.getClass();
                new ItemFilter(adapter, 2).filter(text);
                return;
            }
            case 3: {
                TailNumberActivity activity = (TailNumberActivity) target;
                FlightNumberAdapter adapter = activity.flightsAdapter;
                if (adapter != null) {
                    adapter.getClass();
                    new ItemFilter(adapter, 3).filter(text);
                }
                return;
            }
            case 4: {
                FlightNumberFragment fragment = (FlightNumberFragment) target;
                FlightNumberAdapter adapter = fragment.flightsAdapter;
                if (adapter != null) {
                    adapter.getClass();
                    new ItemFilter(adapter, 4).filter(text);
                }
                return;
            }
            case 5: {
                FlightCallbacks callbacks = (FlightCallbacks) target;
                // callbacks.owner supplies the adapter, and there is no null check on either.
                FlightNumberAdapter adapter = callbacks.owner.flightsAdapter;
                adapter.getClass();
                new ItemFilter(adapter, 5).filter(text);
                return;
            }
            case 6: {
                FlightNumberAdapter adapter = (FlightNumberAdapter) target;
                adapter.getClass();
                new ItemFilter(adapter, 6).filter(text);
                return;
            }
            // Any kind above 6 or below 0 lands here and always passes 7 to ItemFilter, so kind 9
            // filters the same as kind 7.
            default: {
                TailNumberFragment fragment = (TailNumberFragment) target;
                FlightNumberAdapter adapter = fragment.flightsAdapter;
                if (adapter != null) {
                    adapter.getClass();
                    new ItemFilter(adapter, 7).filter(text);
                }
            }
        }
    }
}
