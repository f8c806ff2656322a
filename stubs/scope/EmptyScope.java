// Declares a library internal named by merged code that the app never runs.
package scope;

public class EmptyScope {
    public static EmptyScope EMPTY;
}
