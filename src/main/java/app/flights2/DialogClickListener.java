/*
 * Handles dialog button presses by mode: mode 0 only dismisses the dialog, and any other mode
 * opens this app's details page in the system settings, where permissions can be changed, then
 * dismisses it.
 */
package app.flights2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int                mode;
    public final LiveTrackingFragment screen;

    public DialogClickListener(LiveTrackingFragment screen, int mode) {
        this.mode   = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }

            default: {
                LiveTrackingFragment fragment = this.screen;

                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); // Open app permission settings
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI built from the context's package name tells the details settings
                // screen which app to show.
                settingsIntent.setData(Uri.fromParts("package", fragment.context.getPackageName(), null));
                fragment.startActivity(settingsIntent);
                dialog.dismiss();
                break;
            }
        }
    }
}
