/*
 * Holds a code, msg and result flag together with a list of ContentBean entries. Each entry is a
 * flat set of String fields plus one int. Every accessor simply reads or writes its field, so
 * values come back exactly as stored and nothing is validated or derived. content stays null until
 * setContent is called, and getContent returns the same list reference that was passed in.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetEquipmentListByTaskIdBean {

    private String code;
    private String msg;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean result;
    /**
     * A List here, unlike the single content objects in the other holders. Readers must handle
     * null, empty and multi-entry cases.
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
     * Shares many field names with GetEquipmentDetailBean.ContentBean but is a separate type with
     * no shared parent. It adds deadTime and CarType2Code and has none of the repair flags or
     * lists, so moving data between the two needs field-by-field copying.
     */
    public static class ContentBean {
        /**
         * Spelled lowercase, unlike the other fields. As a primitive int it reads 0 when unset and
         * cannot be told apart from a stored 0.
         */
        private int deadTime;
        private String Id;
        private String CarAlias;
        private String CarPng;
        private String CarType3Name;
        private String CarNo;
        private String DriverUserName1;
        private String DriverUserPhone1;
        private String DriverUserName2;
        private String DriverUserPhone2;
        private String ManagerName;
        private String ManagerPhone;
        private String UserDepartmentName;
        private String CarState;
        /**
         * Held as a String. No method here interprets or checks its value.
         */
        private String CarType2Code;

        public int getDeadTime() {
            return deadTime;
        }

        /**
         * Accepts any int, including negative values.
         */
        public void setDeadTime(int deadTime) {
            this.deadTime = deadTime;
        }

        public String getCarType2Code() {
            return CarType2Code;
        }

        public void setCarType2Code(String carType2Code) {
            CarType2Code = carType2Code;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String carAlias) {
            CarAlias = carAlias;
        }

        public String getCarType3Name() {
            return CarType3Name;
        }

        public void setCarType3Name(String carType3Name) {
            CarType3Name = carType3Name;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getDriverUserName1() {
            return DriverUserName1;
        }

        public void setDriverUserName1(String driverUserName1) {
            DriverUserName1 = driverUserName1;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String driverUserPhone1) {
            DriverUserPhone1 = driverUserPhone1;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String driverUserName2) {
            DriverUserName2 = driverUserName2;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String driverUserPhone2) {
            DriverUserPhone2 = driverUserPhone2;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            ManagerPhone = managerPhone;
        }

        public String getUserDepartmentName() {
            return UserDepartmentName;
        }

        public void setUserDepartmentName(String userDepartmentName) {
            UserDepartmentName = userDepartmentName;
        }

        public String getCarState() {
            return CarState;
        }

        public void setCarState(String carState) {
            CarState = carState;
        }
    }
}
