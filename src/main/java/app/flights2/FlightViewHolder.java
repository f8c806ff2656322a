package app.flights2;

import android.view.View;
import android.widget.TextView;

import recycler.PositionHolder;

/**
 * Row holder for one label. The constructor leaves label null until it is assigned.
 */
public final class FlightViewHolder extends PositionHolder {
  public TextView label;

  public FlightViewHolder(View itemView) {
    super(itemView);
  }
}
