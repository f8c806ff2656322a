// Declares a library internal named by merged code that the app never runs.
package mapmodel;

import mapbinders.MarkerBinder;

public class TypedMarker extends FlightMarker {
    public TypedMarker(MarkerBinder binder) {
        super(binder);
    }
}
