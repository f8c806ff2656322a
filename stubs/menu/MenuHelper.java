// Declares a library internal named by merged code that the app never runs.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class MenuHelper {
    public Handler handler;
    public ArrayList showingMenus;
}
