/*
 * Carries a vehicle summary response with the same envelope as CarDetailBean (code, message,
 * result and content) around a smaller record. That record holds the car number, fleet, driver
 * contact, fuel card number, mileage thresholds and tare weight. Every value in the record is a
 * String. Only two getters change what they return: getOilMileage turns null into an empty string,
 * and getCarTypeName3 turns null or empty into an empty string. Every other getter returns what
 * was stored.
 */
package com.pellezo.work.data.api.work.model;

import android.text.TextUtils;

public class CarInfoBean {

    private String code;
    private String msg;
    /**
     * Nothing links content to result or code, so content may be null whatever result holds.
     */
    private ContentBean content;
    private boolean result;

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

    public static class ContentBean {

        private String Id;// 车辆ID
        private String CarNo;// 车牌号码
        private String CarTypeName3;// 车队名称
        private String DriverUserName;// 司机名
        private String DriverUserPhone;// 司机电话
        private String OilCardNo;// 绑定加油卡卡号（无则显示空）
        /**
         * The mileage thresholds, TareWeight and Mileage are text, not numbers, so comparing the
         * current Mileage with a threshold needs parsing first. Here Mileage is a String, while
         * CarDetailBean keeps it as a double.
         */
        private String OilMileage;// 应加油里程
        private String MaintainMileage;// 应保养里程
        private String RepairMileage;// 应大修里程
        private String TareWeight;// 皮重
        private String Mileage;// 里程
        private String CarPng;

        /**
         * CarTypeName is a separate field from CarTypeName3 and is declared below its accessors.
         * Its getter returns null as it is, unlike getCarTypeName3.
         */
        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        private String CarTypeName;

        public String getDriverUserName() {
            return DriverUserName;
        }

        public void setDriverUserName(String driverUserName) {
            DriverUserName = driverUserName;
        }

        public String getDriverUserPhone() {
            return DriverUserPhone;
        }

        public void setDriverUserPhone(String driverUserPhone) {
            DriverUserPhone = driverUserPhone;
        }

        public String getOilCardNo() {
            return OilCardNo;
        }

        public void setOilCardNo(String oilCardNo) {
            OilCardNo = oilCardNo;
        }

        public String getOilMileage() {
            // Only null is replaced; an empty or blank string comes back unchanged. Example: null
            // gives "", and "120" gives "120".
            return OilMileage==null?"":OilMileage;
        }

        public void setOilMileage(String oilMileage) {
            OilMileage = oilMileage;
        }

        public String getMaintainMileage() {
            return MaintainMileage;
        }

        public void setMaintainMileage(String maintainMileage) {
            MaintainMileage = maintainMileage;
        }

        public String getRepairMileage() {
            return RepairMileage;
        }

        public void setRepairMileage(String repairMileage) {
            RepairMileage = repairMileage;
        }

        public String getTareWeight() {
            return TareWeight;
        }

        public void setTareWeight(String tareWeight) {
            TareWeight = tareWeight;
        }

        public String getMileage() {
            return Mileage;
        }

        public void setMileage(String mileage) {
            Mileage = mileage;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getCarNo() {
            return CarNo;
        }

        public void setCarNo(String carNo) {
            CarNo = carNo;
        }

        public String getCarTypeName3() {
            // TextUtils.isEmpty is true for null and for a zero-length string, so both give "". A
            // string of spaces is not empty and is returned unchanged.
            return TextUtils.isEmpty(CarTypeName3) ? "" : CarTypeName3;
        }

        public void setCarTypeName3(String carTypeName3) {
            CarTypeName3 = carTypeName3;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }
    }
}
