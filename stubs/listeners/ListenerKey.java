// Declares a library internal named by merged code that the app never runs.
package listeners;

public class ListenerKey {
}
