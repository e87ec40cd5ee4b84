/*
 * Holds a response whose content is a list of ContentBean readings, each with an AmapLat/AmapLon
 * pair, an Address, CarNo, Speed, and the FuelLoss, Status and AccStatus strings. Coordinates and
 * Speed are doubles that read 0.0 when unset, while the other fields are Strings that read null.
 * Nothing here converts, checks or links these values.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GpsInfoBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent runs; the stored list is the caller's own reference.
     */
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
         * AmapLat and AmapLon are separate doubles set independently, so a reading with only one
         * of them set keeps 0.0 for the other.
         */
        private double AmapLat;
        private double AmapLon;
        private String Address;
        private String CarNo;
        /**
         * A double with no unit conversion or range check applied.
         */
        private double Speed;
        /**
         * FuelLoss is a String, not a number, so any arithmetic on it needs the caller to parse
         * it.
         */
        private String FuelLoss;
        /**
         * Status and AccStatus are plain Strings; comparing them means comparing text, and no set
         * of allowed values is enforced.
         */
        private String Status;
        private String AccStatus;

        public double getAmapLat() {
            return AmapLat;
        }

        public void setAmapLat(double AmapLat) {
            this.AmapLat = AmapLat;
        }

        public double getAmapLon() {
            return AmapLon;
        }

        public void setAmapLon(double AmapLon) {
            this.AmapLon = AmapLon;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public double getSpeed() {
            return Speed;
        }

        public void setSpeed(double Speed) {
            this.Speed = Speed;
        }

        public String getFuelLoss() {
            return FuelLoss;
        }

        public void setFuelLoss(String FuelLoss) {
            this.FuelLoss = FuelLoss;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getAccStatus() {
            return AccStatus;
        }

        public void setAccStatus(String AccStatus) {
            this.AccStatus = AccStatus;
        }
    }
}
