/*
 * Handles tab clicks for MainActivity in one of two modes. Mode 0 only shows a wait toast while
 * the static LiveTrackingFragment.loadingBar is visible and never changes the page. Any other mode
 * moves MainActivity's static viewPager to the clicked tab.
 */
package app.flight.adapter;

import android.view.View;
import android.widget.Toast;

import com.calmeno.liveflighttrackerradar.activities.MainActivity;

import app.flights2.LiveTrackingFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class PageSelectListener implements SmartTabLayout.OnTabClickListener {
    public final int mode;
    public final MainActivity activity;

    public PageSelectListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onTabClicked(int i) {
        switch (this.mode) {
            case 0:
                // Reads static fields, so they must be set before any selection event.
                if (LiveTrackingFragment.loadingBar.getVisibility() == View.VISIBLE) {
                    Toast.makeText(this.activity, "Please Wait Flight Information is getting...", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // Uses the clicked tab index directly as the page index.
                MainActivity.viewPager.setCurrentItem(i);
                return;
        }
    }
}
