// Stands in for the Maps SDK's BitmapDescriptor (the served Maps SDK needs Play services, which can't run here): the icon's resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
