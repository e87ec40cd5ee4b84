/*
 * Holds a reply of repair records: a result flag, code, message and a list of ContentBean rows.
 * The rows carry the same fields and getters as RepairOrderRegModel's rows, but the two are
 * separate types, so a change to one is not seen in the other. Unlike that model, it implements no
 * contract.
 */
package com.pellezo.work.models;

import java.util.List;

public class RepairRecorBean {

    /**
     * Takes the runtime class name, which is RepairRecorBean or a subclass's name.
     */
    private String TAG = this.getClass().getSimpleName();
    private boolean result;
    private String code;
    private String msg;

   /**
    * Null until set; nothing here turns a missing list into an empty one.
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
     * One repair record. Values come back unchanged, so strings may be null and numbers read 0
     * when never set.
     */
    public static class ContentBean {

        private String Id;
        private String CarNo;
        private String CarTypeName;
        private String CarPng;
        private String CarType2Code;
        /**
         * A numeric state with ApplyStateStr as its text; the two are set separately and not
         * checked against each other.
         */
        private int ApplyState;
        private String ApplyStateStr;
        private String CompanyName;
        private String CreateTime;
        /**
         * A double, so it reads 0.0 when never set, and callers can add it up without parsing.
         */
        private double Cost;
        /**
         * Repair details packed into one string whose layout this class does not define.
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
