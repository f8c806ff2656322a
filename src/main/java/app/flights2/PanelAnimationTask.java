package app.flights2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Applies one UI change to the fragment, picked by mode (0 to 4; any other value hides the details
 * panel). It touches views, so it must run on the UI thread.
 */
public final class PanelAnimationTask implements Runnable {

    public final int                mode;
    public final LiveTrackingFragment screen;

    public PanelAnimationTask(LiveTrackingFragment screenRef, int mode) {
        this.mode   = mode;
        this.screen = screenRef;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LiveTrackingFragment c = this.screen;

                // Show the details layout
                c.detailsLayout.setVisibility(View.VISIBLE);

                // Apply slide-up animation
                Animation slideIn = new TranslateAnimation(
                        0, 0,
                        c.detailsLayout.getHeight(), 0
                );
                // The panel starts one full layout height below its resting place and slides up to
                // 0. If the layout has not been measured yet, its height is 0 and no slide is
                // seen.
                slideIn.setDuration(1000);
                // Keeps the final position after the animation ends, instead of snapping back.
                slideIn.setFillAfter(true);

                // Enable close and details buttons
                c.closeButton.setEnabled(true);
                c.closeButton.setClickable(true);
                c.planeDetailsButton.setEnabled(true);
                c.planeDetailsButton.setClickable(true);

                c.detailsLayout.startAnimation(slideIn);

                // Hide progress bar and the HUD
                c.loadingBar.setVisibility(View.GONE);
                c.progressHud.dismiss();

                break;
            }

            case 1: {
                LiveTrackingFragment c = this.screen;
                c.departureAirportNameView.setText("N/A");
                break;
            }

            case 2: {
                LiveTrackingFragment c = this.screen;
                c.arrivalAirportNameView.setText("N/A");
                break;
            }

            case 3: {
                LiveTrackingFragment c = this.screen;

                // Check if we have coarse location permission
                if (c.context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    // Get last known location
                    Location l = c.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    // If location is not null, move camera
                    if (l != null) {
                        // Only the network provider's cached fix is used. When none is cached, the
                        // camera stays where it is.
                        c.moveCameraToLocation(l);
                    }
                }
                break;
            }


            case 4: {
                LiveTrackingFragment c = this.screen;

                // Slide-down animation
                Animation slideOut = new TranslateAnimation(
                        0, 0,
                        0, c.detailsLayout.getHeight()
                );
                slideOut.setDuration(1000);
                slideOut.setFillAfter(true);

                c.detailsLayout.startAnimation(slideOut);

                // Hide panel and disable buttons
                c.detailsLayout.setVisibility(View.INVISIBLE);
                c.closeButton.setEnabled(false);
                c.closeButton.setClickable(false);
                c.planeDetailsButton.setEnabled(false);
                c.planeDetailsButton.setClickable(false);

                LiveTrackingFragment.detailsShown = false;

                break;
            }

            // Unlike mode 4, this removes the panel from layout and drops its click listener, so
            // it takes no taps until they are set again.
            default: {
                LiveTrackingFragment c = this.screen;

                // Hide the details layout
                c.detailsLayout.setVisibility(View.GONE);

                // Disable click and touch on the layout
                c.detailsLayout.setOnClickListener(null);
                c.detailsLayout.setEnabled(false);
                c.detailsLayout.setClickable(false);

                break;
            }
        }
    }
}
