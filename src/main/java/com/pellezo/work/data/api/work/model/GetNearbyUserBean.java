/*
 * Holds a response envelope of result, code, msg and a list of ContentBean entries describing
 * people: RealName, PhoneNumber, JobName, CompanyName, three ParentUser fields, a Distance, a
 * Lng/Lat pair and an Icon. The outer level matches GetNearbyCarBean field for field, but the two
 * ContentBean types are separate nested classes and cannot be swapped. Every method only stores or
 * returns a field, with no validation.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetNearbyUserBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Stores whatever list reference setContent receives and stays null when never set.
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

        private String Id;
        private String RealName;
        private String PhoneNumber;
        /**
         * ParentUserId, ParentUserName and ParentUserPhone are three independent strings; setting
         * one leaves the others unchanged, so they only agree if the caller sets all three.
         */
        private String ParentUserId;
        private String ParentUserName;
        private String ParentUserPhone;
        private String JobName;
        private String CompanyName;
        /**
         * Distance, Lng and Lat are primitives that default to 0.0, so a missing value reads as
         * zero rather than null.
         */
        private double Distance;
        private double Lng;
        private double Lat;
        private String Icon;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getParentUserId() {
            return ParentUserId;
        }

        public void setParentUserId(String ParentUserId) {
            this.ParentUserId = ParentUserId;
        }

        public String getParentUserName() {
            return ParentUserName;
        }

        public void setParentUserName(String ParentUserName) {
            this.ParentUserName = ParentUserName;
        }

        public String getParentUserPhone() {
            return ParentUserPhone;
        }

        public void setParentUserPhone(String ParentUserPhone) {
            this.ParentUserPhone = ParentUserPhone;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String JobName) {
            this.JobName = JobName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double Distance) {
            this.Distance = Distance;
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
