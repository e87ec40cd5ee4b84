/*
 * Read-only holder of a reply listing equipment: a success flag, a code, a message and entries.
 * Each entry carries an id, a number, a name and a type name, a manager's name and phone, an
 * address, an icon string and a coordinate.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class TolietBean {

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
        private String EquipmentNo;
        private String EquipmentName;
        private String EquipmentTypeName;
        private String ManagerName;
        /**
         * The phone is kept as a string, so leading zeros and symbols survive.
         */
        private String ManagerTel;
        private String Address;
        private String Icon;
        /**
         * Lat and Lng are primitive doubles, so a missing coordinate reads as 0.0 rather than null
         * and cannot be told apart from a real zero.
         */
        private double Lat;
        private double Lng;

        public String getId() {
            return Id;
        }

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public String getEquipmentTypeName() {
            return EquipmentTypeName;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getManagerTel() {
            return ManagerTel;
        }

        public String getAddress() {
            return Address;
        }

        public String getIcon() {
            return Icon;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }
    }
}
