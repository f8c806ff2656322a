// Declares a library internal named by merged code that the app never runs.
package overlay;

public class AdOverlay {
    public android.app.Activity activity;
}
