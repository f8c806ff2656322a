// Stands in for the Maps SDK's CameraUpdate (the served Maps SDK needs Play services, which can't run here): a new target and/or a zoom step.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoomBy;

    CameraUpdate(LatLng target, float zoomBy) {
        this.target = target;
        this.zoomBy = zoomBy;
    }

    CameraPosition apply(CameraPosition camera) {
        float zoom = Math.max(2f, Math.min(21f, camera.zoom + zoomBy));
        return CameraPosition.fromLatLngZoom(target != null ? target : camera.target, zoom);
    }
}
