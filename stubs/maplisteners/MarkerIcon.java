// Declares a library internal named by merged code that the app never runs.
package maplisteners;

import com.google.android.gms.dynamic.IObjectWrapper;

public class MarkerIcon {
    public IObjectWrapper remoteObject;
}
