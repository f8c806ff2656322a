// Declares a library internal named by merged code that the app never runs.
package links;

public interface LinkHandler {
    boolean handleLink(String url);
}
