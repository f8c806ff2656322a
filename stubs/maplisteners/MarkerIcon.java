// Declares a library internal named by merged code that the app never runs.
package maplisteners;

import dynamicobjects.RemoteObject;

public class MarkerIcon {
    public RemoteObject remoteObject;
}
