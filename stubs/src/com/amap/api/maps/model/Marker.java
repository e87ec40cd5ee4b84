// Stand-in for the map SDK's marker (com.amap.api.maps.model): keeps its options, position, title, snippet and
// object; showInfoWindow() asks the map's InfoWindowAdapter for the window view and keeps it.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private volatile LatLng position;
    private String title, snippet;
    private Object object;
    private boolean visible = true;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        View v = adapter == null ? null : adapter.getInfoWindow(this);
        // With no adapter this stub keeps no view yet still marks the window as shown, where the
        // SDK draws its own window with the marker's title and snippet.
        infoWindow = v != null || adapter == null ? v : adapter.getInfoContents(this);
        map.setShownInfoWindowMarker(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        if (map.getShownInfoWindowMarker() == this) map.setShownInfoWindowMarker(null);
    }

    public boolean isInfoWindowShown() {
        return map.getShownInfoWindowMarker() == this;
    }

    /** The view the adapter gave for the shown info window (null when none). */
    public View getInfoWindow() {
        return infoWindow;
    }

    public void remove() {
        hideInfoWindow();
        map.removeMarker(this);
    }
}
