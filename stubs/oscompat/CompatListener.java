// Declares a library internal named by merged code that the app never runs.
package oscompat;

import java.io.Serializable;

public interface CompatListener {
    void onResultReceived(int resultCode, Serializable diagnostics);

    void onProfileCompressed();
}
