// Declares a library internal named by merged code that the app never runs.
package locationclient;

import ipc.MapRemote;

public abstract class LocationServiceProxy extends MapRemote {
}
