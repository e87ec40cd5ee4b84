/*
 * Holds a success flag, a code, a message, a total and a list of ContentBean groups. Each group
 * has a String count, a double price, a month String and a list of RecodeListBean records. All
 * members are plain fields with direct accessors. Lists are kept by reference and read as null
 * until set.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class SafeRecordBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * total is independent of the content list; nothing here counts the groups or their records.
     */
    private int total;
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

    public static class ContentBean {

        /**
         * TotalCount is a String while TotalPrice is a double, so a caller must parse the count
         * before using it in arithmetic.
         */
        private String TotalCount;
        /**
         * TotalPrice is not summed from the records' TotalFee. Two records of 50.0 and 25.0 leave
         * it at 0.0 until setTotalPrice(75.0) is called.
         */
        private double TotalPrice;
        private String Month;
        private List<RecodeListBean> RecodeList;

        public String getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(String TotalCount) {
            this.TotalCount = TotalCount;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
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

        public static class RecodeListBean {

            private String Id;
            private String AccidentTypeName;
            private String LevelName;
            /**
             * HappenTime is a raw String, so records are not ordered or grouped by it here.
             */
            private String HappenTime;
            private double TotalFee;
            /**
             * IsHandle is a String rather than a boolean. Its getter returns whatever text was
             * set, or null, so callers compare it as text.
             */
            private String IsHandle;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getAccidentTypeName() {
                return AccidentTypeName;
            }

            public void setAccidentTypeName(String AccidentTypeName) {
                this.AccidentTypeName = AccidentTypeName;
            }

            public String getLevelName() {
                return LevelName;
            }

            public void setLevelName(String LevelName) {
                this.LevelName = LevelName;
            }

            public String getHappenTime() {
                return HappenTime;
            }

            public void setHappenTime(String HappenTime) {
                this.HappenTime = HappenTime;
            }

            public double getTotalFee() {
                return TotalFee;
            }

            public void setTotalFee(double TotalFee) {
                this.TotalFee = TotalFee;
            }

            public String getIsHandle() {
                return IsHandle;
            }

            public void setIsHandle(String IsHandle) {
                this.IsHandle = IsHandle;
            }
        }
    }
}
