/*
 * Getter-only holder for a result flag, code, message and a list of stations. Each station has an
 * id, an equipment name and number, an address, and latitude and longitude doubles.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetGarbageStationListBean {

    private boolean result;
    private String code;
    private String msg;
    private List<ContentBean> content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String Id;
        private String EquipmentName;
        private String EquipmentNo;
        private String Address;
        /**
         * Lat is declared before Lng here, while GetFirstGridBean declares Lng first, so use the
         * named getters rather than assuming an order.
         */
        private double Lat;
        private double Lng;

        public String getId() {
            return Id;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getAddress() {
            return Address;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }
    }
}
