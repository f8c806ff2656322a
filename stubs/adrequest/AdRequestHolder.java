// Declares a library internal named by merged code that the app never runs.
package adrequest;

public class AdRequestHolder {
    public Object request;
}
