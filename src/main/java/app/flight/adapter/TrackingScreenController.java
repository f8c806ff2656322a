package app.flight.adapter;

/**
 * Marks the live-tracking screen that MainActivity keeps in trackingController.
 */
public interface TrackingScreenController {
}
