/*
 * Performs small UI steps on the LiveTracking details panel, picked by kind. 0 slides the panel in
 * and 1 and 2 mark failed airport lookups. 3 centres the map on the last network location and 4
 * slides the panel out. Any other kind removes the panel entirely.
 */
package app.flight.adapter;

import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final LiveTracking tracking;

    public UiUpdateTask(LiveTracking liveTracking, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.tracking.detailsLayout.setVisibility(View.VISIBLE);
                // Starts the panel one panel height below its place and moves it up to 0 over 1 s;
                // a 300 px panel, for example, begins 300 px lower. fillAfter keeps it at the end
                // position.
                Animation slideIn = new TranslateAnimation(0.0f, 0.0f, this.tracking.detailsLayout.getHeight(), 0.0f);
                slideIn.setDuration(1000L);
                slideIn.setFillAfter(true);
                this.tracking.closeButton.setEnabled(true);
                this.tracking.closeButton.setClickable(true);
                this.tracking.planeDetailsButton.setEnabled(true);
                this.tracking.planeDetailsButton.setClickable(true);
                this.tracking.detailsLayout.startAnimation(slideIn);
                // Ends the loading that the marker tap started.
                LiveTracking.loadingBar.setVisibility(View.GONE);
                LiveTracking.progressHud.dismiss();
                return;
            case 1:
                this.tracking.depNameText.setText("N/A");
                return;
            case 2:
                this.tracking.arrNameText.setText("N/A");
                return;
            case 3:
                // Without coarse location permission,
                // nothing happens.
                if (this.tracking.activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    // Only the network provider's last known fix is used; if there is none, the
                    // camera stays put.
                    Location lastKnownLocation = this.tracking.locationManager.getLastKnownLocation("network");
                    if (lastKnownLocation != null) {
                        this.tracking.moveCameraToLocation(lastKnownLocation);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                LiveTracking liveTracking = this.tracking;
                // The reverse of kind 0: it moves the panel from 0 down by its height, and
                // fillAfter keeps it there.
                Animation slideOut = new TranslateAnimation(0.0f, 0.0f, 0.0f, liveTracking.detailsLayout.getHeight());
                slideOut.setDuration(1000L);
                slideOut.setFillAfter(true);
                liveTracking.detailsLayout.startAnimation(slideOut);
                liveTracking.detailsLayout.setVisibility(View.INVISIBLE);
                liveTracking.closeButton.setEnabled(false);
                liveTracking.closeButton.setClickable(false);
                liveTracking.planeDetailsButton.setEnabled(false);
                liveTracking.planeDetailsButton.setClickable(false);
                // Clears the flag that onMarkerClick set.
                LiveTracking.detailsVisible = false;
                return;
            default:
                // FlightSelectTask turns GONE into INVISIBLE before sliding the panel in again.
                // The panel's click listener is removed here.
                this.tracking.detailsLayout.setVisibility(View.GONE);
                this.tracking.detailsLayout.setOnClickListener(null);
                this.tracking.detailsLayout.setEnabled(false);
                this.tracking.detailsLayout.setClickable(false);
                return;
        }
    }
}
