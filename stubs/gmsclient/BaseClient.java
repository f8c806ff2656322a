// Declares a library internal named by merged code that the app never runs.
package gmsclient;

public abstract class BaseClient {
    public abstract Object getService();
}
