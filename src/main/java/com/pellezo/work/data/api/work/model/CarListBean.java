/*
 * Holds a list of car entries under a result, code and message envelope, with each entry kept in a
 * nested ContentBean. Accessors only read and write fields. The list is stored and returned as the
 * same reference, so edits made through either side show on both.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CarListBean {


    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until setContent runs. An empty list and a null list are different states that callers
     * must each handle, since getContent never swaps one for the other.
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

    /**
     * All ten fields are Strings and start null. OilCardNo and OilCardId are stored separately and
     * never checked against each other.
     */
    public static class ContentBean {

        private String CarModelId;
        private String CarNo;
        private String CompanyId;
        private String Id;
        private String OilCardNo;
        private String OilCardId;
        private String CarPng;
        /**
         * GarbageTransportAreaName and GarbageTransportArea have separate setters, so a name can
         * be present without its matching area value, or the other way round.
         */
        private String GarbageTransportAreaName;
        private String GarbageTransportArea;
        private String CarType3Name;
        public String getCarPng() {
            return CarPng;
        }

        /**
         * The parameter differs from the field only in case. Java names are case-sensitive, so the
         * bare name CarPng still refers to the field and needs no "this" prefix.
         */
        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public String getOilCardId() {
            return OilCardId;
        }

        public void setOilCardId(String OilCardId) {
            this.OilCardId = OilCardId;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String OilCardNo) {
            this.OilCardNo = OilCardNo;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarModelId() {
            return CarModelId;
        }

        public void setCarModelId(String CarModelId) {
            this.CarModelId = CarModelId;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String carType3Name) {
            CarType3Name = carType3Name;
        }

        public String getGarbageTransportArea() {
            return GarbageTransportArea;
        }

        public void setGarbageTransportArea(String garbageTransportArea) {
            GarbageTransportArea = garbageTransportArea;
        }

        public String getGarbageTransportAreaName() {
            return GarbageTransportAreaName;
        }

        public void setGarbageTransportAreaName(String garbageTransportAreaName) {
            GarbageTransportAreaName = garbageTransportAreaName;
        }
    }
}
