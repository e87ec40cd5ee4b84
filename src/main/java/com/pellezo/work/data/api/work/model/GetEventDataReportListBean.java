/*
 * Holds a code, msg and result flag with one ContentBean. ContentBean carries year-level counts
 * and rates plus a list of RecodeListBean rows, each with its own counts and rates. Accessors only
 * read and write fields, and no rate is computed from counts here, so stored rates and counts may
 * disagree and a reader sees whatever was set.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetEventDataReportListBean {

    private String code;
    private String msg;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean result;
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
         * The year rates are doubles and default to 0.0 when unset. The per-row rates below are
         * Strings, so comparing a row rate with a year rate needs parsing first.
         */
        private double YearHandledRate;
        private double YearPassedRate;
        /**
         * The year counts are ints that default to 0. Nothing checks that YearHandledCount or
         * YearPassedCount stays at or below YearTotalCount.
         */
        private int YearTotalCount;
        private int YearHandledCount;
        private int YearPassedCount;
        /**
         * Null until setRecodeList runs. The setter stores the given reference without copying.
         */
        private List<RecodeListBean> RecodeList;

        public double getYearHandledRate() {
            return YearHandledRate;
        }

        public void setYearHandledRate(double yearHandledRate) {
            YearHandledRate = yearHandledRate;
        }

        public double getYearPassedRate() {
            return YearPassedRate;
        }

        public void setYearPassedRate(double yearPassedRate) {
            YearPassedRate = yearPassedRate;
        }

        public int getYearTotalCount() {
            return YearTotalCount;
        }

        public void setYearTotalCount(int yearTotalCount) {
            YearTotalCount = yearTotalCount;
        }

        public int getYearHandledCount() {
            return YearHandledCount;
        }

        public void setYearHandledCount(int yearHandledCount) {
            YearHandledCount = yearHandledCount;
        }

        public int getYearPassedCount() {
            return YearPassedCount;
        }

        public void setYearPassedCount(int yearPassedCount) {
            YearPassedCount = yearPassedCount;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        /**
         * The parameter shadows the field, so this. is what makes the assignment take effect.
         */
        public void setRecodeList(List<RecodeListBean> RecodeList) {
            this.RecodeList = RecodeList;
        }

        public static class RecodeListBean {

            /**
             * Kept as the text it was given. No method parses it.
             */
            private String ReportStr;
            private int TotalCount;
            private int HandledCount;
            private int PassedCount;
            /**
             * Both rates are text. For example, a row with TotalCount 4 and HandledCount 3 keeps
             * whatever HandledRate text was set, because none is derived from the counts.
             */
            private String HandledRate;
            private String PassedRate;

            public String getReportStr() {
                return ReportStr;
            }

            /**
             * The parameter shares the field's name, so this. is needed here and in each setter
             * below.
             */
            public void setReportStr(String ReportStr) {
                this.ReportStr = ReportStr;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getHandledCount() {
                return HandledCount;
            }

            public void setHandledCount(int HandledCount) {
                this.HandledCount = HandledCount;
            }

            public int getPassedCount() {
                return PassedCount;
            }

            public void setPassedCount(int PassedCount) {
                this.PassedCount = PassedCount;
            }

            public String getHandledRate() {
                return HandledRate;
            }

            public void setHandledRate(String HandledRate) {
                this.HandledRate = HandledRate;
            }

            public String getPassedRate() {
                return PassedRate;
            }

            public void setPassedRate(String PassedRate) {
                this.PassedRate = PassedRate;
            }
        }
    }
}
