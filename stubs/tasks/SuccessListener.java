// Declares a library internal named by merged code that the app never runs.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
