package app.flights2;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

/**
 * Holds the one title view of an item; it stays null until assigned.
 */
public final class SimpleViewHolder extends w0_2 {
    public TextView titleText;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
