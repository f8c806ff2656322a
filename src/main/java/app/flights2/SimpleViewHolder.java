/*
 * Row holder with one title text view, which the constructor leaves null for the adapter to fill
 * in.
 */
package app.flights2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
