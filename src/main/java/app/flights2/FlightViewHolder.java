/*
 * RecyclerView row holder that wraps one item view; label stays null until code outside the
 * constructor assigns it.
 */
package app.flights2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FlightViewHolder extends RecyclerView.ViewHolder {
  public TextView label;

  public FlightViewHolder(View itemView) {
    super(itemView);
  }
}
