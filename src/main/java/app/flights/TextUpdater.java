package app.flights;

/**
 * Runs on the main thread after AirportLoader. Mode 0 writes the departure airport name into
 * routeView; any other mode writes the arrival airport name into gateText.
 */
public final class TextUpdater implements Runnable {

    public final int mode;
    public final RouteViewHolder holder;
    public final Route route;

    public TextUpdater(RouteViewHolder holder, Route route, int updater) {
        this.mode = updater;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                holder.routeView.setText(route.departureAirportName);
                break;
            default:
                holder.gateText.setText(route.arrivalAirportName);
                break;
        }
    }
}
