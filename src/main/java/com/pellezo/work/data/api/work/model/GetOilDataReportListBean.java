/*
 * Holds a response whose content is a single ContentBean of year totals plus a RecodeList of
 * per-entry rows. The year totals are Strings, while each row's TotalCount is an int and its
 * TotalMoney and AverageMoney are doubles, so combining the two levels means parsing the Strings
 * first. Nothing in these classes computes the totals or checks that the rows add up to them.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetOilDataReportListBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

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

        /**
         * The three year fields are Strings that read null when unset, so numeric use needs
         * parsing plus a null check.
         */
        private String YearTotalCount;
        private String YearTotalMoney;
        private String YearAverageMoney;
        /**
         * Null when unset. The year total fields do not depend on it, so the list can be empty
         * while the totals still hold values.
         */
        private List<RecodeListBean> RecodeList;

        public String getYearTotalCount() {
            return YearTotalCount;
        }

        public void setYearTotalCount(String YearTotalCount) {
            this.YearTotalCount = YearTotalCount;
        }

        public String getYearTotalMoney() {
            return YearTotalMoney;
        }

        public void setYearTotalMoney(String YearTotalMoney) {
            this.YearTotalMoney = YearTotalMoney;
        }

        public String getYearAverageMoney() {
            return YearAverageMoney;
        }

        public void setYearAverageMoney(String YearAverageMoney) {
            this.YearAverageMoney = YearAverageMoney;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        public static class RecodeListBean {

            private String ReportStr;
            /**
             * TotalCount is an int, so the per-row count holds no fractions and reads 0 when
             * unset, whereas TotalMoney and AverageMoney read 0.0.
             */
            private int TotalCount;
            private double TotalMoney;
            /**
             * AverageMoney is stored as given, not derived. For example, a row with TotalCount 4
             * and TotalMoney 200.0 returns 50.0 from getAverageMoney only if setAverageMoney(50.0)
             * was called.
             */
            private double AverageMoney;

            public String getReportStr() {
                return ReportStr;
            }

            public void setReportStr(String ReportStr) {
                this.ReportStr = ReportStr;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public void setTotalMoney(double TotalMoney) {
                this.TotalMoney = TotalMoney;
            }

            public double getAverageMoney() {
                return AverageMoney;
            }

            public void setAverageMoney(double AverageMoney) {
                this.AverageMoney = AverageMoney;
            }
        }
    }
}
