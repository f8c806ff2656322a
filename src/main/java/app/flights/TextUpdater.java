package app.flights;

/**
 * Runs on the main thread after AirportLoader. Mode 0 writes the departure airport name into
 * depAirportNameView; any other mode writes the arrival airport name into arrAirportNameView.
 */
public final class TextUpdater implements Runnable {

    public final int mode;
    public final RouteViewHolder holder;
    public final Route route;

    public TextUpdater(RouteViewHolder holder, Route route, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                holder.depAirportNameView.setText(route.departureAirportName);
                break;
            default:
                holder.arrAirportNameView.setText(route.arrivalAirportName);
                break;
        }
    }
}
