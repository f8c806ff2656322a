// Declares a library internal named by merged code that the app never runs.
package menu;

public abstract class SubMenuImpl extends MenuBuilderBase {
    public MenuBuilderBase parentMenu;
    public Object menuItem;
}
