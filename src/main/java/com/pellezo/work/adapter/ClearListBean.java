/*
 * Holds a response made of a success flag, a code, a message, a total count and a list of monthly
 * groups. Each group carries net, tare and gross weight totals and its weighing records. Every
 * field is a plain getter and setter pair with no checks, and all weights and times are kept as
 * strings, so any arithmetic needs parsing first. The nested classes use capitalised field names,
 * so a library that maps keys by field name would expect capitalised keys.
 */
package com.pellezo.work.adapter;

import java.util.List;

public class ClearListBean {

    /**
     * No defaults are set, so result is false and total is 0 until a setter or a deserialiser
     * fills them.
     */
    private boolean result;
    private String code;
    private String msg;
    private int total;
    /**
     * Null until set. getContent returns the stored list itself, so changes made through it show
     * up here.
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One month of weighings. Its three totals arrive as text and are not recomputed from
     * RecodeList here.
     */
    public static class ContentBean {

        private String TotalWeight;
        private String TotalTareWeight;
        private String TotalGrossWeight;
        private String Month;
        /**
         * Stays null if never set, so callers that iterate it should check for null first.
         */
        private List<RecodeListBean> RecodeList;

        public String getTotalWeight() {
            return TotalWeight;
        }

        public void setTotalWeight(String TotalWeight) {
            this.TotalWeight = TotalWeight;
        }

        public String getTotalTareWeight() {
            return TotalTareWeight;
        }

        public void setTotalTareWeight(String TotalTareWeight) {
            this.TotalTareWeight = TotalTareWeight;
        }

        public String getTotalGrossWeight() {
            return TotalGrossWeight;
        }

        public void setTotalGrossWeight(String TotalGrossWeight) {
            this.TotalGrossWeight = TotalGrossWeight;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        /**
         * A single weighing: net, tare and gross weight, the vehicle id and number, the
         * registration time and a sanitation name, all held as strings.
         */
        public static class RecodeListBean {

            private String Id;
            private String SanitationName;
            private String RegisterTime;
            private String CarId;
            private String CarNo;
            /**
             * Nothing here enforces that Weight equals GrossWeight minus TareWeight; each value is
             * stored as given.
             */
            private String Weight;
            private String TareWeight;
            private String GrossWeight;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getSanitationName() {
                return SanitationName;
            }

            public void setSanitationName(String SanitationName) {
                this.SanitationName = SanitationName;
            }

            public String getRegisterTime() {
                return RegisterTime;
            }

            public void setRegisterTime(String RegisterTime) {
                this.RegisterTime = RegisterTime;
            }

            public String getCarId() {
                return CarId;
            }

            public void setCarId(String CarId) {
                this.CarId = CarId;
            }

            public String getCarNo() {
                return CarNo;
            }

            public void setCarNo(String CarNo) {
                this.CarNo = CarNo;
            }

            public String getWeight() {
                return Weight;
            }

            public void setWeight(String Weight) {
                this.Weight = Weight;
            }

            public String getTareWeight() {
                return TareWeight;
            }

            public void setTareWeight(String TareWeight) {
                this.TareWeight = TareWeight;
            }

            public String getGrossWeight() {
                return GrossWeight;
            }

            public void setGrossWeight(String GrossWeight) {
                this.GrossWeight = GrossWeight;
            }
        }
    }
}
