// Stand-in for the Google Maps SDK: a marker as drawn, readable; GoogleMap.clickMarker delivers taps on it.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> drawn;
    private LatLng position;
    private BitmapDescriptor icon;
    private float rotation;
    private Object tag;

    /**
     * Keeps only position and icon; an SDK marker also keeps the options' anchor, z-index and
     * flatness.
     */
    public Marker(List<Marker> drawn, MarkerOptions options) {
        this.drawn = drawn;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void remove() { drawn.remove(this); }
}
