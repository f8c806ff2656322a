// Declares a library internal named by merged code that the app never runs.
package adclient;

public class RequestParcelFactory {
    public static Object create(android.content.Context context, AdRequestData request) {
        return null;
    }
}
