package app.flights2;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

/**
 * Keeps the name and code views of one airport item; both stay null until assigned.
 */
public final class AirportViewHolder extends w0_2 {
    public TextView nameText;
    public TextView codeText;

    public AirportViewHolder(View view) {
        super(view);
    }
}
