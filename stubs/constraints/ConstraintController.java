// Declares a library internal named by merged code that the app never runs.
package constraints;

public abstract class ConstraintController {
    public Object currentValue;
    public Object constraintCallback;

    public abstract void updateCallback(Object callback, Object value);
}
