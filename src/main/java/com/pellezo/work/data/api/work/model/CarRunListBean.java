/*
 * Plain data holders for one response: a status flag, code and message, plus a list of day
 * entries. Each ContentBean carries day-level figures and a list of RecodeListBean rows, one per
 * vehicle, so data nests in three levels. Nothing is computed here; every value comes in through a
 * setter or direct field assignment and goes out unchanged through its getter. Until set, object
 * fields are null and numeric ones are zero or false.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class CarRunListBean {

    /**
     * result : true
     * code : 0
     * msg : 获取成功
     */

    private boolean result;
    /**
     * Held as text, so a status such as 0 must be compared as a string, not as an int.
     */
    private String code;
    private String msg;
    /**
     * Null until setContent is called; callers must check for null before iterating.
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

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this bean.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Day-level figures sit beside the per-vehicle rows in RecodeList; nothing here links the two
     * sets of numbers.
     */
    public static class ContentBean {
        /**
         * DayOil : 0.0
         * DayMileage : 0.0
         * DayWorkTime : 0.0
         * ScheduleCount : 0
         */

        private double DayOil;
        private double DayMileage;
        private double DayWorkTime;
        /**
         * Unlike the day figures above, this count is an int, so fractional values cannot be held.
         */
        private int ScheduleCount;
        /**
         * Field names keep the capitalized spelling, so any code that reads these fields by name
         * must use it exactly as written.
         */
        private List<RecodeListBean> RecodeList;

        public double getDayOil() {
            return DayOil;
        }

        public void setDayOil(double DayOil) {
            this.DayOil = DayOil;
        }

        public double getDayMileage() {
            return DayMileage;
        }

        public void setDayMileage(double DayMileage) {
            this.DayMileage = DayMileage;
        }

        public double getDayWorkTime() {
            return DayWorkTime;
        }

        public void setDayWorkTime(double DayWorkTime) {
            this.DayWorkTime = DayWorkTime;
        }

        public int getScheduleCount() {
            return ScheduleCount;
        }

        public void setScheduleCount(int ScheduleCount) {
            this.ScheduleCount = ScheduleCount;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        /**
         * Stores the caller's list reference rather than a copy.
         */
        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        /**
         * Holds one vehicle row: identity, type, state, up to two drivers with phones, and that
         * vehicle's time, mileage, fuel and count figures.
         */
        public static class RecodeListBean {
            /**
             * Id : 1766295689999749120
             * CarNo : 测试6C
             * State : 0
             * CarType : 挖机
             * DriverUserName : 其他司机
             * DriverUserName2 : null
             * DayWorkTime : 0.0
             * Mileage : 0.0
             * FuelLoss : 0.0
             * ScheduleCount : 0
             * CarAlias : 测试机6C
             */

            private String Id;
            /**
             * Id is stored as text; the sample value has 19 digits, more than a double can hold
             * exactly.
             */
            private String CarNo;
            /**
             * State is text, like the outer code, so compare it with equals rather than ==.
             */
            private String State;
            private String CarType;
            private String DriverUserName;
            /**
             * The second driver may be absent; the sample shows null, so display code must
             * tolerate it.
             */
            private String DriverUserName2;
            private double DayWorkTime;
            private double Mileage;
            private double FuelLoss;
            private int ScheduleCount;
            private String CarAlias;
            private String CarPng;
            private String DriverUserPhone1;
            private String DriverUserPhone2;

            public String getDriverUserPhone1() {
                return DriverUserPhone1;
            }

            /**
             * The parameter starts lowercase and the field uppercase, so the bare assignment
             * targets the field without needing this.
             */
            public void setDriverUserPhone1(String driverUserPhone1) {
                DriverUserPhone1 = driverUserPhone1;
            }

            public String getDriverUserPhone2() {
                return DriverUserPhone2;
            }

            public void setDriverUserPhone2(String driverUserPhone2) {
                DriverUserPhone2 = driverUserPhone2;
            }

            /**
             * Declared between methods rather than with the other fields, but it is an ordinary
             * field like the rest.
             */
            private String CarType2Code;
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

            /**
             * Same name as the day-level DayWorkTime in ContentBean, but this one belongs to a
             * single vehicle row.
             */
            public double getDayWorkTime() {
                return DayWorkTime;
            }

            public void setDayWorkTime(double DayWorkTime) {
                this.DayWorkTime = DayWorkTime;
            }

            public double getMileage() {
                return Mileage;
            }

            public void setMileage(double Mileage) {
                this.Mileage = Mileage;
            }

            public double getFuelLoss() {
                return FuelLoss;
            }

            public void setFuelLoss(double FuelLoss) {
                this.FuelLoss = FuelLoss;
            }

            /**
             * Per-vehicle count, separate from the day-level ScheduleCount; an unset value reads
             * as 0.
             */
            public int getScheduleCount() {
                return ScheduleCount;
            }

            public void setScheduleCount(int ScheduleCount) {
                this.ScheduleCount = ScheduleCount;
            }
        }
    }
}
