// Declares a library internal named by merged code that the app never runs.
package concurrency;

public class ErrorHandling {
    public static void handleException(scope.EmptyScope scope, Throwable t) {
    }
}
