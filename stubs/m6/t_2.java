// Stands in for material's MaterialAutoCompleteTextView under the shrunk build's member names: only what merged code names, which the app never runs.
package m6;

import android.widget.AdapterView;
import android.widget.ListAdapter;

import j.e2_2;

public abstract class t_2 {
    public e2_2 n;

    public static void a(t_2 view, Object item) {
    }

    public abstract ListAdapter getAdapter();

    public abstract AdapterView.OnItemClickListener getOnItemClickListener();
}
