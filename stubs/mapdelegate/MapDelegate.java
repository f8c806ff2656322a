// Declares a library internal named by merged code that the app never runs.
package mapdelegate;

import ipc.MapRemote;

public abstract class MapDelegate extends MapRemote {
}
