// Declares a library internal named by merged code that the app never runs.
package mapmodel;

public class MarkerOptionsHolder {
    public int markerType;
}
