// Declares a library internal named by merged code that the app never runs.
package api;

public interface ApiConnection {
    void onConnectionFailed(common.ConnectionStatus status, Exception cause);
}
