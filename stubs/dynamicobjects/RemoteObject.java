// Declares a library internal named by merged code that the app never runs.
package dynamicobjects;

public interface RemoteObject {
}
