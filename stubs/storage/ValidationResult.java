// Declares a library internal named by merged code that the app never runs.
package storage;

public class ValidationResult {
    public boolean valid;
    public String message;
}
