/*
 * Holds a list of car property rows under a result, code and message envelope, with each row in a
 * ContentBean that implements Serializable. Rows hold only Strings and one boolean check flag, and
 * that flag has two pairs of accessors sharing the same field. Nothing is computed or validated,
 * so each field keeps its default until its setter runs.
 */
package com.pellezo.work.data.api.work.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, so only single ContentBean rows, not a whole
 * response, can go through Java serialization.
 */
public class CarPropertyListBean {


    private boolean result;
    private String code;
    private String msg;
    /**
     * Stored and returned as the same reference, and null until set.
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
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes that value, and bytes written before such a change fail to read
     * back afterwards.
     */
    public static class ContentBean implements Serializable {

        private String Id;
        private String CarNo;
        private String CarType;
        private String CarType2Code;
        private String State;
        private String UserDepartmentId;
        private String DriverUserName1;
        private String DriverUserPhone1;
        private String DriverUserName2;
        private String DriverUserPhone2;
        private String CarAlias;
        private String UserDepartmentName;
        private String ManagerName;
        private String ManagerPhone;
        /**
         * CarState and State are separate Strings with separate setters, so one can change without
         * the other.
         */
        private String CarState;
        private String CarPng;
        /**
         * CarId is stored apart from Id, and setting one leaves the other unchanged.
         */
        private String CarId;
        private String Days;

        /**
         * Reads the same IsCheck field as isIsCheck. For example, setCheck(true) followed by
         * isIsCheck() returns true, and the same holds the other way round.
         */
        public boolean isCheck() {
            return IsCheck;
        }

        public void setCheck(boolean check) {
            IsCheck = check;
        }

        /**
         * Declared below its first accessors, which has no effect in Java. As a boolean it starts
         * false, so a fresh row reads as unchecked.
         */
        private boolean IsCheck;

        public String getCarState() {
            return CarState;
        }

        public void setCarState(String carState) {
            CarState = carState;
        }

        public String getUserDepartmentId() {
            return UserDepartmentId;
        }

        public void setUserDepartmentId(String userDepartmentId) {
            UserDepartmentId = userDepartmentId;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String carId) {
            CarId = carId;
        }

        public String getManagerPhone() {
            return ManagerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            ManagerPhone = managerPhone;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
        }

        public boolean isIsCheck() {
            return IsCheck;
        }

        public void setIsCheck(boolean isCheck) {
            IsCheck = isCheck;
        }

        /**
         * Like IsCheck, declared below its accessors. It starts null and has no tie to Id or
         * CarId.
         */
        private String TaskId;

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String CarNo) {
            this.CarNo = CarNo;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getCarType() {
            return CarType;
        }

        public void setCarType(String CarType) {
            this.CarType = CarType;
        }

        public String getDriverUserName1() {
            return DriverUserName1;
        }

        public void setDriverUserName1(String DriverUserName1) {
            this.DriverUserName1 = DriverUserName1;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String DriverUserPhone1) {
            this.DriverUserPhone1 = DriverUserPhone1;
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

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String driverUserPhone2) {
            DriverUserPhone2 = driverUserPhone2;
        }

        public String getUserDepartmentName() {
            return UserDepartmentName;
        }

        public void setUserDepartmentName(String userDepartmentName) {
            UserDepartmentName = userDepartmentName;
        }

        public String getManagerName() {
            return ManagerName;
        }

        public void setManagerName(String managerName) {
            ManagerName = managerName;
        }

        public String getDays() {
            return Days;
        }

        public void setDays(String days) {
            Days = days;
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
    }
}
