// Declares a library internal named by merged code that the app never runs.
package adclient;

public class AdViewContainer {
    public android.view.ViewGroup layout;
}
