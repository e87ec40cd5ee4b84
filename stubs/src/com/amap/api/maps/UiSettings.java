// Stand-in for the map SDK's UI settings (com.amap.api.maps): kept as data.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true, allGesturesEnabled = true;
    private int logoBottomMargin;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        // Only stored, with no getter, while the SDK turns off every map gesture with it.
        allGesturesEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
