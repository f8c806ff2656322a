// Declares a library internal named by merged code that the app never runs.
package locationclient;

import gmsclient.BaseClient;

public abstract class LocationClientImpl extends BaseClient {
}
