// Declares a library internal named by merged code that the app never runs.
package webkit;

public class FeatureFlags {
    public static FeatureFlags payloadFeature;

    public boolean isSupportedByWebView() {
        return false;
    }
}
