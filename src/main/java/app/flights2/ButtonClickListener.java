package app.flights2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.calmeno.liveflighttrackerradar.activities.MainActivity;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * One listener shared by several buttons, with mode choosing the action. Modes other than 0 to 2
 * fall to the default and schedule a refresh.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int mode;

    public final LiveTrackingFragment screen;

    public ButtonClickListener(LiveTrackingFragment screenRef, int mode) {
        this.mode = mode;
        this.screen = screenRef;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            default: {
                screen.scheduleRefresh();
                break;
            }

            case 1: {
                // Restart the activity without transition animations
                LiveTrackingFragment c = screen;
                // Requires the fragment's context to be a MainActivity, or this cast throws.
                MainActivity activity = (MainActivity) c.context;
                // Reuses the launching intent, so the restarted activity gets the same action and
                // extras.
                Intent restart = activity.getIntent();
                restart.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Zero transitions around both finish and start, together with the flag, suppress
                // the exit and enter animations.
                activity.overridePendingTransition(0, 0);
                activity.finish();
                activity.startActivity(restart);
                activity.overridePendingTransition(0, 0);
                c.refreshLayout.setVisibility(View.GONE);
                break;
            }

            case 2: {
                LiveTrackingFragment c = screen;

                // The map may not be ready yet. In that case the call is skipped, but markers are
                // still shown.
                if (c.map != null) {
                    c.map.animateCamera(CameraUpdateFactory.zoomIn());
                }

                // Show all flights on the map
                c.showMarkers();
                c.airplaneZoomLayout.setVisibility(View.GONE);

                break;
            }

            case 0: {
                LiveTrackingFragment c = screen;

                // Refreshes only when the details panel is showing.
                if (c.detailsLayout.getVisibility() == View.VISIBLE) {
                    c.scheduleRefresh();
                }

                c.flightsList.setVisibility(View.VISIBLE);
                c.searchBarLayout.setVisibility(View.VISIBLE);

                // Preparing the slide-in animation for the search bar
                Animation fbSearchBar = new TranslateAnimation(
                        c.searchBarLayout.getWidth(), 0, 0, 0);
                fbSearchBar.setDuration(1000);
                fbSearchBar.setFillAfter(true);

                LiveTrackingFragment.searchPanelShown = true;

                // Disabling the search and refresh layouts
                c.searchLayout.setEnabled(false);
                c.refreshLayout.setEnabled(false);

                // Enabling the search bar
                c.searchField.setEnabled(true);

                // Showing the search bar on the screen
                c.searchBarLayout.startAnimation(fbSearchBar);

                // Requires the context to also be an Activity.
                LiveTrackingFragment.hideKeyboard((Activity) c.context);

                Log.d("SearchView", "SearchViewShowed");
                Log.d("SearchView", "SearchClicked");
                break;
            }


        }
    }
}
