/*
 * Plain holder for one station shown on a map: name, distance text, four numbered text slots,
 * address, longitude and latitude. It also keeps the AMap Marker created for the station, so a
 * caller holding the bean can reach that marker later, for example to move or remove it.
 */
package com.pellezo.work.data.api.work.model;

import com.amap.api.maps.model.Marker;

public class StationBean {


    private String stationName;
    private String stationDitance;
    private String stationNum1;
    private String stationNum2;
    private String stationNum3;
    private String stationNum4;
    private String stationAddress;
    /**
     * lng and lat default to 0.0, which is a real point, so an unset station would be placed at
     * longitude 0, latitude 0 rather than being rejected.
     */
    private double lng;
    private double lat;
    /**
     * Holds a live map object rather than plain data, and is null until set.
     */
    private Marker marker;

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationDitance() {
        return stationDitance;
    }

    public void setStationDitance(String stationDitance) {
        this.stationDitance = stationDitance;
    }

    public String getStationNum1() {
        return stationNum1;
    }

    public void setStationNum1(String stationNum1) {
        this.stationNum1 = stationNum1;
    }

    public String getStationNum2() {
        return stationNum2;
    }

    public void setStationNum2(String stationNum2) {
        this.stationNum2 = stationNum2;
    }

    public String getStationNum3() {
        return stationNum3;
    }

    public void setStationNum3(String stationNum3) {
        this.stationNum3 = stationNum3;
    }

    public String getStationNum4() {
        return stationNum4;
    }

    public void setStationNum4(String stationNum4) {
        this.stationNum4 = stationNum4;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
