/*
 * Runnable that applies one change to the flight details panel or related views, chosen by mode.
 * Mode 0 slides the panel in and enables its buttons, mode 4 slides it out and disables them,
 * modes 1 and 2 put "N/A" into the departure or arrival airport name, mode 3 moves the camera to
 * the last network location, and any other mode hides the panel and removes its click handling.
 * Because every branch touches views, the task has to run on the UI thread.
 */
package app.flights2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class PanelAnimationTask implements Runnable {

    public final int                mode;
    public final LiveTrackingFragment screen;

    public PanelAnimationTask(LiveTrackingFragment screen, int mode) {
        this.mode   = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LiveTrackingFragment fragment = this.screen;

                // Show the details layout
                fragment.detailsLayout.setVisibility(View.VISIBLE);

                // Apply slide-up animation
                Animation slideIn = new TranslateAnimation(
                        0, 0,
                        fragment.detailsLayout.getHeight(), 0
                );
                // The panel starts offset below its place by its own height and moves up to 0, so
                // a 400 px panel rises 400 px over 1000 ms; fillAfter holds the final frame.
                slideIn.setDuration(1000);
                slideIn.setFillAfter(true);

                // Enable close and details buttons
                fragment.closeButton.setEnabled(true);
                fragment.closeButton.setClickable(true);
                fragment.planeDetailsButton.setEnabled(true);
                fragment.planeDetailsButton.setClickable(true);

                // The buttons are enabled before the animation starts, so they respond while the
                // panel is still sliding in.
                fragment.detailsLayout.startAnimation(slideIn);

                // Hide progress bar and the HUD
                fragment.loadingBar.setVisibility(View.GONE);
                // The loading bar and the HUD are cleared only once the panel is being shown.
                fragment.progressHud.dismiss();

                break;
            }

            case 1: {
                LiveTrackingFragment fragment = this.screen;
                fragment.departureAirportNameView.setText("N/A");
                break;
            }

            case 2: {
                LiveTrackingFragment fragment = this.screen;
                fragment.arrivalAirportNameView.setText("N/A");
                break;
            }

            case 3: {
                LiveTrackingFragment fragment = this.screen;

                // Check if we have coarse location permission
                if (fragment.context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    // Get last known location
                    Location l = fragment.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    // If location is not null, move camera
                    if (l != null) {
                        // The camera moves only when coarse location is granted and the network
                        // provider has a cached fix; otherwise this mode does nothing.
                        fragment.moveCameraToLocation(l);
                    }
                }
                break;
            }


            case 4: {
                LiveTrackingFragment fragment = this.screen;

                // Slide-down animation
                Animation slideOut = new TranslateAnimation(
                        0, 0,
                        0, fragment.detailsLayout.getHeight()
                );
                // This is the reverse of the slide-in: the panel moves from 0 down by its own
                // height over 1000 ms.
                slideOut.setDuration(1000);
                slideOut.setFillAfter(true);

                fragment.detailsLayout.startAnimation(slideOut);

                // Hide panel and disable buttons
                fragment.detailsLayout.setVisibility(View.INVISIBLE);
                fragment.closeButton.setEnabled(false);
                fragment.closeButton.setClickable(false);
                fragment.planeDetailsButton.setEnabled(false);
                fragment.planeDetailsButton.setClickable(false);

                // detailsVisible is static, so the flag is shared by every fragment instance;
                // among these branches only mode 4 clears it.
                LiveTrackingFragment.detailsVisible = false;

                break;
            }

            default: {
                LiveTrackingFragment fragment = this.screen;

                // Hide the details layout
                fragment.detailsLayout.setVisibility(View.GONE);

                // Disable click and touch on the layout
                fragment.detailsLayout.setOnClickListener(null);
                // With the listener set to null and the layout disabled, the panel ignores clicks
                // until this state is reset.
                fragment.detailsLayout.setEnabled(false);
                fragment.detailsLayout.setClickable(false);

                break;
            }
        }
    }
}
