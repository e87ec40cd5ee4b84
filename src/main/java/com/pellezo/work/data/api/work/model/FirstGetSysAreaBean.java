/*
 * Holds a result flag, a message and a code around a ContentBean with Provice, city and county ids
 * and names, plus a ChildList of areas, each with a name, an id and a Lng and Lat pair. Every
 * accessor just stores or returns its field, so nothing is checked or derived.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class FirstGetSysAreaBean {
    private boolean result;
    private String msg;
    private String code;
    /**
     * This is null until setContent runs, so reading Provice or child data needs a null check
     * first.
     */
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String ProviceId;
        private String CityId;
        private String ProviceName;
        private String CityName;
        private String CountyId;
        private String CountyName;
        private List<ChildListBean> ChildList;

        public String getProviceId() {
            return ProviceId;
        }

        /**
         * The parameter starts lower-case while the field starts upper-case, so the bare name on
         * the left is the field. Giving the parameter the field's name would need this. in front.
         */
        public void setProviceId(String proviceId) {
            ProviceId = proviceId;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }

        public String getProviceName() {
            return ProviceName;
        }

        public void setProviceName(String proviceName) {
            ProviceName = proviceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getCountyId() {
            return CountyId;
        }

        public void setCountyId(String countyId) {
            CountyId = countyId;
        }

        public String getCountyName() {
            return CountyName;
        }

        public void setCountyName(String countyName) {
            CountyName = countyName;
        }

        /**
         * Returns the stored list itself, or null if setChildList was never called, so a caller
         * iterating it must check for null.
         */
        public List<ChildListBean> getChildList() {
            return ChildList;
        }

        public void setChildList(List<ChildListBean> childList) {
            ChildList = childList;
        }

        public static class ChildListBean {
            private String AreaName;
            /**
             * These are primitive doubles, so an area whose Lng or Lat was never set reads 0.0
             * rather than null.
             */
            private double Lng;
            private String Id;
            private double Lat;

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }

            public double getLng() {
                return Lng;
            }

            public void setLng(double lng) {
                Lng = lng;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public double getLat() {
                return Lat;
            }

            public void setLat(double lat) {
                Lat = lat;
            }
        }
    }
}
