// Declares a library internal named by merged code that the app never runs.
package mapmodel;

import mapbinders.PolylineBinder;

public class PolylineWrapper {
    public final PolylineBinder binder;

    public PolylineWrapper(PolylineBinder binder) {
        this.binder = binder;
    }
}
