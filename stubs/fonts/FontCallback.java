// Declares a library internal named by merged code that the app never runs.
package fonts;

public interface FontCallback {
    void onFontRetrieved(android.graphics.Typeface typeface);
}
