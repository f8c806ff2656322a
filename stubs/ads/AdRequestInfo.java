// Declares a library internal named by merged code that the app never runs.
package ads;

public class AdRequestInfo {
    public Object requestData;
}
