package app.flights2;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

public final class LabelViewHolder extends w0_2 {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public TextView label; // UI component used to display label text

    public LabelViewHolder(View view) {
        super(view);
    }
}
