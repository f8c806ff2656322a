// Declares a library internal named by merged code that the app never runs.
package menuview;

import menu.MenuBuilderBase;
import menu.Presenter;

public class OverflowPresenter {
    public Presenter callback;
    public MenuBuilderBase menu;
}
