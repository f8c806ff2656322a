// Declares a library internal named by merged code that the app never runs.
package menu;

public abstract class MenuBuilderBase {
    public abstract MenuBuilderBase getRootMenu();

    public abstract void close(boolean closeAllMenus);
}
