// Stands in for the Maps SDK's OnMapReadyCallback (the served Maps SDK needs Play services, which can't run here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
