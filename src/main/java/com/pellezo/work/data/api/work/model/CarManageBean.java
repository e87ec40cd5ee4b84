/*
 * Holds a list of car management rows under a result, code and message envelope, one ContentBean
 * per car. Each row mixes text fields with numeric ones (Mileage, FuelLoss, GpsDay and an
 * insurance day count) and has a bare getter and setter for each. Nothing is computed or
 * validated, so a field keeps its Java default until its setter runs.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CarManageBean {


    private boolean result;
    private String code;
    private String msg;
    /**
     * Stored as given and null until set. The class never replaces null with an empty list.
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
        private String CarNo;
        private String State;
        private String CarType;
        private String DriverUserName;
        private String CarAlias;
        private String DriverUserName2;
        /**
         * A double that starts at 0.0, so an unset FuelLoss cannot be told apart from a real value
         * of zero.
         */
        private double FuelLoss;
        /**
         * An int that starts at 0; as with FuelLoss, zero also stands for "never set".
         */
        private int GpsDay;
        private String CarType2Code;
        private String CarPng;
        private String DriverUserPhone2;

        /**
         * These accessors sit above the field they use. Java allows members in any order, so
         * moving the declaration changes nothing.
         */
        public int getInsuranceDayNumber() {
            return InsuranceDayNumber;
        }

        public void setInsuranceDayNumber(int insuranceDayNumber) {
            InsuranceDayNumber = insuranceDayNumber;
        }

        /**
         * Kept apart from the String InsuranceDays below: the int defaults to 0 and the String to
         * null, and setting one never updates the other. For example, after
         * setInsuranceDayNumber(30), getInsuranceDays() still returns null.
         */
        private int InsuranceDayNumber;

        /**
         * The phone fields and the driver name fields are separate, with no link between a name
         * and its phone.
         */
        private String DriverUserPhone1;
        private String InsuranceDays;
        private String RepairDays;

        /**
         * A double defaulting to 0.0, not tied to FuelLoss by any calculation here.
         */
        private double Mileage;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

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

        public String getDriverUserName() {
            return DriverUserName;
        }

        public void setDriverUserName(String DriverUserName) {
            this.DriverUserName = DriverUserName;
        }

        public String getCarAlias() {
            return CarAlias;
        }

        public void setCarAlias(String CarAlias) {
            this.CarAlias = CarAlias;
        }

        public String getDriverUserName2() {
            return DriverUserName2;
        }

        public void setDriverUserName2(String DriverUserName2) {
            this.DriverUserName2 = DriverUserName2;
        }

        public String getInsuranceDays() {
            return InsuranceDays;
        }

        public void setInsuranceDays(String insuranceDays) {
            InsuranceDays = insuranceDays;
        }

        public String getRepairDays() {
            return RepairDays;
        }

        public void setRepairDays(String repairDays) {
            RepairDays = repairDays;
        }
        public double getMileage() {
            return Mileage;
        }

        public void setMileage(double mileage) {
            Mileage = mileage;
        }

        public double getFuelLoss() {
            return FuelLoss;
        }

        public void setFuelLoss(double FuelLoss) {
            this.FuelLoss = FuelLoss;
        }

        public int getGpsDay() {
            return GpsDay;
        }

        public void setGpsDay(int GpsDay) {
            this.GpsDay = GpsDay;
        }

        public String getCarType2Code() {
            return CarType2Code;
        }

        public void setCarType2Code(String CarType2Code) {
            this.CarType2Code = CarType2Code;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String CarPng) {
            this.CarPng = CarPng;
        }

        public String getDriverUserPhone1() {
            return DriverUserPhone1;
        }

        public void setDriverUserPhone1(String DriverUserPhone1) {
            this.DriverUserPhone1 = DriverUserPhone1;
        }

        public String getDriverUserPhone2() {
            return DriverUserPhone2;
        }

        public void setDriverUserPhone2(String DriverUserPhone2) {
            this.DriverUserPhone2 = DriverUserPhone2;
        }
    }
}
