/*
 * Click handler for the option buttons on OptionActivity: kind 0 runs an OptionHandler built from
 * the activity, kinds 1 to 4 start LiveTracking, AirportArr_Dep, FlightNumberActivity and
 * RouteActivity, and any other kind starts TailNumberActivity.
 */
package app.flight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calmeno.liveflighttrackerradar.activities.AirportArr_Dep;
import com.calmeno.liveflighttrackerradar.activities.FlightNumberActivity;
import com.calmeno.liveflighttrackerradar.activities.LiveTracking;
import com.calmeno.liveflighttrackerradar.activities.OptionActivity;
import com.calmeno.liveflighttrackerradar.activities.RouteActivity;
import com.calmeno.liveflighttrackerradar.activities.TailNumberActivity;

import app.options.OptionHandler;

public final class OptionClickListener implements View.OnClickListener {

    public final OptionActivity activity;
    public final int kind;

    public OptionClickListener(OptionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Typed as Context since only startActivity is needed.
        Context activity;
        switch (kind) {
            case 0:
                OptionActivity optionActivity = this.activity;
                // getClass() throws NullPointerException on a null activity before the handler is
                // built.
                optionActivity.getClass();
                new OptionHandler(optionActivity, optionActivity).handle();
                return;
            case 1:
                activity = this.activity;
                // Each launch uses a plain Intent with no extras.
                activity.startActivity(new Intent(activity, LiveTracking.class));
                return;
            case 2:
                activity = this.activity;
                activity.startActivity(new Intent(activity, AirportArr_Dep.class));
                return;
            case 3:
                activity = this.activity;
                activity.startActivity(new Intent(activity, FlightNumberActivity.class));
                return;
            case 4:
                activity = this.activity;
                activity.startActivity(new Intent(activity, RouteActivity.class));
                return;
            // Any unmatched kind, such as 5 or -1, opens TailNumberActivity.
            default:
                activity = this.activity;
                activity.startActivity(new Intent(activity, TailNumberActivity.class));
        }
    }
}
