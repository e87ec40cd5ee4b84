/*
 * Holds a list of track points under a result, code and message envelope. Each ContentBean carries
 * a position as two doubles, movement values such as distance and speeds, GPS time strings and
 * several flags. All of them are stored as given, so values like AverageSpeed and NextGpsTimeSpace
 * are never worked out from the other fields here.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CarPointBean {


    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * An int here, unlike the String Id fields of the other car beans in the package, so it
         * defaults to 0 and cannot be null.
         */
        private int Id;
        private String Phone;
        /**
         * Longitude and latitude are separate doubles, each defaulting to 0.0. An unset point
         * therefore reads as 0.0, 0.0 rather than as absent.
         */
        private double AmapLon;
        private double AmapLat;
        /**
         * WaitSeconds, Distance, AverageSpeed and Speed are independent doubles. Setting Distance
         * to 100.0 and WaitSeconds to 20.0 leaves AverageSpeed at whatever it was set to, 0.0 by
         * default.
         */
        private double WaitSeconds;
        private double Distance;
        private double AverageSpeed;
        private double Speed;
        /**
         * IsDbPosition, DbPoistionIndex and UnIndex are kept as written and never checked against
         * each other. The two ints start at 0, the same value an explicit set of 0 gives.
         */
        private boolean IsDbPosition;
        private int DbPoistionIndex;
        private int UnIndex;
        /**
         * Both GPS times are Strings. NextGpsTimeSpace is its own double, not the gap between
         * them, and stays 0.0 unless setNextGpsTimeSpace is called.
         */
        private String GpsTimeStr;
        private String NextGpsTimeStr;
        private double NextGpsTimeSpace;
        /**
         * Defaults to false, so a point reads as not an end point until the flag is set.
         */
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
}
