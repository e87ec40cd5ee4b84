// Stand-in for the map SDK's polyline (com.amap.api.maps.model): keeps its options, points and visibility.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private boolean visible;

    public Polyline(PolylineOptions options) {
        this.options = options;
        visible = options.isVisible();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
