// Declares a library internal named by merged code that the app never runs.
package j;

import android.widget.ListView;
import android.widget.PopupWindow;

public abstract class e2_2 {
    public PopupWindow I;
    public ListView l;

    public abstract void dismiss();
}
