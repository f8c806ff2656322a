/*
 * Serves two owners through one RecyclerView scroll listener, chosen by mode. In mode 0 it pages
 * through a FlightFetcher's arrivals or departures JSON 50 entries at a time. Once the last row is
 * visible and no load is running, it sets loading, moves offset and limit on, calls the activity's
 * onLoadMore, shows the progress bar, and posts a ScrollLoadTask one second later. In any other
 * mode it recomputes several j_2 fields from the RecyclerView's scroll offsets and ranges on every
 * scroll event.
 */
package app.flights;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.liveflighttrackerradar.activities.ArrivalsDeparturesActivity;

import l1.j_2;

/**
 * With mode 0 the owner must be a FlightFetcher; with any other value it must be a j_2.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int mode;

    public ScrollListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode){
            case 0:
                // Loads the next 50 flights once the last item is visible
                int lastVisiblePosition;
                // A load starts only when loading is false. This listener sets loading to true and
                // never sets it back.
                if (((FlightFetcher) owner).timetableAdapter != null && !((FlightFetcher) owner).loading) {
                    lastVisiblePosition = ((FlightFetcher) owner).layoutManager.findLastVisibleItemPosition();

                    // Fires only at the last index; with 50 items that is position 49.
                    if (lastVisiblePosition == ((FlightFetcher) owner).timetableAdapter.items.size() - 1) {
                        ((FlightFetcher) owner).loading = true;
                        ((FlightFetcher) owner).firstLoad = false;

                        // Any type other than "arrival" takes the departure branch.
                        if (((FlightFetcher) owner).type.equals("arrival")) {
                            ((FlightFetcher) owner).arrivalsOffset += 50;
                            ((FlightFetcher) owner).arrivalsLimit += 50;

                            // Example with 120 arrivals: offset 0, limit 50 becomes 50, 100; then
                            // 100, 150 clamped to 120; then 150, which is at least 120, so it
                            // returns here. On that return loading stays true and the offset has
                            // already moved.
                            if (((FlightFetcher) owner).arrivalsOffset >= ((FlightFetcher) owner).arrivalsJson.length()) {
                                return;
                            }

                            if (((FlightFetcher) owner).arrivalsLimit > ((FlightFetcher) owner).arrivalsJson.length()) {
                                ((FlightFetcher) owner).arrivalsLimit = ((FlightFetcher) owner).arrivalsJson.length();
                            }

                            ((ArrivalsDeparturesActivity)((FlightFetcher) owner).activity).onLoadMore();
                            ((FlightFetcher) owner)
                                    .progressBar
                                    .setVisibility(View.VISIBLE);

                            // ScrollLoadTask reads offset and limit when it runs, one second from
                            // now, not at the moment it is posted.
                            new Handler().postDelayed(new ScrollLoadTask(this, 0), 1000L);
                        } else {
                            //type is departure
                            ((FlightFetcher) owner).departuresOffset += 50;
                            ((FlightFetcher) owner).departuresLimit += 50;

                            // Same stop rule as for arrivals, applied to the departures array
                            // length.
                            if (((FlightFetcher) owner).departuresOffset >= ((FlightFetcher) owner).departuresJson.length()) {
                                return;
                            }

                            if (((FlightFetcher) owner).departuresLimit > ((FlightFetcher) owner).departuresJson.length()) {
                                ((FlightFetcher) owner).departuresLimit = ((FlightFetcher) owner).departuresJson.length();
                            }

                            ((ArrivalsDeparturesActivity) ((FlightFetcher) owner).activity).onLoadMore();
                            ((FlightFetcher) owner)
                                    .progressBar
                                    .setVisibility(View.VISIBLE);

                            // Mode 1 makes the posted task parse the departures view and JSON.
                            new Handler().postDelayed(new ScrollLoadTask(this, 1), 1000L);
                        }
                    }
                }
                break;
            default: {
                // Updates the scrollbar thumb positions and sizes
                int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                j_2 scrollbarHelper = (j_2) owner;
                int verticalScrollRange = scrollbarHelper.s.computeVerticalScrollRange();
                int height = scrollbarHelper.r;
                int minSize = scrollbarHelper.a;
                // t is true only when the content is taller than the height r and r is at least a.
                // For example, range 400, height 100 and a 50 give true.
                scrollbarHelper.t = verticalScrollRange - height > 0 && height >= minSize;
                int horizontalScrollRange = scrollbarHelper.s.computeHorizontalScrollRange();
                int width = scrollbarHelper.q;
                scrollbarHelper.u = horizontalScrollRange - width > 0 && width >= minSize;
                // When neither axis qualifies, f(0) is called only if v is nonzero.
                if (!scrollbarHelper.t && !scrollbarHelper.u) {
                    if (scrollbarHelper.v != 0) {
                        scrollbarHelper.f(0);
                    }
                } else {
                    if (scrollbarHelper.t) {
                        float verticalSize = height;
                        // With height 100, range 400 and offset 150, l is (50 + 150) * 100 / 400 =
                        // 50. k is min(100, 10000 / 400) = 25, using integer division.
                        scrollbarHelper.l =
                                (int)
                                        ((verticalSize / 2.0F + verticalScrollOffset) * verticalSize / verticalScrollRange);
                        scrollbarHelper.k = Math.min(height, height * height / verticalScrollRange);
                    }

                    if (scrollbarHelper.u) {
                        float horizontalSize = width;
                        // Same formula on the horizontal axis, using width q, the horizontal
                        // offset and the horizontal range.
                        scrollbarHelper.o =
                                (int)
                                        ((horizontalSize / 2.0F + horizontalScrollOffset) * horizontalSize / horizontalScrollRange);
                        scrollbarHelper.n = Math.min(width, width * width / horizontalScrollRange);
                    }

                    int state = scrollbarHelper.v;
                    // f(1) is called only when v is 0 or 1. Any other v is left as it is.
                    if (state == 0 || state == 1) {
                        scrollbarHelper.f(1);
                    }
                }
                break;
            }
        }
    }
}
