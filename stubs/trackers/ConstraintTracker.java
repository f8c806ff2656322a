// Declares a library internal named by merged code that the app never runs.
package trackers;

public class ConstraintTracker {
    public Object currentState;
}
