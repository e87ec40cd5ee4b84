package com.pellezo.work.data.api.work.model;

import com.amap.api.maps.model.LatLng;
import java.util.List;

public class PathRecord {

    private LatLng Startpoint;
    private LatLng Endpoint;
    private List<LatLng> Pathline;

    public LatLng getStartpoint() {
        return Startpoint;
    }

    public void setStartpoint(LatLng startpoint) {
        Startpoint = startpoint;
    }

    public LatLng getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(LatLng endpoint) {
        Endpoint = endpoint;
    }

    public List<LatLng> getPathline() {
        return Pathline;
    }

    public void setPathline(List<LatLng> pathline) {
        Pathline = pathline;
    }
}
