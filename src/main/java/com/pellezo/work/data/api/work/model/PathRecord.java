/*
 * Mutable route holder built on the map library's LatLng: a start point, an end point and the path
 * as a list of points. Nothing ties the three together, so callers must keep them consistent.
 */
package com.pellezo.work.data.api.work.model;

import com.amap.api.maps.model.LatLng;
import java.util.List;

public class PathRecord {

    private LatLng startpoint;
    private LatLng endpoint;
    private List<LatLng> pathline;

    public LatLng getStartpoint() {
        return startpoint;
    }

    public void setStartpoint(LatLng startpoint) {
        this.startpoint = startpoint;
    }

    public LatLng getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(LatLng endpoint) {
        this.endpoint = endpoint;
    }

    public List<LatLng> getPathline() {
        return pathline;
    }

    public void setPathline(List<LatLng> pathline) {
        this.pathline = pathline;
    }
}
