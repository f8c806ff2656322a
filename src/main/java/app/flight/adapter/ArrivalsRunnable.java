/*
 * Ends a loading phase on an ArrivalsDeparturesActivity by dismissing its loadingHud when run; the
 * kind fixed at construction decides whether touch input is restored too.
 */
package app.flight.adapter;

import android.view.WindowManager;

import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;

/**
 * Kind 0 also clears FLAG_NOT_TOUCHABLE before hiding the loader. Other kinds only hide
 * it.
 */
public final class ArrivalsRunnable implements Runnable {

    public final ArrivalsDeparturesActivity activity;
    public final int kind;

    public ArrivalsRunnable(ArrivalsDeparturesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ArrivalsDeparturesActivity activity = this.activity;
                // Make the window touchable again
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Flags are cleared first, so touches are accepted again even if dismiss throws.
                activity.loadingHud.dismiss();
                break;
            }
            // Any kind other than 0, including negative values, takes this branch.
            default: {
                ArrivalsDeparturesActivity activity = this.activity;
                activity.loadingHud.dismiss();
                break;
            }
        }
    }
}
