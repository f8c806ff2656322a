/*
 * Routes a click on a LiveTracking view to one of the screen's handlers, chosen by kind, and
 * passes the clicked view on.
 */
package app.flight.adapter;

import android.view.View;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

public final class LiveTrackingClickRouter implements View.OnClickListener {
    public final int kind;
    public final LiveTracking tracking;

    public LiveTrackingClickRouter(LiveTracking liveTracking, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens search, 1 reloads, 2 moves to the current location, and any other value
        // refreshes.
        switch (this.kind) {
            case 0:
                this.tracking.showSearchView(view);
                return;
            case 1:
                this.tracking.onReloadClick(view);
                return;
            case 2:
                this.tracking.onCurrLocClick(view);
                return;
            default:
                this.tracking.onRefreshClick(view);
                return;
        }
    }
}
