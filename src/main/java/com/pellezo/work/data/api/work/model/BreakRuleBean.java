/*
 * Holds a response of break-rule records grouped by month: result, code and msg give the call's
 * outcome, total an int count, and content a list of monthly groups, each with its totals and a
 * RecodeList of single records. All classes are plain get/set holders, so no total is computed
 * from the records here.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class BreakRuleBean {

    private boolean result;
    private String code;
    private String msg;
    /**
     * Nothing here ties total to content.size(), so the two may differ.
     */
    private int total;
    /**
     * Null, not empty, until set.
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

    public static class ContentBean {

        /**
         * BreakRuleCount and PunishScoreTotal are Strings while PunishFeeTotal is a double, so
         * counts and scores need parsing, e.g. Integer.parseInt("3"), before arithmetic.
         */
        private String BreakRuleCount;
        private String PunishScoreTotal;
        private double PunishFeeTotal;
        private String Month;
        /**
         * RecodeList is null until set; check before iterating a month's records.
         */
        private List<RecodeListBean> RecodeList;

        public String getBreakRuleCount() {
            return BreakRuleCount;
        }

        public void setBreakRuleCount(String BreakRuleCount) {
            this.BreakRuleCount = BreakRuleCount;
        }

        public String getPunishScoreTotal() {
            return PunishScoreTotal;
        }

        public void setPunishScoreTotal(String PunishScoreTotal) {
            this.PunishScoreTotal = PunishScoreTotal;
        }

        public double getPunishFeeTotal() {
            return PunishFeeTotal;
        }

        public void setPunishFeeTotal(double PunishFeeTotal) {
            this.PunishFeeTotal = PunishFeeTotal;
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
            private String BreakRuleTypeName;
            /**
             * PunishScore and PunishFee are text, so summing a month's records, e.g. "50" and
             * "100" to 150, needs each parsed first, and a non-numeric value makes
             * Double.parseDouble throw NumberFormatException.
             */
            private String PunishScore;
            /**
             * HappenTime is text; sorting records by it as strings matches time order only if
             * every value uses the same fixed-width format.
             */
            private String HappenTime;
            private String Remark;
            private String PunishFee;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getBreakRuleTypeName() {
                return BreakRuleTypeName;
            }

            public void setBreakRuleTypeName(String BreakRuleTypeName) {
                this.BreakRuleTypeName = BreakRuleTypeName;
            }

            public String getPunishScore() {
                return PunishScore;
            }

            public void setPunishScore(String PunishScore) {
                this.PunishScore = PunishScore;
            }

            public String getHappenTime() {
                return HappenTime;
            }

            public void setHappenTime(String HappenTime) {
                this.HappenTime = HappenTime;
            }

            public String getPunishFee() {
                return PunishFee;
            }

            public void setPunishFee(String PunishFee) {
                this.PunishFee = PunishFee;
            }

            public String getRemark() {
                return Remark;
            }

            /**
             * Unlike the other setters here it names its parameter in lower case and assigns the
             * field without this.
             */
            public void setRemark(String remark) {
                Remark = remark;
            }
        }
    }
}
