/*
 * Getter-only holder for a single record object, not a list, of counts and day figures, under the
 * usual result, code and message fields.
 */
package com.pellezo.work.data.api.work.model;

public class CarRecordBean {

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

        private String RepairCount;
        /**
         * The only count typed as int, so it reads 0 when absent. The other counts and the day
         * fields are strings, null when absent, and need parsing before any arithmetic.
         */
        private int WeiZhangCount;
        private String AnQuanCount;
        private String WeiguiCount;
        private String InsuranceDays;
        private String RepairDays;

        public String getRepairCount() {
            return RepairCount;
        }

        public int getWeiZhangCount() {
            return WeiZhangCount;
        }

        public String getAnQuanCount() {
            return AnQuanCount;
        }

        public String getWeiguiCount() {
            return WeiguiCount;
        }

        public String getInsuranceDays() {
            return InsuranceDays;
        }

        public String getRepairDays() {
            return RepairDays;
        }
    }
}
