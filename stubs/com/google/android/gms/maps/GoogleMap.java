// Stands in for the Maps SDK's GoogleMap (the served Maps SDK needs Play services, which can't run here): markers, camera and listeners in memory; MapView's touches and animateCamera call the listeners.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Screen projection (Web Mercator): the camera target is at the centre of the MapView, and the
 * whole world is 256dp * 2^zoom wide. A tap within 24dp of a visible marker's position clicks the
 * topmost such marker; any other tap is a map click at the tapped LatLng.
 */
public class GoogleMap {
    private final View view;
    private final ArrayList<Marker> markers = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    // Jumps at once; the camera is idle on a later main-looper turn.
    public final void animateCamera(CameraUpdate update) {
        camera = update.apply(camera);
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        new Handler(Looper.getMainLooper()).post(this::idle);
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    // Nothing is drawn, so the style is accepted and not kept.
    public final boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    final void moveStarted(int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    final void idle() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    final void panBy(float dx, float dy) {
        double scale = scale();
        camera = CameraPosition.fromLatLngZoom(at(x(camera.target) + dx / scale, y(camera.target) + dy / scale), camera.zoom);
    }

    final void tap(float px, float py) {
        double scale = scale();
        double left = x(camera.target) * scale - view.getWidth() / 2.0;
        double top = y(camera.target) * scale - view.getHeight() / 2.0;
        double radius = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            LatLng position = marker.getPosition();
            if (marker.isVisible() && Math.hypot(x(position) * scale - left - px, y(position) * scale - top - py) <= radius) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(at((left + px) / scale, (top + py) / scale));
        }
    }

    private double scale() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng at(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
