/*
 * Row holder for one TextView; textView stays null until whoever creates the holder assigns it.
 */
package app.flight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
