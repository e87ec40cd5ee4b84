/*
 * Read-only holder of a detail reply for one piece of equipment: a code, a message and a single
 * content object rather than a list. The content gathers identity, type, area type, manager,
 * dates, an icon, an address, a coordinate, several count fields and a remark. It also holds a
 * list of resources, each with a url and a relation id. Every scalar in it except the coordinate
 * is a string.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class TolietInfoBean {

    private String code;
    private String msg;
    /**
     * This is a single object, not a list. It stays null when the reply had none, so check it
     * before reading its fields.
     */
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String EquipmentNo;
        private String EquipmentName;
        private String SupplierEquipmentNo;
        private String EquipmentType;
        /**
         * The type appears as EquipmentType, as its id and as its name, plus a remark. These are
         * separate fields, and nothing keeps them in step.
         */
        private String EquipmentTypeId;
        private String EquipmentTypeName;
        private String EquipmentTypeRemark;
        private String AreaType;
        private String AreaTypeName;
        private String ManagerId;
        private String ManagerName;
        /**
         * Dates and times are kept as the strings received, so parse them before comparing.
         */
        private String BuildDate;
        private String InUseTime;
        private String Icon;
        private String Address;
        /**
         * Primitive doubles read 0.0 when absent, so a missing position looks like a coordinate at
         * zero.
         */
        private double Lat;
        private double Lng;
        /**
         * The counts are strings, so parse them before adding; an absent count is null, not zero.
         */
        private String ManNum;
        private String WomanNum;
        private String DisabledManNum;
        private String ThirdNum;
        private String UrinalNum;
        private String NoSexNum;
        private String Remark;
        /**
         * Null when absent. Each entry pairs a resource url with a relation id string.
         */
        private List<ResourceListBean> ResourceList;

        public String getEquipmentNo() {
            return EquipmentNo;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public String getSupplierEquipmentNo() {
            return SupplierEquipmentNo;
        }

        public String getEquipmentType() {
            return EquipmentType;
        }

        public String getEquipmentTypeId() {
            return EquipmentTypeId;
        }

        public String getEquipmentTypeName() {
            return EquipmentTypeName;
        }

        public String getEquipmentTypeRemark() {
            return EquipmentTypeRemark;
        }

        public String getAreaType() {
            return AreaType;
        }

        public String getAreaTypeName() {
            return AreaTypeName;
        }

        public String getManagerId() {
            return ManagerId;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public String getBuildDate() {
            return BuildDate;
        }

        public String getInUseTime() {
            return InUseTime;
        }

        public String getIcon() {
            return Icon;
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

        public String getManNum() {
            return ManNum;
        }

        public String getWomanNum() {
            return WomanNum;
        }

        public String getDisabledManNum() {
            return DisabledManNum;
        }

        public String getThirdNum() {
            return ThirdNum;
        }

        public String getUrinalNum() {
            return UrinalNum;
        }

        public String getNoSexNum() {
            return NoSexNum;
        }

        public String getRemark() {
            return Remark;
        }

        public List<ResourceListBean> getResourceList() {
            return ResourceList;
        }

        public static class ResourceListBean {

            private String ResourceUrl;
            private String RelationId;

            public String getResourceUrl() {
                return ResourceUrl;
            }

            public String getRelationId() {
                return RelationId;
            }
        }
    }
}
