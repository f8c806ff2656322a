// Declares a library internal named by merged code that the app never runs.
package mapmodel;

import mapbinders.MarkerBinder;

public class FlightMarker {
    public final MarkerBinder binder;

    public FlightMarker(MarkerBinder binder) {
        this.binder = binder;
    }
}
