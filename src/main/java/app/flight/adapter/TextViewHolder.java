package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import l1.w0_2;

/**
 * textView starts null. Whoever creates this holder must assign it before binding.
 */
public final class TextViewHolder extends w0_2 {

    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
