// Stands in for appcompat's ListPopupWindow under the shrunk build's member names: only what merged code names, which the app never runs.
package j;

import android.widget.ListView;
import android.widget.PopupWindow;

public abstract class e2_2 {
    public PopupWindow I;
    public ListView l;

    public abstract void dismiss();
}
