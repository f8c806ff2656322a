// Declares a library internal named by merged code that the app never runs.
package menuview;

import menu.MenuBuilderBase;
import menu.MenuItemData;

public interface ListenerHost {
    void onItemHoverEnter(MenuBuilderBase menu, MenuItemData item);

    void onItemHoverExit(MenuBuilderBase menu, MenuItemData item);
}
