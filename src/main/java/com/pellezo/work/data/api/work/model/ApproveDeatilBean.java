/*
 * Holds the response for one vehicle repair approval detail: result, code and msg give the call's
 * outcome and content carries the repair record, its itemised repair lines and the resource
 * entries of its repair images. All classes are plain holders with no-argument constructors and
 * get/set pairs; nothing computes or checks values, so unset objects and lists stay null while
 * numbers default to 0 and booleans to false.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class ApproveDeatilBean {

    /**
     * False by default, so an unset flag reads the same as a failed call.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set; getContent returns it unchanged, so check before reading its fields.
     */
    private ContentBean content;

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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Field names keep their capital first letters, so anything that fills them by name needs keys
     * spelled exactly this way, such as CarNo or CostMoney.
     */
    public static class ContentBean {

        private String Id;
        private String CarPng;
        private String CarNo;
        private String CarType3Name;
        /**
         * Mileage and CostMoney are doubles defaulting to 0.0, so an absent value and a real zero
         * read the same.
         */
        private double Mileage;
        private double CostMoney;
        private String DriverName;
        private String PhoneNumber;
        private String CarRepairCompanyName;
        /**
         * Begin and end repair times are text; nothing here checks that the end follows the begin,
         * so a duration needs both parsed by the caller.
         */
        private String BeginRepairTime;
        private String EndRepairTime;
        /**
         * CheckStateStr holds the check state as ready text; no numeric state code sits beside it
         * in this bean.
         */
        private String CheckStateStr;
        private String RepairReason;
        /**
         * Both lists stay null, not empty, until set; check before iterating.
         */
        private List<CarRepairDetailListBean> CarRepairDetailList;
        private List<RepairResourceImgListBean> RepairResourceImgList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String CarPng) {
            this.CarPng = CarPng;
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

        public void setCarType3Name(String CarType3Name) {
            this.CarType3Name = CarType3Name;
        }

        /**
         * Returns the raw double; formatting, such as dropping a trailing .0, is left to the
         * caller.
         */
        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double CostMoney) {
            this.CostMoney = CostMoney;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getCarRepairCompanyName() {
            return CarRepairCompanyName;
        }

        public void setCarRepairCompanyName(String CarRepairCompanyName) {
            this.CarRepairCompanyName = CarRepairCompanyName;
        }

        public String getBeginRepairTime() {
            return BeginRepairTime;
        }

        public void setBeginRepairTime(String BeginRepairTime) {
            this.BeginRepairTime = BeginRepairTime;
        }

        public String getEndRepairTime() {
            return EndRepairTime;
        }

        public void setEndRepairTime(String EndRepairTime) {
            this.EndRepairTime = EndRepairTime;
        }

        public String getCheckStateStr() {
            return CheckStateStr;
        }

        public void setCheckStateStr(String CheckStateStr) {
            this.CheckStateStr = CheckStateStr;
        }

        public String getRepairReason() {
            return RepairReason;
        }

        public void setRepairReason(String RepairReason) {
            this.RepairReason = RepairReason;
        }

        /**
         * Returns the stored list itself, so edits through the result change this bean.
         */
        public List<CarRepairDetailListBean> getCarRepairDetailList() {
            return CarRepairDetailList;
        }

        public void setCarRepairDetailList(List<CarRepairDetailListBean> CarRepairDetailList) {
            this.CarRepairDetailList = CarRepairDetailList;
        }

        public List<RepairResourceImgListBean> getRepairResourceImgList() {
            return RepairResourceImgList;
        }

        public void setRepairResourceImgList(List<RepairResourceImgListBean> RepairResourceImgList) {
            this.RepairResourceImgList = RepairResourceImgList;
        }

        /**
         * One repair line; Cost is a double, so summing lines such as 0.1 and 0.2 gives
         * 0.30000000000000004 and needs rounding before display or comparison with CostMoney.
         */
        public static class CarRepairDetailListBean {

            private String Id;
            private String RepairItem;
            private double Cost;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getRepairItem() {
                return RepairItem;
            }

            public void setRepairItem(String RepairItem) {
                this.RepairItem = RepairItem;
            }

            public double getCost() {
                return Cost;
            }

            public void setCost(double Cost) {
                this.Cost = Cost;
            }
        }

        /**
         * Holds one entry of RepairResourceImgList; unlike the outer classes its setters take
         * lower-case parameters and assign the capitalised fields directly.
         */
        public static class RepairResourceImgListBean {

            private String ResourceId;
            private String ResourceType;
            private String BizType;
            private String ResourceDescribe;
            private String ResourceUrl;
            private String ResourceName;
            private String OldResourceName;
            /**
             * Creation times for the resource and the relation are text, so ordering them needs
             * parsing by the caller.
             */
            private String ResourceCreateTime;
            private String ResourceCreateUserName;
            private String ResourceCreateUserId;
            /**
             * Extend is typed Object, so its runtime type is whatever was stored; check it with
             * instanceof before casting.
             */
            private Object Extend;
            private String RelationId;
            private String RelationType;
            private String RelationCreateTime;
            private String RelationCreateUserName;
            private String RelationCreateUserId;
            private String ResourceRelationId;
            /**
             * ContentLength is an int, so it holds at most 2147483647; a larger length cannot be
             * represented here.
             */
            private int ContentLength;
            /**
             * VirtualPath and ResourceUrl are independent strings; nothing here builds one from
             * the other.
             */
            private String VirtualPath;
            /**
             * UserType defaults to 0 when never set, which cannot be told from a stored 0.
             */
            private int UserType;

            public String getResourceName() {
                return ResourceName;
            }

            public void setResourceName(String resourceName) {
                ResourceName = resourceName;
            }

            public String getRelationCreateTime() {
                return RelationCreateTime;
            }

            public void setRelationCreateTime(String relationCreateTime) {
                RelationCreateTime = relationCreateTime;
            }

            public String getResourceType() {
                return ResourceType;
            }

            public void setResourceType(String resourceType) {
                ResourceType = resourceType;
            }

            public String getBizType() {
                return BizType;
            }

            public void setBizType(String bizType) {
                BizType = bizType;
            }

            public String getResourceDescribe() {
                return ResourceDescribe;
            }

            public void setResourceDescribe(String resourceDescribe) {
                ResourceDescribe = resourceDescribe;
            }

            public String getResourceCreateUserName() {
                return ResourceCreateUserName;
            }

            public void setResourceCreateUserName(String resourceCreateUserName) {
                ResourceCreateUserName = resourceCreateUserName;
            }

            public String getResourceCreateTime() {
                return ResourceCreateTime;
            }

            public void setResourceCreateTime(String resourceCreateTime) {
                ResourceCreateTime = resourceCreateTime;
            }

            public String getRelationCreateUserId() {
                return RelationCreateUserId;
            }

            public void setRelationCreateUserId(String relationCreateUserId) {
                RelationCreateUserId = relationCreateUserId;
            }

            public String getResourceCreateUserId() {
                return ResourceCreateUserId;
            }

            public void setResourceCreateUserId(String resourceCreateUserId) {
                ResourceCreateUserId = resourceCreateUserId;
            }

            public String getOldResourceName() {
                return OldResourceName;
            }

            public void setOldResourceName(String oldResourceName) {
                OldResourceName = oldResourceName;
            }

            public String getResourceId() {
                return ResourceId;
            }

            public void setResourceId(String resourceId) {
                ResourceId = resourceId;
            }

            /**
             * Returns the stored reference as is; no copy is made, so a mutable value changes for
             * every holder.
             */
            public Object getExtend() {
                return Extend;
            }

            public void setExtend(Object extend) {
                Extend = extend;
            }

            public String getRelationType() {
                return RelationType;
            }

            public void setRelationType(String relationType) {
                RelationType = relationType;
            }

            public String getRelationId() {
                return RelationId;
            }

            public void setRelationId(String relationId) {
                RelationId = relationId;
            }

            public int getContentLength() {
                return ContentLength;
            }

            public void setContentLength(int contentLength) {
                ContentLength = contentLength;
            }

            public String getVirtualPath() {
                return VirtualPath;
            }

            public void setVirtualPath(String virtualPath) {
                VirtualPath = virtualPath;
            }

            public int getUserType() {
                return UserType;
            }

            public void setUserType(int userType) {
                UserType = userType;
            }

            /**
             * ResourceUrl is returned as stored; no base address is added here, so a relative
             * value stays relative.
             */
            public String getResourceUrl() {
                return ResourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                ResourceUrl = resourceUrl;
            }

            public String getResourceRelationId() {
                return ResourceRelationId;
            }

            public void setResourceRelationId(String resourceRelationId) {
                ResourceRelationId = resourceRelationId;
            }

            public String getRelationCreateUserName() {
                return RelationCreateUserName;
            }

            /**
             * This setter, like the others, does no validation, so null and empty strings are
             * stored as given.
             */
            public void setRelationCreateUserName(String relationCreateUserName) {
                RelationCreateUserName = relationCreateUserName;
            }
        }
    }
}
