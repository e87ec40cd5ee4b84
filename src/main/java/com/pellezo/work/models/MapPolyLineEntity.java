/*
 * Holds one point in a sequence of positions. It carries an int id, a phone string, a coordinate
 * pair in AmapLon and AmapLat, and motion figures (wait seconds, distance, average speed and
 * speed). It also has two index ints, the point's GPS time and the next point's GPS time as
 * strings, a numeric gap, and two flags. The setters store values without conversion or checks.
 */
package com.pellezo.work.models;

public class MapPolyLineEntity {

    /**
     * Id is an int here, unlike the string ids of the other beans, and it defaults to 0.
     */
    private int Id;
    private String Phone;
    private double AmapLon;
    private double AmapLat;
    /**
     * WaitSeconds, Distance, AverageSpeed and Speed are stored independently. Nothing derives
     * AverageSpeed from Distance and WaitSeconds, or checks that any of them is non-negative.
     */
    private double WaitSeconds;
    private double Distance;
    private double AverageSpeed;
    private double Speed;
    /**
     * Both flags default to false. Their getters are named isIsDbPosition and isIsEndPoint, so
     * callers must use those exact names.
     */
    private boolean IsDbPosition;
    /**
     * Both index fields are ints defaulting to 0, so 0 is both a real index and the unset value.
     */
    private int DbPoistionIndex;
    private int UnIndex;
    private String GpsTimeStr;
    private String NextGpsTimeStr;
    /**
     * NextGpsTimeSpace is a double kept apart from the two time strings. It is never computed from
     * GpsTimeStr and NextGpsTimeStr here, so the three can disagree.
     */
    private double NextGpsTimeSpace;
    private boolean IsEndPoint;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public double getAmapLon() {
        return AmapLon;
    }

    public void setAmapLon(double AmapLon) {
        this.AmapLon = AmapLon;
    }

    public double getAmapLat() {
        return AmapLat;
    }

    public void setAmapLat(double AmapLat) {
        this.AmapLat = AmapLat;
    }

    public double getWaitSeconds() {
        return WaitSeconds;
    }

    public void setWaitSeconds(double WaitSeconds) {
        this.WaitSeconds = WaitSeconds;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public double getAverageSpeed() {
        return AverageSpeed;
    }

    public void setAverageSpeed(double AverageSpeed) {
        this.AverageSpeed = AverageSpeed;
    }

    public double getSpeed() {
        return Speed;
    }

    public void setSpeed(double Speed) {
        this.Speed = Speed;
    }

    public boolean isIsDbPosition() {
        return IsDbPosition;
    }

    public void setIsDbPosition(boolean IsDbPosition) {
        this.IsDbPosition = IsDbPosition;
    }

    public int getDbPoistionIndex() {
        return DbPoistionIndex;
    }

    public void setDbPoistionIndex(int DbPoistionIndex) {
        this.DbPoistionIndex = DbPoistionIndex;
    }

    public int getUnIndex() {
        return UnIndex;
    }

    public void setUnIndex(int UnIndex) {
        this.UnIndex = UnIndex;
    }

    public String getGpsTimeStr() {
        return GpsTimeStr;
    }

    public void setGpsTimeStr(String GpsTimeStr) {
        this.GpsTimeStr = GpsTimeStr;
    }

    public String getNextGpsTimeStr() {
        return NextGpsTimeStr;
    }

    public void setNextGpsTimeStr(String NextGpsTimeStr) {
        this.NextGpsTimeStr = NextGpsTimeStr;
    }

    public double getNextGpsTimeSpace() {
        return NextGpsTimeSpace;
    }

    public void setNextGpsTimeSpace(double NextGpsTimeSpace) {
        this.NextGpsTimeSpace = NextGpsTimeSpace;
    }

    public boolean isIsEndPoint() {
        return IsEndPoint;
    }

    public void setIsEndPoint(boolean IsEndPoint) {
        this.IsEndPoint = IsEndPoint;
    }
}
