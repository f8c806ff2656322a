/*
 * Handles the two buttons of the location permission dialog built in
 * LiveTrackingCallback.onActivityResult. Kind 0 (Cancel) only dismisses, and any other kind opens
 * this app's details page in the system settings.
 */
package app.flight.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calmeno.liveflighttrackerradar.activities.LiveTracking;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LiveTracking tracking;

    public PermissionDialogListener(LiveTracking liveTracking, int kind) {
        this.kind = kind;
        this.tracking = liveTracking;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                LiveTracking liveTracking = this.tracking;
                // The package URI makes the settings screen open on this app's own page. The
                // NEW_TASK flag lets that screen start in its own task.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", liveTracking.activity.getPackageName(), null));
                liveTracking.startActivity(intent);
                dialogInterface.dismiss();
                return;
        }
    }
}
