package app.flight.adapter;

/**
 * Marks the live-tracking screen that MainActivity keeps in trackingScreenAlt.
 */
public interface TrackingScreenController {
}
