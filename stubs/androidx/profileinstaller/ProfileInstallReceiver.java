// Stands in for profileinstaller's ProfileInstallReceiver (not served): only what merged code names, which the app never runs.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
