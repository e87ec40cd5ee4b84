/*
 * Holds a reply listing repair orders: a result flag, code, message and a list of ContentBean
 * rows, each row one vehicle's repair application. It implements the repair-order contract's
 * model, but the code here is only fields and accessors, so it carries data and makes no requests.
 */
package com.pellezo.work.models;

import com.pellezo.work.contracts.RepairOrderRegContract;

import java.util.List;

public class RepairOrderRegModel implements RepairOrderRegContract.Model {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Null until set or when the reply has no list; nothing here substitutes an empty list.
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
     * Getters return values unchanged, so unlike the road-collection rows these strings can be
     * null.
     */
    public static class ContentBean {

        private String Id;
        private String CarNo;
        private String CarTypeName;
        private String CarPng;
        private String CarType2Code;
        /**
         * A numeric state paired with ApplyStateStr as its text. Nothing here links the two, so
         * they can disagree if set separately.
         */
        private int ApplyState;
        private String ApplyStateStr;
        private String CompanyName;
        private String CreateTime;
        /**
         * Kept as a double here, unlike the text cost in RepairFitBean, so arithmetic needs no
         * parsing.
         */
        private double Cost;
        /**
         * One string of repair details; its layout is set by whoever fills it, not by this class.
         */
        private String CarRepairDetailString;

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

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getCarPng() {
            return CarPng;
        }

        public void setCarPng(String carPng) {
            CarPng = carPng;
        }

        public String getCarType2Code() {
            return CarType2Code;
        }

        public void setCarType2Code(String carType2Code) {
            CarType2Code = carType2Code;
        }

        public int getApplyState() {
            return ApplyState;
        }

        public void setApplyState(int applyState) {
            ApplyState = applyState;
        }

        public String getApplyStateStr() {
            return ApplyStateStr;
        }

        public void setApplyStateStr(String applyStateStr) {
            ApplyStateStr = applyStateStr;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double cost) {
            Cost = cost;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getCarRepairDetailString() {
            return CarRepairDetailString;
        }

        public void setCarRepairDetailString(String carRepairDetailString) {
            CarRepairDetailString = carRepairDetailString;
        }
    }
}
