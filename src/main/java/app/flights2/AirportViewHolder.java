/*
 * Row holder for an airport item; the constructor leaves both text views null for the adapter to
 * set.
 */
package app.flights2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AirportViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView codeText;

    public AirportViewHolder(View view) {
        super(view);
    }
}
