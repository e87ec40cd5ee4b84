/*
 * Holds one summary object. The year-wide count, average and total are strings, and a list of
 * per-report rows gives a label, an int count, and double total and average money.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class GetCarRepairDataReportListBean {

    private boolean result;
    private String code;
    private String msg;
    private ContentBean content;

    public boolean isResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private String YearTotalCount;
        /**
         * Stored as given; nothing here derives it from YearTotalMoney and YearTotalCount.
         */
        private String YearAverageMoney;
        private String YearTotalMoney;
        private List<RecodeListBean> RecodeList;

        public String getYearTotalCount() {
            return YearTotalCount;
        }

        public String getYearAverageMoney() {
            return YearAverageMoney;
        }

        public String getYearTotalMoney() {
            return YearTotalMoney;
        }

        public List<RecodeListBean> getRecodeList() {
            return RecodeList;
        }

        public static class RecodeListBean {

            private String ReportStr;
            private int TotalCount;
            private double TotalMoney;
            /**
             * Stored, not computed: for a row with TotalMoney 300.0 and TotalCount 3, this field
             * need not equal 100.0, because the class never divides.
             */
            private double AverageMoney;

            public String getReportStr() {
                return ReportStr;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public double getTotalMoney() {
                return TotalMoney;
            }

            public double getAverageMoney() {
                return AverageMoney;
            }
        }
    }
}
