package flights;

/**
 * The airport timetable screen, as FlightFetcher and ScrollListener see it while they page.
 */
public interface ArrivalsListener {
    // action "update" hides the loading HUD; "departure" also makes the window touchable again.
    void updateList(int count, String action);

    // A further page is being loaded.
    void onLoadMore();
}
