// Declares a library internal named by merged code that the app never runs.
package locationclient;

import listeners.ListenerKey;

public abstract class ListenerClient {
    public abstract void removeListener(ListenerKey key, int methodKey);
}
