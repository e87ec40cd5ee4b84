/*
 * Models a response wrapping one repair record. The outer object carries a result flag, a code and
 * a message, and content holds a single ContentBean describing a car, its drivers, the repair job
 * and its costs. ContentBean in turn nests two lists: PngList of image URL holders and DetailList
 * of per-item repair lines. Reading a repair line therefore goes from content to DetailList to an
 * element. Nothing is computed; every getter returns what its setter stored, and unset fields keep
 * Java defaults (null, 0.0 or false).
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class MaintanceInfoBean {

    /**
     * result defaults to false until set, so a freshly created instance reads as unsuccessful.
     */
    private boolean result;
    private String code;
    private String msg;
    /**
     * content is a single object here, not a list. It stays null until setContent is called, so
     * getContent().getCarNo() on a fresh instance throws NullPointerException.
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
     * ContentBean is static nested, so it can be created without an outer instance. Names, phone
     * numbers and times are Strings; only Mileage and CostMoney are double.
     */
    public static class ContentBean {

        private String CarNo;
        private String CarTypeName;
        /**
         * DriverName, DriverUserName and DriverUserName2 are separate fields with separate
         * accessors, as are the two phone fields. None is filled from another.
         */
        private String DriverName;
        private String DriverUserName;
        private String CarAlias;
        private String DriverUserName2;
        private String DriverUserPhone1;
        private String DriverUserPhone2;
        private String CarRepairCompanyName;
        private String RepairTypeName;
        /**
         * Mileage and CostMoney are doubles, so a caller adding 0.1 and 0.2 gets
         * 0.30000000000000004. Both default to 0.0 when never set, which reads the same as a real
         * zero.
         */
        private double Mileage;
        /**
         * RepairStarTime and RepairEndTime are plain Strings. This class neither parses them nor
         * checks that the end comes after the start.
         */
        private String RepairStarTime;
        private String RepairEndTime;
        private String ManagerName;
        private double CostMoney;
        private String RepairReason;
        private String CarPng;
        private String State;
        /**
         * Both lists start as null, not empty. Iterating them without a null check fails on a
         * record where they were never set.
         */
        private List<PngListBean> PngList;
        private List<DetailListBean> DetailList;

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getDriverUserName() {
            return DriverUserName;
        }

        public void setDriverUserName(String driverUserName) {
            DriverUserName = driverUserName;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String carAlias) {
            CarAlias = carAlias;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String driverUserName2) {
            DriverUserName2 = driverUserName2;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String driverUserPhone1) {
            DriverUserPhone1 = driverUserPhone1;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String driverUserPhone2) {
            DriverUserPhone2 = driverUserPhone2;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String driverName) {
            DriverName = driverName;
        }

        public String getCarRepairCompanyName() {
            return CarRepairCompanyName;
        }

        public void setCarRepairCompanyName(String carRepairCompanyName) {
            CarRepairCompanyName = carRepairCompanyName;
        }

        public String getRepairTypeName() {
            return RepairTypeName;
        }

        public void setRepairTypeName(String repairTypeName) {
            RepairTypeName = repairTypeName;
        }

        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double mileage) {
            Mileage = mileage;
        }

        public String getRepairStarTime() {
            return RepairStarTime;
        }

        public void setRepairStarTime(String repairStarTime) {
            RepairStarTime = repairStarTime;
        }

        public String getRepairEndTime() {
            return RepairEndTime;
        }

        public void setRepairEndTime(String repairEndTime) {
            RepairEndTime = repairEndTime;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public void setCostMoney(double costMoney) {
            CostMoney = costMoney;
        }

        public String getRepairReason() {
            return RepairReason;
        }

        public void setRepairReason(String repairReason) {
            RepairReason = repairReason;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to the returned list changes this
         * bean's list.
         */
        public List<PngListBean> getPngList() {
            return PngList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getPngList.
         */
        public void setPngList(List<PngListBean> pngList) {
            PngList = pngList;
        }

        public List<DetailListBean> getDetailList() {
            return DetailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            DetailList = detailList;
        }

        /**
         * PngListBean holds a single Url string per image.
         */
        public static class PngListBean {

            private String Url;

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }

        /**
         * DetailListBean is one repair line, tied back to its repair by CarRepairId as a plain
         * String.
         */
        public static class DetailListBean {

            private String Id;
            private String CarRepairId;
            private String RepairItem;
            /**
             * MaterialCost is a String while LaborCost is a double. Totalling a line therefore
             * means parsing the material cost first: "12.5" becomes 12.5, which added to a
             * LaborCost of 30.0 gives 42.5.
             */
            private String MaterialCost;
            private double LaborCost;
            /**
             * The create and update audit fields are stored as given. Nothing here refreshes
             * UpdateTime or UpdateUserId when another field changes.
             */
            private String CreateTime;
            private String CreateUserId;
            private String CreateUserName;
            private String UpdateTime;
            private String UpdateUserId;
            private String UpdateUserName;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getCarRepairId() {
                return CarRepairId;
            }

            public void setCarRepairId(String carRepairId) {
                CarRepairId = carRepairId;
            }

            public String getRepairItem() {
                return RepairItem;
            }

            public void setRepairItem(String repairItem) {
                RepairItem = repairItem;
            }

            public String getMaterialCost() {
                return MaterialCost;
            }

            public void setMaterialCost(String materialCost) {
                MaterialCost = materialCost;
            }

            public double getLaborCost() {
                return LaborCost;
            }

            public void setLaborCost(double laborCost) {
                LaborCost = laborCost;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String createUserName) {
                CreateUserName = createUserName;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }

            public String getUpdateUserId() {
                return UpdateUserId;
            }

            public void setUpdateUserId(String updateUserId) {
                UpdateUserId = updateUserId;
            }

            public String getUpdateUserName() {
                return UpdateUserName;
            }

            public void setUpdateUserName(String updateUserName) {
                UpdateUserName = updateUserName;
            }
        }
    }
}
