// Stands in for appcompat's AppCompatSpinner.DropdownPopup under the shrunk build's names: only what merged code names, which the app never runs.
package j;

import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public abstract class o0_2 {
    public AppCompatSpinner P;
    public ListAdapter M;

    public abstract void dismiss();
}
