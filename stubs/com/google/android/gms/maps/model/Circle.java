// Stands in for the Maps SDK's Circle (the served Maps SDK needs Play services, which can't run here): the app only removes circles, and nothing here makes one.
package com.google.android.gms.maps.model;

public final class Circle {
    private Circle() {
    }

    public void remove() {
    }
}
