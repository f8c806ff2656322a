package app.flights2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public TextView label; // UI component used to display label text

    public LabelViewHolder(View view) {
        super(view);
    }
}
