/*
 * Dispatches clicks on the live tracking screen by an integer mode that is fixed when the listener
 * is built, so one class serves several buttons. Mode 0 opens the flight search bar with a
 * slide-in, mode 1 restarts the hosting activity, mode 2 zooms the map in and shows the flight
 * markers again, and any other mode schedules a refresh. Every branch reads or changes view fields
 * held by the fragment it was given, so that fragment's views must already exist when a click
 * arrives.
 */
package app.flights2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class ButtonClickListener implements View.OnClickListener {

    public final int mode;

    public final LiveTrackingFragment screen;

    public ButtonClickListener(LiveTrackingFragment screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Any mode not listed, negative ones included, falls to the default branch, so an
        // unexpected mode quietly schedules a refresh instead of failing.
        switch (mode) {
            default: {
                screen.scheduleRefresh();
                break;
            }

            case 1: {
                // Restart the activity without transition animations
                LiveTrackingFragment fragment = screen;
                // The cast throws ClassCastException if the fragment's context is not a
                // MainActivity.
                MainActivity activity = (MainActivity) fragment.context;
                Intent restart = activity.getIntent();
                restart.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Calling overridePendingTransition(0, 0) before finish and again after
                // startActivity suppresses both the exit and the enter animation, so the restart
                // shows no transition.
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.startActivity(restart);
                activity.overridePendingTransition(0, 0);
                fragment.refreshLayout.setVisibility(View.GONE);
                break;
            }

            case 2: {
                LiveTrackingFragment fragment = screen;

                if (fragment.map != null) {
                    // map is null until the map is ready; the zoom is then skipped, but the
                    // markers are still shown and the zoom layout is still hidden.
                    fragment.map.animateCamera(CameraUpdateFactory.zoomIn());
                }

                // Show all flights on the map
                fragment.showMarkers();
                fragment.airplaneZoomLayout.setVisibility(View.GONE);

                break;
            }

            case 0: {
                LiveTrackingFragment fragment = screen;

                // A refresh is scheduled only while the details panel is showing.
                if (fragment.detailsLayout.getVisibility() == View.VISIBLE) {
                    fragment.scheduleRefresh();
                }

                fragment.flightsList.setVisibility(View.VISIBLE);
                fragment.searchBarLayout.setVisibility(View.VISIBLE);

                // Preparing the slide-in animation for the search bar
                Animation fbSearchBar = new TranslateAnimation(
                        fragment.searchBarLayout.getWidth(), 0, 0, 0);
                // The animation runs from the bar's own width to 0 on the x axis, so a bar 1080 px
                // wide starts 1080 px to the right and slides into place over 1000 ms; fillAfter
                // keeps it at the end position.
                fbSearchBar.setDuration(1000);
                fbSearchBar.setFillAfter(true);

                // searchVisible is static, so the flag is shared by every fragment instance.
                LiveTrackingFragment.searchVisible = true;

                // Disabling the search and refresh layouts
                fragment.searchLayout.setEnabled(false);
                // Both layouts stay disabled while the search bar is open, and only the search
                // field is enabled.
                fragment.refreshLayout.setEnabled(false);

                // Enabling the search bar
                fragment.searchField.setEnabled(true);

                // Showing the search bar on the screen
                fragment.searchBarLayout.startAnimation(fbSearchBar);

                // Requires the context to also be an Activity.
                LiveTrackingFragment.hideKeyboard((Activity) fragment.context);

                Log.d("SearchView", "SearchViewShowed");
                Log.d("SearchView", "SearchClicked");
                break;
            }


        }
    }
}
