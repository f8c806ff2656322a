/*
 * Dispatches list item clicks for three kinds of target, and target must be the type that kind's
 * branch casts to. Kind 0 turns an airport suggestion in AirportArr_Dep into an
 * ArrivalsDeparturesActivity launch, clearing the search box and hiding the keyboard. Kind 1 and
 * every other kind forward the click through the target's own members and then dismiss it.
 */
package app.flight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.calmeno.liveflighttrackerradar.activities.AirportArr_Dep;
import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;

import j.e2_2;
import j.o0_2;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view, int position, long id) {
        // Declared outside the switch but only assigned and used by kind 0.
        String airportName = null;
        switch (kind) {
            case 0: {
                AirportArr_Dep activity = (AirportArr_Dep) target;
                activity.getClass();
                
                Intent intent = new Intent(activity, ArrivalsDeparturesActivity.class);
                
                // The item's text needs at least four comma-separated fields, or this throws
                // ArrayIndexOutOfBoundsException. "A, b, c, D" gives code "A" and name "D": the
                // name loses the space the label puts after each comma.
                String[] airportParts = adapter.getItemAtPosition(position).toString().split(",");
                String airportCode = airportParts[0];
                airportName = airportParts[3];
                airportName = airportName.trim();
                
                intent.putExtra("airportCode", airportCode);
                intent.putExtra("airportName", airportName);
                
                // The search box is cleared before the new activity is started and before the
                // keyboard is hidden.
                activity.searchAirport.setText("");
                activity.startActivity(intent);
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = activity.getCurrentFocus();
                if (focusedView == null) {
                    focusedView = new View(activity);
                }
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                break;
            }
            case 1: {

                o0_2 popup = (o0_2) target;
                popup.P.setSelection(position);
                // The click is forwarded only when P has a listener, using the item id from M;
                // dismiss runs either way.
                if (popup.P.getOnItemClickListener() != null) {
                    popup.P.performItemClick(view, position, popup.M.getItemId(position));
                }
                popup.dismiss();
                break;
            }
            default: {
                m6.t_2 spinner = (m6.t_2) target;
                Object selectedItem;
                if (position < 0) {
                    e2_2 popup = spinner.n;
                    if (!popup.I.isShowing()) {
                        selectedItem = null;
                    } else {
                        selectedItem = popup.l.getSelectedItem();
                    }
                } else {
                    selectedItem = spinner.getAdapter().getItem(position);
                }
                // a receives the chosen item, possibly null, before any listener is called.
                m6.t_2.a(spinner, selectedItem);
                AdapterView.OnItemClickListener listener = spinner.getOnItemClickListener();
                e2_2 popup = spinner.n;
                if (listener != null) {
                    // Fall back to the popup's current selection
                    if (view == null || position < 0) {
                        view = popup.I.isShowing() ? popup.l.getSelectedView() : null;
                        // When not showing, the fallbacks are no view, position -1 and id
                        // Long.MIN_VALUE.
                        position = popup.I.isShowing() ? popup.l.getSelectedItemPosition() : -1;
                        id = popup.I.isShowing() ? popup.l.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    // The listener gets popup.l as its AdapterView, not the adapter this method
                    // was called with.
                    listener.onItemClick(popup.l, view, position, id);
                }
                popup.dismiss();
                break;
            }
        }
    }
}
