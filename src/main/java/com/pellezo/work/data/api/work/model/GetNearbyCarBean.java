/*
 * Holds a response envelope whose content is a list of ContentBean entries, each carrying a car's
 * names, phone strings, a Distance, a Lng/Lat pair and an Icon string. The outer getters and
 * setters only read and write fields: nothing is computed, checked or copied, so after setContent
 * a caller reading content gets the very list it passed in. Unset fields keep Java defaults:
 * result reads false, strings and content read null, and doubles read 0.0.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetNearbyCarBean {

    /**
     * result, code and msg are set independently of each other, and nothing here keeps them
     * consistent; a bean whose result was never set reads false.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent runs, so callers iterating it need a null check; an empty list and a
     * null list are different states here.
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

    /**
     * Returns the stored reference itself, so adding or removing entries through it changes this
     * bean's content.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Each entry stands alone. The two drivers and their phones sit in numbered pairs, and nothing
     * but the matching suffix ties DriverUserName1 to DriverUserPhone1.
     */
    public static class ContentBean {

        private String Id;
        private String CarType3Name;
        private String CarNo;
        private String DriverUserName1;
        private String DriverUserName2;
        private String DriverUserPhone1;
        private String DriverUserPhone2;
        private String ManagerName;
        private String ManagerPhone;
        /**
         * A primitive double, so an entry whose Distance was never set reads 0.0 and cannot be
         * told apart from a real zero; the same holds for Lng and Lat.
         */
        private double Distance;
        private String CarAlias;
        private double Lng;
        private double Lat;
        private String Icon;

        public String getId() {
            return Id;
        }

        /**
         * The parameter is lowercase id while the field is Id, so the bare assignment writes the
         * field without this. If either is renamed to match the other, this. is needed, or the
         * parameter is assigned to itself and the field stays unchanged.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String CarType3Name) {
            this.CarType3Name = CarType3Name;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getDriverUserName1() {
            return DriverUserName1;
        }

        public void setDriverUserName1(String DriverUserName1) {
            this.DriverUserName1 = DriverUserName1;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String DriverUserName2) {
            this.DriverUserName2 = DriverUserName2;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String DriverUserPhone1) {
            this.DriverUserPhone1 = DriverUserPhone1;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String DriverUserPhone2) {
            this.DriverUserPhone2 = DriverUserPhone2;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String ManagerName) {
            this.ManagerName = ManagerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String ManagerPhone) {
            this.ManagerPhone = ManagerPhone;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String CarAlias) {
            this.CarAlias = CarAlias;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }
    }
}
